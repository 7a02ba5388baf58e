/*
 * One listener type serves four MainActivity views. The action given to the constructor fixes
 * which branch onClick runs, and every branch hands off to MainScreenNavigator or starts another
 * activity.
 */
package common;

import android.content.Intent;
import android.view.View;

import com.jallelia.MainActivity;
import com.jallelia.activities.CartActivity;

import com.moengage.inbox.ui.view.InboxActivity;

// MainActivity's clicks: 0 notifications (drawer), 1 FAQ (drawer), 2 home tab, 3 cart strip "proceed"
public final class ClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public ClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0, 1 or 2 falls to the default and opens the cart.
        switch (action) {
            case 0:
                MainScreenNavigator.closeDrawer(activity);
                // The drawer is closed first, so it is already shut when the user comes back from
                // the inbox.
                activity.startActivity(new Intent(activity, InboxActivity.class));
                break;
            case 1:
                MainScreenNavigator.showPage(activity, "https://diagnostics.example/faq", "FAQ");
                break;
            case 2:
                MainScreenNavigator.showHome(activity);
                break;
            default:
                activity.startActivity(new Intent(activity, CartActivity.class));
                break;
        }
    }
}
