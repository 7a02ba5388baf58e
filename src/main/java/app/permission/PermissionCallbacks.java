package app.permission;

import java.util.ArrayList;

// The answer to a permission request: whether all were granted, and which were granted and denied.
public interface PermissionCallbacks {
    void onPermissionsResult(boolean allGranted, ArrayList<String> grantedList, ArrayList<String> deniedList);
}
