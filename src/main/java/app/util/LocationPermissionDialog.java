package app.util;

import android.app.Activity;

import app.helper.ConnectivityDialog;

// The labs screen's "turn on location" dialog: the same as the map's.
public final class LocationPermissionDialog extends ConnectivityDialog {
    public LocationPermissionDialog(Activity activity) {
        super(activity);
    }
}
