/*
 * When the retry of the connectivity dialog fires, and only for id 11, this checks that Home is
 * still attached and that GPS or network location is on. If both hold, it starts LabActivity with
 * the "Flag" extra set to true. If location is still off, nothing happens and the user stays on
 * Home.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import app.helper.ConnectivityDialog;
import app.ui.HomeFragment;
import com.jallelia.activities.LabActivity;

/** 11 = Home's "labs near me": once the user has switched location on, the labs screen opens near them. */
public final class LocationRequestCallback implements ConnectivityDialog.RetryListener {
    public final HomeFragment fragment;
    public final int id;

    public LocationRequestCallback(HomeFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onRetry() {
        // The attachment and context checks come before requireContext, which throws on a detached
        // fragment.
        if (id != 11 || !fragment.isAdded() || fragment.getContext() == null) {
            return;
        }
        LocationManager manager = (LocationManager) fragment.requireContext().getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough. getSystemService can return null, and in that case nothing is
        // opened.
        if (manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            Intent intent = new Intent(fragment.requireContext(), LabActivity.class);
            intent.putExtra("Flag", true);
            fragment.startActivity(intent);
        }
    }
}
