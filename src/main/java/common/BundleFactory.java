package common;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

// Helpers that R8 outlined from many call sites: toString and writeToParcel of the data classes, bundles, backgrounds
public final class BundleFactory {
    private BundleFactory() {
    }

    public static StringBuilder newBuilder(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static void writeIntAndDouble(Parcel parcel, int flag, Double value) {
        parcel.writeInt(flag);
        parcel.writeDouble(value.doubleValue());
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // The Kotlin null check on requireContext() that R8 folded into the outline, then bundleOf
    public static Bundle checkedBundleOf(Object checked, String expression, String key, String value) {
        Intrinsics.checkNotNullExpressionValue(checked, expression);
        return bundleOf(key, value);
    }

    public static void applyBackground(Fragment fragment, int drawableRes, Resources.Theme theme, View view) {
        view.setBackground(fragment.getResources().getDrawable(drawableRes, theme));
    }
}
