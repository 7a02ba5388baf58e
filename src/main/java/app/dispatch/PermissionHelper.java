package app.dispatch;

import androidx.fragment.app.Fragment;

import app.permission.PermissionRequest;

/** Starts a runtime-permission request from a fragment: new PermissionHelper(f).permissions(...) then request(cb). */
public final class PermissionHelper {
    public final Fragment fragment;

    public PermissionHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public PermissionRequest permissions(String... permissions) {
        return new ItemLayoutBinding(fragment).permissions(permissions);
    }
}
