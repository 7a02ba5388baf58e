/*
 * Reacts to a runtime-permission result for the screen in target and acts only when target is an
 * UploadPrescriptionFragment and id is 10. On a full grant it opens the gallery picker. Otherwise
 * it shows a denial toast if the fragment still has a context.
 */
package app.dispatch;

import android.widget.Toast;

import java.util.ArrayList;

import app.permission.PermissionCallbacks;
import app.ui.UploadPrescriptionFragment;

/** 10 = storage granted on the prescription upload screen: the gallery picker opens. */
public final class PermissionResultCallback implements PermissionCallbacks {
    public final Object target;
    public final int id;

    public PermissionResultCallback(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onPermissionsResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        // Any other target or id leaves the result unhandled.
        if (target instanceof UploadPrescriptionFragment && id == 10) {
            UploadPrescriptionFragment fragment = (UploadPrescriptionFragment) target;
            if (allGranted) {
                fragment.launchPicker("gallery");
            } else if (fragment.getContext() != null) {
                // requireContext throws once the fragment is detached, so the null check above
                // guards it.
                Toast.makeText(fragment.requireContext(), "These permissions are denied.Please accept permissions first", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
