/*
 * Routes four MainActivity clicks by the action number fixed when the listener is made. The lab
 * row starts its own activity, blog and partnerships open website pages in the web view, and the
 * last branch swaps in the profile fragment.
 */
package common;

import android.content.Intent;
import android.view.View;

import com.jallelia.MainActivity;
import com.jallelia.activities.LabActivity;

import app.ui.ProfileFragment;

// MainActivity's clicks: 0 lab locations, 1 blog, 2 partnerships (drawer), 3 dashboard tab
public final class NavClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public NavClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                MainScreenNavigator.closeDrawer(activity);
                activity.startActivity(new Intent(activity, LabActivity.class));
                break;
            case 1:
                MainScreenNavigator.showPage(activity, "https://diagnostics.example/blog", "Blog");
                break;
            case 2:
                MainScreenNavigator.showPage(activity, "https://diagnostics.example/partnerships", "Partnerships");
                break;
            // Action 3 and any other value land here. A new ProfileFragment is built on every
            // click, but show drops it unused when the tag is already on the back stack or
            // present.
            default:
                MainScreenNavigator.show(activity, new ProfileFragment(), "com.jallelia.fragments.ProfileFragment");
                activity.updateBottomNav(2);
                break;
        }
    }
}
