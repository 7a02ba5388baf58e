/*
 * Provides a Kotlin one-argument function that turns a PackageSampleTypeList item into the string
 * form of its display name; callers share the single INSTANCE.
 */
package app.ui;

import app.model.PackageSampleTypeList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemToStringMapper extends Lambda implements Function1 {
    public static final ItemToStringMapper INSTANCE = new ItemToStringMapper();

    public ItemToStringMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PackageSampleTypeList it = (PackageSampleTypeList) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // String.valueOf turns a null display name into the text "null" instead of throwing.
        return String.valueOf(it.getDisplayName());
    }
}
