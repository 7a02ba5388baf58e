/*
 * Maps a PackageSampleTypeList to the string form of its display name, so a null name becomes
 * "null"; the shared INSTANCE serves as a stateless one-argument Kotlin function.
 */
package app.ui;

import app.model.PackageSampleTypeList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueToStringFunction extends Lambda implements Function1 {
    public static final ValueToStringFunction INSTANCE = new ValueToStringFunction();

    public ValueToStringFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PackageSampleTypeList packageSampleTypeList = (PackageSampleTypeList) obj;
        Intrinsics.checkNotNullParameter(packageSampleTypeList, "it");
        return String.valueOf(packageSampleTypeList.getDisplayName());
    }
}
