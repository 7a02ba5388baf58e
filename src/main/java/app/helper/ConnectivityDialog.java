/*
 * Builds a new two-button AlertDialog on the held activity each time show is called, and keeps no
 * state besides that activity. Each button dismisses the dialog before it acts.
 */
package app.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

// Asks to turn on the device location: "Settings" opens the location settings, "Retry" tells the listener to try again.
public class ConnectivityDialog {
    public interface RetryListener {
        void onRetry();
    }

    public final Activity activity;

    public ConnectivityDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(RetryListener listener) {
        // A dialog attached to a finishing or destroyed activity cannot be shown, so the call
        // returns without one.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Location is turned off")
                .setMessage("Turn on location to find your current address and the labs near you.")
                .setPositiveButton("Settings", (dialog, which) -> {
                    dialog.dismiss();
                    try {
                        // If no activity handles the location settings intent, the exception is
                        // only printed. The dialog is already gone.
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton("Retry", (dialog, which) -> {
                    dialog.dismiss();
                    // Settings never calls the listener. A null listener makes Retry only close
                    // the dialog.
                    if (listener != null) {
                        listener.onRetry();
                    }
                })
                .show();
    }
}
