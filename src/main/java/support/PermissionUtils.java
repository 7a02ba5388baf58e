package support;

import android.content.Context;

import androidx.core.content.ContextCompat;

// Whether a runtime permission is granted (PackageManager.PERMISSION_GRANTED, 0) or not
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
