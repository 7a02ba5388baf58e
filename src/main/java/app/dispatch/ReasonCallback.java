package app.dispatch;

import java.util.List;

import app.permission.PermissionRequest;

/** Why a permission request asks, shown when it was denied before asking again: 14 = storage, for the gallery. */
public final class ReasonCallback implements PermissionRequest.DeniedCallback {
    public final int id;

    public ReasonCallback(int id) {
        this.id = id;
    }

    @Override
    public void onDenied(PermissionRequest request, List<String> deniedList) {
        request.showRequestReasonDialog(deniedList, reason(deniedList), "OK", "Cancel");
    }

    // The text a permission request shows before asking again for the denied permissions
    public String reason(List<String> deniedPermissions) {
        if (id == 14) {
            return "Storage access is needed to upload prescriptions from your gallery.";
        }
        return "These permissions are needed to continue.";
    }
}
