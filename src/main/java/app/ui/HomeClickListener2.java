package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import common.BundleFactory;
import app.util.AnalyticsEvents;
import app.util.AnalyticsHolder;
import app.listeners.DrawerListener;
import androidx.activity.j_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.activities.UploadActivity;
import app.tracking.AnalyticsTracker;
import app.events.AnalyticsParams;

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
                drawerListener.openDrawer();
                break;

            case 1:
                HomeFragment cityHome = this.homeFragment;
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_home_view");
                Context requireContext2 = cityHome.requireContext();
                FirebaseAnalytics.getInstance(requireContext2).a(bundle, "rcl_select_city_click");
                AnalyticsParams params2 = new AnalyticsParams();
                params2.put("rcl_home_view", "screen_name");
                Context requireContext3 = cityHome.requireContext();
                AnalyticsTracker analyticsTracker = AnalyticsHolder.tracker;
                if (analyticsTracker != null) {
                    j_2.r(AnalyticsEvents.INSTANCE, analyticsTracker, requireContext3, "rcl_select_city_click", params2);
                }

                CityBottomSheetFragment cityBottomSheetFragment = new CityBottomSheetFragment();
                cityBottomSheetFragment.listener = cityHome;
                androidx.fragment.app.FragmentActivity activity = cityHome.getActivity();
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
                    FirebaseAnalytics.getInstance(requireContext).a(bundle2, "rcl_rx_icon_tap");
                    AnalyticsParams params = new AnalyticsParams();
                    params.put("rcl_home_view", "screen_name");
                    Context requireContext1 = fragment.requireContext();
                    AnalyticsTracker analyticsTracker2 = AnalyticsHolder.tracker;
                    if (analyticsTracker2 != null) {
                        j_2.r(AnalyticsEvents.INSTANCE, analyticsTracker2, requireContext1, "rcl_rx_icon_tap", params);
                    }
                }
                fragment.startActivity(new Intent(fragment.getActivity(), UploadActivity.class));
                break;
        }
    }
}
