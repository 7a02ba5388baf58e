package app.util;

import android.os.Bundle;

import common.BundleFactory;

// bundleOf(key, value) under the name the home screen's observers use: BundleFactory's.
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(String key, String value) {
        return BundleFactory.bundleOf(key, value);
    }

    public static Bundle checkedBundleOf(Object checked, String expression, String key, String value) {
        return BundleFactory.checkedBundleOf(checked, expression, key, value);
    }
}
