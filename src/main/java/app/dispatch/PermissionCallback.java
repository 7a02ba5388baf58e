/*
 * One object implements four callback interfaces. Except for onActivityResult, which only logs the
 * answer, each entry point checks the target's type together with id before it acts, and a
 * mismatched pair does nothing. All three constructors end in (id, target, url), and only that
 * last form sets url. The invoice download therefore has to be built with it.
 */
package app.dispatch;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.helper.ConnectivityDialog;
import app.permission.PermissionCallbacks;
import app.timer.Runnable_Timer;
import app.ui.AddressTimeFragment;
import app.ui.LabsLocationFragment;
import app.ui.ViewBookingFragment;
import app.util.LocationPermissionDialog;
import com.jallelia.activities.GoogleMapsAddressActivity;

/**
 * Permission answers and other steps the screens hand to PermissionCallback: 8 = MainActivity's notification
 * permission / AddressTimeFragment's slot-expiry countdown ending; 6 = storage granted for an invoice download;
 * 9 = location granted on the labs screen; 7 = location switched on for the map screen.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean>, Runnable_Timer, PermissionCallbacks,
        ConnectivityDialog.RetryListener {
    public final Object target;
    public final int id;
    public final String url;

    public PermissionCallback(int id) {
        this(id, null, null);
    }

    public PermissionCallback(Object target, int id) {
        this(id, target, null);
    }

    public PermissionCallback(int id, Object target, String url) {
        this.id = id;
        this.target = target;
        this.url = url;
    }

    // MainActivity: the notification permission; the app works either way
    @Override
    public void onActivityResult(Boolean granted) {
        // String concatenation prints a null answer as "null" instead of throwing.
        Log.d("MainActivity", "Notification permission granted: " + granted);
    }

    // AddressTimeFragment: the selected slot's 5 minutes are over
    @Override
    public void run() {
        if (target instanceof AddressTimeFragment && id == 8) {
            AddressTimeFragment fragment = (AddressTimeFragment) target;
            // The timer reference is cleared even when binding is null, so the fragment no longer
            // sees a running timer either way. The views are switched only while binding exists.
            fragment.expiryTimer = null;
            if (fragment.binding != null) {
                fragment.binding.tvSlotExpire.setVisibility(View.GONE);
                fragment.binding.viewStart.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPermissionsResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        if (target instanceof ViewBookingFragment && id == 6) {
            ViewBookingFragment fragment = (ViewBookingFragment) target;
            // The download starts only when every requested permission was granted and a url was
            // given. Otherwise a toast is shown, and the toast is skipped when the fragment has no
            // context.
            if (allGranted && url != null) {
                fragment.downloadFile(url);
            } else if (fragment.getContext() != null) {
                Toast.makeText(fragment.requireContext(), "Storage permission is needed to download the invoice", Toast.LENGTH_SHORT).show();
            }
        } else if (target instanceof LabsLocationFragment && id == 9) {
            LabsLocationFragment fragment = (LabsLocationFragment) target;
            // This check comes before the requireContext and requireActivity calls below, which
            // throw on a detached fragment.
            if (!fragment.isAdded()) {
                return;
            }
            // There are three outcomes. A denied permission gets a toast. A granted permission
            // with location on refreshes the location. A granted permission with location off
            // opens LocationPermissionDialog, with a ReloadCallback built from the fragment and 0.
            if (!allGranted) {
                Toast.makeText(fragment.requireContext(), "These permissions are denied.Please accept permissions first", Toast.LENGTH_SHORT).show();
            } else if (fragment.isLocationEnabled()) {
                fragment.refreshLocation();
            } else {
                new LocationPermissionDialog(fragment.requireActivity()).show(new app.ui.ReloadCallback(fragment, 0));
            }
        }
    }

    // GoogleMapsAddressActivity: the user switched location on from the dialog
    @Override
    public void onRetry() {
        if (target instanceof GoogleMapsAddressActivity && id == 7) {
            ((GoogleMapsAddressActivity) target).detectCurrentLocation();
        }
    }
}
