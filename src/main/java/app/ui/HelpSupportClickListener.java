/*
 * Any action other than 1 opens the dialer on the support number and logs the tap to analytics,
 * while action 1 goes through the activity's back dispatcher.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

// Help & support: 0 "call us" row dials the help number, 1 header back arrow goes back.
public final class HelpSupportClickListener implements View.OnClickListener {
    public final HelpSupportFragment fragment;
    public final int action;

    public HelpSupportClickListener(HelpSupportFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        HelpSupportFragment f = fragment;
        if (action == 1) {
            // When the fragment is detached the tap is ignored, because requireActivity would
            // throw.
            if (f.getActivity() != null) {
                f.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            return;
        }
        // ACTION_DIAL only fills in the dialer, and the user still places the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + f.getString(R.string.help_mobile)));
        f.startActivity(intent);
        // The event carries the screen name, so the tap is counted against this screen.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "rcl_help_support_view");
        FirebaseAnalytics.getInstance(f.requireContext()).logEvent("rcl_help_call_click", bundle);
    }
}
