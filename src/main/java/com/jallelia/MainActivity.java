/*
 * MainActivity is the main screen. It hosts one fragment container, a bottom tab bar, a cart strip
 * and a navigation drawer. Fragments are swapped in the container and looked up by fixed tag
 * strings. After each back-stack change or resume, the class rechecks which tagged fragment is
 * added and syncs the tab highlight, the tab bar card and the cart strip to it. The openFragment
 * extra from the starting or new intent is kept as a pending key, and onResume acts on it once.
 * onStart sets up a shared SDK initializer and hands it the default tracking instance when one
 * exists.
 */
package com.jallelia;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import androidx.viewbinding.ViewBindings;

import com.jallelia.activities.BaseActivity;
import common.ClickListener;
import common.MenuClickListener;
import common.NavClickListener;

import databinding.ActivityMainBinding;
import app.binding.BottomNavBinding;

import app.ui.BaseScreenFragment;
import app.ui.BookingReportFragment;
import app.ui.EditBookingFragment;
import app.ui.HomeFragment;
import app.ui.ProfileFragment;
import app.ui.WebViewFragment;

import layouts.CartStripBinding;

import app.listener.CartListener;
import listeners.HomeRefreshListener;
import listeners.NavigationListener;

import logger.SdkLogger;

import models.CartData;

import app.dispatch.PermissionCallback;

import app.callback.ResultCallback;

import sdk.InitTask;
import sdk.SdkInitializer;

import kotlin.jvm.internal.Intrinsics;


import writers.LogWriter;

import java.util.ArrayList;

/**
 * Acts as the cart, navigation and home-refresh callback target for its fragments. It also listens
 * to its own fragment back stack so that the bottom bar follows every push and pop.
 */
