package app.dispatch;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import app.permission.PermissionRequest;

/**
 * 14 = OtpFragment's SMS Retriever started (it then waits for the OTP SMS);
 * 15 = the camera permission was refused (prescription upload), 16 = storage was refused (invoice download):
 * the request offers the app's settings page, where it can still be granted.
 */
public final class SuccessCallback implements OnSuccessListener<Object>, PermissionRequest.DeniedCallback {
    public final int id;

    public SuccessCallback(int id) {
        this.id = id;
    }

    @Override
    public void onSuccess(Object result) {
        if (id == 14) {
            Log.d("OtpFragment", "SMS Retriever started");
        }
    }

    @Override
    public void onDenied(PermissionRequest request, List<String> deniedList) {
        request.showForwardToSettingsDialog(deniedList, reason(deniedList) + " You can allow it in Settings.", "Settings", "Cancel");
    }

    // Why the permission is needed
    public String reason(List<String> deniedPermissions) {
        switch (id) {
            case 15:
                return "The camera is needed to take a photo of your prescription.";
            case 16:
                return "Storage access is needed to save the invoice on your phone.";
            default:
                return "These permissions are needed to continue.";
        }
    }
}
