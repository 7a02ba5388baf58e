/*
 * Routes clicks on home-screen views by kind. 0 opens the drawer through the fragment's
 * drawerListener. 1 logs rcl_select_city_click and opens the city bottom sheet. Any other value
 * logs rcl_rx_icon_tap and starts UploadActivity. Each event goes to Firebase Analytics and, when
 * a default MoEngage SDK instance exists, to MoEngage, always with screen_name set to
 * rcl_home_view.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import common.BundleFactory;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.listeners.DrawerListener;
import androidx.activity.ViewInflater;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.activities.UploadActivity;

/**
 * kind is fixed at construction. The fragment is held to reach its context, activity and
 * drawerListener, and to serve as the city sheet's listener.
 */
public final class HomeClickListener2 implements View.OnClickListener {
    public final int kind;

    public final HomeFragment homeFragment;

    public HomeClickListener2(HomeFragment fragment, int id) {
        this.kind = id;
        this.homeFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HomeFragment home = this.homeFragment;
                DrawerListener drawerListener = home.drawerListener;
                // Opening the drawer is delegated to the fragment's DrawerListener; this case
                // sends no analytics.
                drawerListener.openDrawer();
                break;

            case 1:
                HomeFragment cityHome = this.homeFragment;
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_home_view");
                Context requireContext2 = cityHome.requireContext();
                FirebaseAnalytics.getInstance(requireContext2).logEvent("rcl_select_city_click", bundle);
                Properties params2 = new Properties();
                params2.addAttribute("screen_name", "rcl_home_view");
                Context requireContext3 = cityHome.requireContext();
                // getDefaultInstance can return null, as the check shows. In that case only the
                // MoEngage event is skipped, and the Firebase event above has already been sent.
                SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (analyticsTracker != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext3, "rcl_select_city_click", params2);
                }

                CityBottomSheetFragment cityBottomSheetFragment = new CityBottomSheetFragment();
                // The fragment is set as the sheet's listener before showing, so the sheet reports
                // back to HomeFragment.
                cityBottomSheetFragment.listener = cityHome;
                androidx.fragment.app.FragmentActivity activity = cityHome.getActivity();
                // getActivity is null when the fragment is detached, and then the sheet is not
                // shown.
                if (activity != null) {
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        cityBottomSheetFragment.show(supportFragmentManager, "CityBottomSheetFragment");
                    }
                }
                break;

            default:
                Fragment fragment = this.homeFragment;
                if (fragment.requireContext() != null) {
                    Bundle bundle2 = BundleFactory.bundleOf("screen_name", "rcl_home_view");
                    Context requireContext = fragment.requireContext();
                    FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_rx_icon_tap", bundle2);
                    Properties params = new Properties();
                    params.addAttribute("screen_name", "rcl_home_view");
                    Context requireContext1 = fragment.requireContext();
                    SdkInstance analyticsTracker2 = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    if (analyticsTracker2 != null) {
                        ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker2, requireContext1, "rcl_rx_icon_tap", params);
                    }
                }
                // The upload screen opens after the analytics block, whether or not the MoEngage
                // call ran.
                fragment.startActivity(new Intent(fragment.getActivity(), UploadActivity.class));
                break;
        }
    }
}