public final class MainActivity extends BaseActivity
        implements CartListener, FragmentManager.OnBackStackChangedListener, NavigationListener, HomeRefreshListener {
    /**
     * Static so other code can start activities for a result through it. It is assigned in
     * onCreate and cleared in onDestroy, so it is null before the first creation and after
     * destruction.
     */
    public static ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Assigned only in onCreate once every required child view is found. Each method re-checks it
     * and throws an uninitialized-property exception if it is read before that.
     */
    public ActivityMainBinding binding;
    /**
     * The last cart passed to updateCart while the home fragment existed. onBackStackChanged uses
     * it to decide whether to reshow the cart strip on returning home, and it stays null until the
     * first such update.
     */
    public CartData cartData;
    /**
     * Pending navigation key from the intent. onResume compares it against three known keys and
     * resets it to empty after acting, so each request is handled once.
     */
    public String openFragment = "";
    /**
     * Registered in a field initializer, which runs before onCreate and so meets the rule that
     * result launchers are registered before the activity is started.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestPermission(),
        new PermissionCallback(8));

    /**
     * Invokes the home fragment's onResume callback directly, so its resume-time work reruns
     * without a lifecycle change. It does nothing when no fragment carries the home tag.
     */
    @Override
    public final void refreshHomeFragment() {
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.HomeFragment");
        if (homeFragment != null) {
            homeFragment.onResume();
        }
    }

    /**
     * Updates the cart strip from the given cart, but only while the home fragment exists by tag.
     * Otherwise the cart is neither stored nor shown.
     */
    @Override
    public final void updateCart(CartData cart) {
        if (((HomeFragment) getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.HomeFragment")) != null) {
            this.cartData = cart;
            // Example: a count of 3 shows "3 Tests", a count of 1 shows "1 Test", and a count of 0
            // or below skips the text and hides the strip.
            int count = cart.count;
            View cartLayout;
            int visibility;
            if (count > 0) {
                TextView countText;
                StringBuilder builder;
                String suffix;
                // Only the plural suffix differs between these branches; both build the count text
                // into the same view.
                if (count > 1) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    countText = (TextView) ((CartStripBinding) binding.cartStrip).testCountText;
                    builder = new StringBuilder();
                    builder.append(cart.count);
                    suffix = " Tests";
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    countText = (TextView) ((CartStripBinding) binding.cartStrip).testCountText;
                    builder = new StringBuilder();
                    builder.append(cart.count);
                    suffix = " Test";
                }
                countText.setText(builder.append(suffix).toString());
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView priceText = (TextView) ((CartStripBinding) binding.cartStrip).priceText;
                // The price view is filled from the cart's total through a helper that also takes
                // the " | ₹" separator text.
                ViewInflater.setPrefixedText(cart.totalPrice, " | ₹", priceText);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a positive count shows the strip and
                // anything else removes it from layout.
                cartLayout = (RelativeLayout) ((CartStripBinding) binding.cartStrip).cartLayout;
                visibility = 0;
            } else {
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cartLayout = (RelativeLayout) ((CartStripBinding) binding.cartStrip).cartLayout;
                visibility = 8;
            }
            cartLayout.setVisibility(visibility);
        }
    }

    /**
     * Slides the drawer in from the start edge, which is the left in left-to-right layouts.
     */
    @Override
    public final void openDrawer() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DrawerLayout drawerLayout = (DrawerLayout) binding.drawerLayout;
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Shows a fragment in the container under a tag, reusing the back stack where that tag is
     * already present.
     */
    public final void replaceFragment(BaseScreenFragment targetFragment, String tag) {
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // popBackStackImmediate with flag 0 pops every entry above the entry named tag and
            // keeps that entry. It returns true only if something was popped. When nothing was
            // popped and no fragment has the tag, the new fragment is pushed with a back-stack
            // name equal to the tag, so later calls can pop back to it.
            if (!supportFragmentManager.popBackStackImmediate(tag, 0) && supportFragmentManager.findFragmentByTag(tag) == null) {
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.flFragment, targetFragment, tag);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.addToBackStack(tag);
                transaction.commit();
                return;
            }
            // Reached when the pop succeeded or a fragment with this tag already exists. Example:
            // with the stack holding report then profile, a call for the report tag pops profile,
            // then this branch replaces the container with the new instance under an unnamed
            // entry.
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.flFragment, targetFragment, tag);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // An unnamed entry cannot be targeted by a later pop-by-name; only the first,
            // tag-named entry can.
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets all three tabs to their plain icon, hidden indicator and light-black label, then
     * highlights the tab for position 0, 1 or 2.
     */
    public final void updateBottomNav(int position) {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavBinding) binding.bottomNav).homeIcon.setImageResource(R.drawable.ic_home_new);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavBinding) binding.bottomNav).homeIndicator.setVisibility(8);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavBinding) binding.bottomNav).homeLabel.setTextColor(getResources().getColor(R.color.light_black, null));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavBinding) binding.bottomNav).bookingIcon.setImageResource(R.drawable.ic_booking_new);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavBinding) binding.bottomNav).bookingIndicator.setVisibility(8);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavBinding) binding.bottomNav).bookingLabel.setTextColor(getResources().getColor(R.color.light_black, null));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavBinding) binding.bottomNav).dashboardIcon.setImageResource(R.drawable.ic_profile_dashboard_new);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavBinding) binding.bottomNav).dashboardIndicator.setVisibility(8);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavBinding) binding.bottomNav).dashboardLabel.setTextColor(getResources().getColor(R.color.light_black, null));
        TextView selectedLabel;
        // Position 0 is home, 1 is booking and 2 is dashboard. Any other value keeps every tab in
        // the reset state.
        if (position == 0) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavBinding) binding.bottomNav).homeIcon.setImageResource(R.drawable.ic_home_clicked_new);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavBinding) binding.bottomNav).homeIndicator.setVisibility(0);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            selectedLabel = ((BottomNavBinding) binding.bottomNav).homeLabel;
        } else if (position == 1) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavBinding) binding.bottomNav).bookingIcon.setImageResource(R.drawable.ic_boooking_clicked_new);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavBinding) binding.bottomNav).bookingIndicator.setVisibility(0);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            selectedLabel = ((BottomNavBinding) binding.bottomNav).bookingLabel;
        } else if (position == 2) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavBinding) binding.bottomNav).dashboardIcon.setImageResource(R.drawable.ic_dashboard_clicked_new);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavBinding) binding.bottomNav).dashboardIndicator.setVisibility(0);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            selectedLabel = ((BottomNavBinding) binding.bottomNav).dashboardLabel;
        } else {
            // Returning here skips the red label color, since no label was chosen.
            return;
        }
        selectedLabel.setTextColor(getResources().getColor(R.color.red, null));
    }

    /**
     * Handles results from activities started with request code 99 by opening the booking report;
     * all other codes only reach the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 99) {
            return;
        }
        new BookingReportFragment();
        // The report is pushed with its tag as the back-stack name, so replaceFragment can later
        // pop back to it by that tag.
        BookingReportFragment reportFragment = BookingReportFragment.newInstance(1);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNull(supportFragmentManager);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.flFragment, reportFragment, "com.jallelia.fragments.BookingReportFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack("com.jallelia.fragments.BookingReportFragment");
        transaction.commit();
    }

    /**
     * Back closes an open drawer first. Otherwise it pops a fragment while more than one
     * back-stack entry exists, and in any remaining case leaves through the superclass only when
     * the container holds a fragment.
     */
    @Override
    public final void onBackPressed() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Checking the drawer first means that back never changes fragments while the drawer
        // covers them.
        if (((DrawerLayout) binding.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((DrawerLayout) binding.drawerLayout).closeDrawers();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                updateBottomNav(0);
            }
            // Popping fires onBackStackChanged, which re-highlights the tab matching the fragment
            // that is now showing.
            getSupportFragmentManager().popBackStack();
        } else if (((BaseScreenFragment) getSupportFragmentManager().findFragmentById(R.id.flFragment)) != null) {
            // With one entry or none, home is marked before the superclass handles back.
            updateBottomNav(0);
            super.onBackPressed();
        }
    }

    /**
     * Recomputes the bottom bar and cart strip from whichever tagged fragments are currently
     * added. Both this listener and onResume call it.
     */
    @Override
    public final void onBackStackChanged() {
        // The bar's root is made visible on every change, whatever fragment is shown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavBinding) binding.bottomNav).rootView.setVisibility(0);
        // Lookups use fixed tag strings, so a fragment added under any other tag is invisible to
        // these checks.
        Fragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.HomeFragment");
        Fragment bookingReportFragment = (BookingReportFragment) getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.BookingReportFragment");
        Fragment profileFragment = (ProfileFragment) getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.ProfileFragment");
        Fragment editBookingFragment = (EditBookingFragment) getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.EditBookingFragment");
        Fragment webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("com.jallelia.fragments.WebViewFragment");
        // The checks run in sequence, so if several tagged fragments are added at once, the last
        // matching call sets the highlight.
        if (homeFragment != null && homeFragment.isAdded()) {
            updateBottomNav(0);
        }
        if (bookingReportFragment != null && bookingReportFragment.isAdded()) {
            updateBottomNav(1);
        }
        if (profileFragment != null && profileFragment.isAdded()) {
            updateBottomNav(2);
        }
        if (webViewFragment != null && webViewFragment.isAdded()) {
            updateBottomNav(1);
        }
        // The edit-booking screen highlights the booking tab but hides the tab bar card; every
        // other state shows the card again.
        if (editBookingFragment != null && editBookingFragment.isAdded()) {
            updateBottomNav(1);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavBinding) binding.bottomNav).navCard.setVisibility(8);
        } else {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavBinding) binding.bottomNav).navCard.setVisibility(0);
        }
        // The cart strip belongs to the home screen only. It is hidden whenever home is missing or
        // not added, and the method returns early.
        if (homeFragment == null || !homeFragment.isAdded()) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) ((CartStripBinding) binding.cartStrip).cartLayout).setVisibility(8);
            return;
        }
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On coming back home with the strip hidden, it is shown again only if the stored cart has
        // a positive count. A null cart, meaning updateCart never stored one, leaves it hidden.
        if (((RelativeLayout) ((CartStripBinding) binding.cartStrip).cartLayout).getVisibility() == 8) {
            CartData cart = this.cartData;
            if (cart != null) {
                if (cart == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartData");
                    throw null;
                } else if (cart.count > 0) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RelativeLayout) ((CartStripBinding) binding.cartStrip).cartLayout).setVisibility(0);
                }
            }
        }
    }

    /**
     * Builds the view binding by hand, wires tab, cart and drawer clicks, adds the home fragment
     * on a fresh start, and registers the back-stack listener and result launcher.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Opens the app's private shared preferences and checks only that the call returned a
        // non-null object.
        Intrinsics.checkNotNullExpressionValue(getSharedPreferences("RedCliffe_Labs", 0), "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId follows whichever view is being searched for, so the exception at the end
        // names the first required child that was not found.
        int missingId = R.id.bottom_nav;
        View bottomNavView = ViewBindings.findChildViewById(view, R.id.bottom_nav);
        if (bottomNavView != null) {
            BottomNavBinding bottomNav = BottomNavBinding.bind(bottomNavView);
            missingId = R.id.cart_strip;
            View cartStripView = ViewBindings.findChildViewById(view, R.id.cart_strip);
            if (cartStripView != null) {
                CartStripBinding cartStrip = CartStripBinding.bind(cartStripView);
                FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flFragment);
                if (fragmentContainer != null) {
                    // The inflated root is itself the drawer, and it is passed twice to the
                    // binding: once as the root and once as the drawer field.
                    DrawerLayout drawerLayout = (DrawerLayout) view;
                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.navigation_drawer);
                    if (navigationView != null) {
                        binding = new ActivityMainBinding(drawerLayout, bottomNav, cartStrip, fragmentContainer, drawerLayout, navigationView);
                        Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.root");
                        setContentView(drawerLayout);
                        // String.valueOf turns a missing extra into the text "null", so
                        // openFragment is never null; that value matches none of the keys onResume
                        // checks.
                        this.openFragment = String.valueOf(getIntent().getStringExtra("openFragment"));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((BottomNavBinding) binding.bottomNav).homeTab.setOnClickListener(new ClickListener(this, 2));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((BottomNavBinding) binding.bottomNav).bookingTab.setOnClickListener(new MenuClickListener(this, 3));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((BottomNavBinding) binding.bottomNav).dashboardTab.setOnClickListener(new NavClickListener(this, 3));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) ((CartStripBinding) binding.cartStrip).proceedText).setOnClickListener(new ClickListener(this, 3));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) ((CartStripBinding) binding.cartStrip).priceText).setOnClickListener(new MenuClickListener(this, 4));
                        // The home fragment is added only on a fresh start, because after
                        // recreation the FragmentManager restores its fragments itself. It is
                        // added without a back-stack entry, so the stack count is 0 while home
                        // alone is shown.
                        if (bundle == null) {
                            HomeFragment homeFragment = new HomeFragment();
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            Intrinsics.checkNotNull(supportFragmentManager);
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.add(R.id.flFragment, homeFragment, "com.jallelia.fragments.HomeFragment");
                            transaction.commit();
                        }
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) ((NavigationView) binding.navigationDrawer).getHeaderView(0).findViewById(R.id.tv_title_fragment)).setText("Menu");
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) ((NavigationView) binding.navigationDrawer).getHeaderView(0).findViewById(R.id.iv_back_fragment))
                                .setOnClickListener(new MenuClickListener(this, 0));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RelativeLayout) ((NavigationView) binding.navigationDrawer).getHeaderView(0).findViewById(R.id.rl_lab_location))
                                .setOnClickListener(new NavClickListener(this, 0));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RelativeLayout) ((NavigationView) binding.navigationDrawer).getHeaderView(0).findViewById(R.id.rl_notifications))
                                .setOnClickListener(new ClickListener(this, 0));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RelativeLayout) ((NavigationView) binding.navigationDrawer).getHeaderView(0).findViewById(R.id.rl_help_support))
                                .setOnClickListener(new MenuClickListener(this, 1));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RelativeLayout) ((NavigationView) binding.navigationDrawer).getHeaderView(0).findViewById(R.id.rl_blog))
                                .setOnClickListener(new NavClickListener(this, 1));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RelativeLayout) ((NavigationView) binding.navigationDrawer).getHeaderView(0).findViewById(R.id.rl_faq))
                                .setOnClickListener(new ClickListener(this, 1));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RelativeLayout) ((NavigationView) binding.navigationDrawer).getHeaderView(0).findViewById(R.id.rl_about_us))
                                .setOnClickListener(new MenuClickListener(this, 2));
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RelativeLayout) ((NavigationView) binding.navigationDrawer).getHeaderView(0).findViewById(R.id.rl_partnerships))
                                .setOnClickListener(new NavClickListener(this, 2));
                        // registers this activity as a back stack listener
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        // Registering here means that every later commit or pop runs
                        // onBackStackChanged and keeps the bottom bar in sync.
                        fragmentManager.addOnBackStackChangedListener(this);
                        // Registered during onCreate, which the result API requires before the
                        // activity reaches the started state. Storing it in the static field
                        // shares it with other code.
                        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 16));
                        // A value other than 0, PERMISSION_GRANTED, means notifications are not
                        // yet allowed. The request is launched only when no rationale is due, so
                        // each creation without the grant repeats it.
                        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0
                                && !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                        return;
                    }
                    missingId = R.id.navigation_drawer;
                } else {
                    missingId = R.id.flFragment;
                }
            }
        }
        // Reached when any required child view is missing. It reports that view's resource name
        // instead of failing later on a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Clears the static launcher so the class no longer refers to a launcher tied to this
     * destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        activityLauncher = null;
    }

    /**
     * Reused activities get the new intent's openFragment value and act on it at once through
     * onResume. An empty value returns early; a missing extra becomes "null", which still passes
     * the length check.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.openFragment = String.valueOf(intent != null ? intent.getStringExtra("openFragment") : null);
        if (!(this.openFragment.length() > 0)) {
            return;
        }
        onResume();
    }

    /**
     * Syncs navigation state on each resume, then carries out any pending openFragment request
     * before the superclass resume.
     */
    @Override
    public final void onResume() {
        // An empty back stack means only the home fragment added in onCreate is showing, so the
        // home tab is marked.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            updateBottomNav(0);
        }
        // Called directly because resuming does not fire the back-stack listener, so the bar would
        // otherwise keep a stale state.
        onBackStackChanged();
        // Two keys work by simulating a tap on a tab, so the tab's own click listener does the
        // navigation. The report key goes through replaceFragment, which reuses an existing report
        // entry.
        if (Intrinsics.areEqual(this.openFragment, "bnvPackage")) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavBinding) binding.bottomNav).bookingTab.callOnClick();
            this.openFragment = "";
        } else if (Intrinsics.areEqual(this.openFragment, "liDashboard")) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavBinding) binding.bottomNav).dashboardTab.callOnClick();
            this.openFragment = "";
        } else if (Intrinsics.areEqual(this.openFragment, "reportFragment")) {
            new BookingReportFragment();
            replaceFragment(BookingReportFragment.newInstance(1), "com.jallelia.fragments.BookingReportFragment");
            this.openFragment = "";
        }
        super.onResume();
    }

    /**
     * Gets or creates the shared SDK initializer each time the activity starts, then initializes
     * it with the default tracking instance if there is one.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Double-checked creation: the unlocked read skips the lock once an instance exists, and
        // the second read under the class lock stops two threads from each creating one.
        SdkInitializer initializer = SdkInitializer.instance;
        if (initializer == null) {
            synchronized (SdkInitializer.class) {
                initializer = SdkInitializer.instance;
                if (initializer == null) {
                    initializer = new SdkInitializer();
                }
                SdkInitializer.instance = initializer;
            }
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // When no default instance exists yet, a task wrapping the initializer is handed to the
        // SDK logger instead of initializing directly.
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (tracker == null) {
            SdkLogger.Companion.log(0, new InitTask(initializer), 3);
        } else {
            SdkInitializer.initialize(applicationContext, tracker);
        }
    }
}
