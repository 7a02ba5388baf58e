/*
 * Serves as both the permission callback and the activity-result callback of the upload fragment's
 * camera flow: a full grant launches the picker in camera mode, and a successful result becomes an
 * in-memory JPEG upload part. Each accepted photo is appended to three fragment lists in the same
 * order, so one index names one page across bitmaps, filePaths and uploadItems.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.permission.PermissionCallbacks;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

// Camera of the upload prescription screen: once the camera permission is granted it opens the camera, and the photo taken
// joins the prescription pages to upload (shown in the list).
public final class CameraResultHandler implements ActivityResultCallback<ActivityResult>, PermissionCallbacks {
    public final UploadPrescriptionFragment fragment;

    public CameraResultHandler(UploadPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        // A partial grant or a detached fragment does nothing.
        if (allGranted && fragment.isAdded()) {
            fragment.launchPicker("camera");
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null || !fragment.isAdded()) {
            return;
        }
        Bundle extras = data.getExtras();
        Object photo = extras == null ? null : extras.get("data");
        // A missing extras bundle, a missing entry or a non-bitmap value all end here, so nothing
        // is added.
        if (!(photo instanceof Bitmap)) {
            return;
        }
        Bitmap bitmap = (Bitmap) photo;
        // The name only labels the multipart part and fills filePaths; no file is written, the
        // bytes stay in memory.
        String name = "prescription_" + System.currentTimeMillis() + ".jpg";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        RequestBody body = RequestBody.create(out.toByteArray(), MediaType.parse("image/jpeg"));
        fragment.bitmaps.add(bitmap);
        fragment.filePaths.add(name);
        fragment.uploadItems.add(MultipartBody.Part.createFormData("image", name, body));
        fragment.showPrescriptionList();
    }
}
