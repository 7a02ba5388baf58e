/*
 * Handles the map address screen's location-permission result and the connectivity dialog's retry,
 * both ending in the activity's detectCurrentLocation.
 */
package app.activity;

import android.widget.Toast;

import app.helper.ConnectivityDialog;
import app.permission.PermissionCallbacks;
import com.jallelia.activities.GoogleMapsAddressActivity;

import java.util.ArrayList;

public final class MapsPermissionCallbacks implements PermissionCallbacks, ConnectivityDialog.RetryListener {
    public final GoogleMapsAddressActivity activity;

    public MapsPermissionCallbacks(GoogleMapsAddressActivity googleMapsAddressActivity) {
        this.activity = googleMapsAddressActivity;
    }

    @Override
    public final void onPermissionsResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        GoogleMapsAddressActivity googleMapsAddressActivity = this.activity;
        // Location is only detected when every permission was granted and location is switched on;
        // granted but off shows the dialog instead.
        if (allGranted) {
            if (!googleMapsAddressActivity.isLocationEnabled()) {
                // A fresh instance wrapping the same activity becomes the retry listener; its
                // onRetry calls detectCurrentLocation without re-checking isLocationEnabled.
                new ConnectivityDialog(googleMapsAddressActivity).show(new MapsPermissionCallbacks(googleMapsAddressActivity));
            } else {
                googleMapsAddressActivity.detectCurrentLocation();
            }
        } else {
            // 1 is Toast.LENGTH_LONG; no detection is attempted on this path.
            Toast.makeText(googleMapsAddressActivity, "These permissions are denied.Please accept permissions first", 1).show();
        }
    }

    @Override
    public final void onRetry() {
        GoogleMapsAddressActivity googleMapsAddressActivity = this.activity;
        googleMapsAddressActivity.detectCurrentLocation();
    }
}
