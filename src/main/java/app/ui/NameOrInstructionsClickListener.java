/*
 * Action 0 opens the full package page with the sheet's package as an extra and then closes the
 * sheet; any other action toggles the extra instructions.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.jallelia.activities.PackageDetailActivity;

// Package short-detail sheet: 0 package name opens the full package page, 1 "know more" shows/hides the extra instructions.
public final class NameOrInstructionsClickListener implements View.OnClickListener {
    public final PackageShortDetailFragment fragment;
    public final int action;

    public NameOrInstructionsClickListener(PackageShortDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        PackageShortDetailFragment f = fragment;
        if (action == 0) {
            // With no package loaded, the tap does nothing and the sheet stays open.
            if (f.packageItem == null) {
                return;
            }
            Intent intent = new Intent(f.requireContext(), PackageDetailActivity.class);
            intent.putExtra("bundle_key", (Parcelable) f.packageItem);
            f.startActivity(intent);
            // The sheet closes after the activity is started, so it is gone when the user comes
            // back.
            f.onClose();
            return;
        }
        View more = f.binding.tvAdditionalInstructionsKnowMore;
        // The view's visibility is the only state kept: anything not VISIBLE, whether GONE or
        // INVISIBLE, counts as hidden and is shown.
        boolean show = more.getVisibility() != View.VISIBLE;
        more.setVisibility(show ? View.VISIBLE : View.GONE);
        f.binding.tvAdditionalInstructionsKnowMoreClick.setText(show ? "Show less" : "Know more");
    }
}
