/*
 * Dispatches clicks for five MainActivity views by the action number fixed at construction. Drawer
 * rows close the drawer or open another screen, while the bookings tab swaps the fragment shown
 * and marks its bottom-navigation item.
 */
package common;

import android.content.Intent;
import android.view.View;

import com.jallelia.MainActivity;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.HelpSupportActivity;

import app.ui.BookingReportFragment;

// MainActivity's clicks: 0 drawer back arrow, 1 help & support, 2 about us, 3 bookings tab, 4 cart strip price
public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MenuClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                MainScreenNavigator.closeDrawer(activity);
                break;
            case 1:
                MainScreenNavigator.closeDrawer(activity);
                activity.startActivity(new Intent(activity, HelpSupportActivity.class));
                break;
            case 2:
                MainScreenNavigator.showPage(activity, "https://diagnostics.example/about-us", "About Us");
                break;
            case 3:
                // When this tag is already on the back stack or present, show pops back to it or
                // returns without adding anything, so repeated taps do not stack copies.
                MainScreenNavigator.show(activity, BookingReportFragment.newInstance(0), "com.jallelia.fragments.BookingReportFragment");
                // Runs whether or not show added a fragment, so tab index 1 is highlighted either
                // way.
                activity.updateBottomNav(1);
                break;
            // Action 4 and any other unlisted value land here.
            default:
                activity.startActivity(new Intent(activity, CartActivity.class));
                break;
        }
    }
}
