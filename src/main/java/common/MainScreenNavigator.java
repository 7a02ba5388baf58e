package common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jallelia.MainActivity;
import com.jallelia.R;

import app.ui.WebViewFragment;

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

    // A page of the website in the app's web view
    static void showPage(MainActivity activity, String url, String pageName) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("pageName", pageName);
        fragment.setArguments(args);
        show(activity, fragment, "com.jallelia.fragments.WebViewFragment");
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
