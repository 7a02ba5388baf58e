package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

// ContextCompat's colour lookup as R8 left it: a lock object, the helper instance and its static form.
public final class ColorCompat {
    public static final Object instance = new Object();
    public static final ColorCompat helper = new ColorCompat();

    public int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static final class Resolver {
        private Resolver() {
        }

        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
