package common;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.WebViewCommonActivity;

// What MainActivity's tabs and drawer rows do (common.ClickListener, MenuClickListener, NavClickListener)
final class MainScreenNavigator {
    private MainScreenNavigator() {
    }

    static void closeDrawer(MainActivity activity) {
        ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
    }

    // Shows the fragment in the main container, as MainActivity.replaceFragment does: back to it when already stacked
    static void show(MainActivity activity, Fragment fragment, String tag) {
        closeDrawer(activity);
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.popBackStackImmediate(tag, 0) || fm.findFragmentByTag(tag) != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.flFragment, fragment, tag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    // A page of the website in the app's web view, over the main screen: WebViewFragment's back finishes its host
    // activity, so the user comes back to the main screen as it was
    static void showPage(MainActivity activity, String url, String pageName) {
        closeDrawer(activity);
        Intent intent = new Intent(activity, WebViewCommonActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("pageName", pageName);
        intent.putExtra("activity", "MainActivity");
        activity.startActivity(intent);
    }

    // Back to the home tab: everything above HomeFragment goes
    static void showHome(MainActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        activity.updateBottomNav(0);
    }
}
