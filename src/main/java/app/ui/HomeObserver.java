/*
 * Reacts to androidx Observer emissions for HomeFragment, with one class serving four streams
 * chosen by the type passed to the constructor. Type 0 handles an app-update check, 1 opens the
 * first package of a package response, 2 fills the category strip, and any other value fills the
 * recent-packages pager. Each branch reads resource.status by ordinal: 0 means data arrived, and 1
 * means a failure whose message is logged to Firebase Analytics as "rcl_api_error". Only in branch
 * 1 does 2 mean loading. The branches write straight into the fragment's binding and fields, and
 * the Intrinsics checks throw if the binding is null when a value arrives.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import com.jallelia.activities.PackageDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import app.adapter.OfferAdapter;
import app.adapter.RecentPackagesAdapter;
import app.api.Resource;
import app.binding.HomeScreenBinding;
import app.model.AppUpdateResponse;
import app.model.CategoryListResponse;
import app.model.CategoryResults;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugResponse;
import app.util.DismissClickListener;
import app.prefs.SharedPreferenceHelper;
import app.util.UpdateDialogYesListener;
import kotlin.jvm.internal.Intrinsics;
import me.relex.circleindicator.CircleIndicator;
import kotlin.text.StringsKt;

public final class HomeObserver implements Observer {
    /**
     * Fixed at construction, so each observer instance only ever runs one branch of onChanged.
     */
    public final int type;

    /**
     * The fragment whose binding, fields and context every branch reads and writes.
     */
    public final HomeFragment fragment;

    /**
     * value is cast to Resource without a check in every branch, so an emission of another type
     * throws ClassCastException.
     */
    @Override
    public final void onChanged(Object value) {
        HomeFragment this$0 = this.fragment;
        switch (this.type) {
            case 0:
                Resource resource = (Resource) value;
                int i = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Ordinal 0 carries the update response and ordinal 1 only logs; any other status
                // is ignored.
                int i2 = resource.status.ordinal();
                if (i2 == 0) {
                    AppUpdateResponse appUpdateResponse = (AppUpdateResponse) resource.data;
                    // The dialog needs an attached fragment and context, so a response arriving
                    // after the fragment is detached is dropped.
                    if (appUpdateResponse != null && this$0.isAdded() && this$0.getContext() != null) {
                        // A null version is read as 0, so it never brings up the dialog.
                        Integer userAppVersion = appUpdateResponse.getUserAppVersion();
                        // Show the update dialog when the reported app version is above 95
                        if ((userAppVersion == null ? 0 : userAppVersion.intValue()) > 95) {
                            FragmentActivity requireActivity = this$0.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            // Built on the activity rather than the fragment context, using the
                            // CustomAlertDialog style, with a custom layout supplying its two
                            // buttons.
                            AlertDialog dialog = new AlertDialog.Builder(requireActivity, R.style.CustomAlertDialog).create();
                            View inflate = requireActivity.getLayoutInflater().inflate(R.layout.layout_app_update_dialog, null);
                            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.btn_yes);
                            RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.btn_no);
                            dialog.setView(inflate);
                            // The yes handler is given both the fragment and the dialog, while the
                            // no handler gets only the dialog with type 1.
                            relativeLayout.setOnClickListener(new UpdateDialogYesListener(this$0, dialog));
                            relativeLayout2.setOnClickListener(new DismissClickListener(dialog, 1));
                            // Touch-outside and back are both disabled, so the two buttons are the
                            // only way out of the dialog.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            // Guards against showing on an activity that is closing or showing the
                            // same dialog twice.
                            if (!requireActivity.isFinishing() && !dialog.isShowing()) {
                                dialog.show();
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (i2 != 1) {
                    return;
                } else {
                    // A null message logs nothing; otherwise the message is sent as error_type.
                    if (resource.message != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this$0.requireContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("error_type", resource.message);
                        instance.logEvent("rcl_api_error", bundle);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Resource resource2 = (Resource) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The value is dropped unless the view lifecycle is RESUMED, so a result delivered
                // while the screen is paused or stopped opens nothing.
                if (this$0.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    int i4 = resource2.status.ordinal();
                    if (i4 != 0) {
                        if (i4 != 1) {
                            // Ordinal 2 makes the progress bar VISIBLE (0); a later success or
                            // failure hides it again with GONE (8).
                            if (i4 == 2) {
                                HomeScreenBinding homeScreenBinding = this$0.binding;
                                Intrinsics.checkNotNull(homeScreenBinding);
                                homeScreenBinding.progress.setVisibility(0);
                                return;
                            }
                            return;
                        }
                        // Failure hides the progress bar only while attached, then reports the
                        // message as error_type under rcl_api_error.
                        if (this$0.isAdded() && this$0.getContext() != null) {
                            HomeScreenBinding homeScreenBinding2 = this$0.binding;
                            Intrinsics.checkNotNull(homeScreenBinding2);
                            homeScreenBinding2.progress.setVisibility(8);
                        }
                        Context requireContext = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        Bundle errorBundle = new Bundle();
                        errorBundle.putString("error_type", resource2.message);
                        FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(requireContext);
                        instance2.logEvent("rcl_api_error", errorBundle);
                        return;
                    } else if (this$0.isAdded() && this$0.getContext() != null) {
                        HomeScreenBinding homeScreenBinding3 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding3);
                        homeScreenBinding3.progress.setVisibility(8);
                        PackageDataSlugResponse packageDataSlugResponse = (PackageDataSlugResponse) resource2.data;
                        if (packageDataSlugResponse != null) {
                            Collection results = packageDataSlugResponse.getResults();
                            // Null or empty results stop here. Otherwise only results[0] is used
                            // and any further results are ignored.
                            if (!(results == null || results.isEmpty())) {
                                // areEqual against Boolean.TRUE makes null count as false. Only an
                                // explicit true opens the short-detail sheet; false or null opens
                                // the full detail screen.
                                if (Intrinsics.areEqual(packageDataSlugResponse.getResults().get(0).getShowShortDetail(), Boolean.TRUE)) {
                                    PackageShortDetailFragment packageShortDetailFragment = new PackageShortDetailFragment();
                                    Object obj = packageDataSlugResponse.getResults().get(0);
                                    Intrinsics.checkNotNullExpressionValue(obj, "it1.results[0]");
                                    PackageDataSlug packageDataSlug = (PackageDataSlug) obj;
                                    // The sheet's fields are set directly before it is shown, with
                                    // the home fragment as its listener and isFirstLoad true.
                                    packageShortDetailFragment.isFirstLoad = true;
                                    packageShortDetailFragment.packageItem = packageDataSlug;
                                    packageShortDetailFragment.listener = this$0;
                                    packageShortDetailFragment.isCartUpdating = false;
                                    FragmentActivity activity = this$0.getActivity();
                                    // Without an activity, or without a fragment manager, the
                                    // sheet is simply not shown.
                                    if (activity != null) {
                                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                        if (supportFragmentManager != null) {
                                            packageShortDetailFragment.show(supportFragmentManager, "PackageShortDetailFragment");
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                } else {
                                    FragmentActivity activity = this$0.getActivity();
                                    Intent intent = new Intent(activity, PackageDetailActivity.class);
                                    // The first result travels as a Parcelable extra under
                                    // bundle_key; the cast throws ClassCastException if
                                    // PackageDataSlug is not Parcelable.
                                    intent.putExtra("bundle_key", (Parcelable) packageDataSlugResponse.getResults().get(0));
                                    this$0.startActivity(intent);
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                Resource resource3 = (Resource) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same RESUMED gate as branch 1: categories arriving while the view is not resumed
                // are ignored.
                if (this$0.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    int i6 = resource3.status.ordinal();
                    // Ordinal 1 logs only when the fragment is attached and the message is
                    // non-null; other non-zero statuses are ignored.
                    if (i6 != 0) {
                        if (i6 == 1 && this$0.isAdded() && this$0.getContext() != null && resource3.message != null) {
                            FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(this$0.requireContext());
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("error_type", resource3.message);
                            instance3.logEvent("rcl_api_error", bundle2);
                            return;
                        }
                        return;
                    } else if (!this$0.isAdded() || this$0.getContext() == null) {
                        return;
                    }
                    CategoryListResponse categoryListResponse = (CategoryListResponse) resource3.data;
                    Boolean bool = null;
                    Collection categories = categoryListResponse == null ? null : categoryListResponse.getCategories();
                    // Null data or an empty category list falls through to hiding the toolbar
                    // (GONE) instead of showing an empty strip.
                    if (((categories == null || categories.isEmpty()) ? (char) 1 : 0) == 0) {
                        HomeScreenBinding homeScreenBinding4 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding4);
                        homeScreenBinding4.toolbar.setVisibility(0);
                        ArrayList arrayList = new ArrayList();
                        Iterator<CategoryResults> it = ((CategoryListResponse) resource3.data).getCategories().iterator();
                        int i7 = 0;
                        // Keep up to six categories, leaving out Covid ones
                        loop0:
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            CategoryResults next = it.next();
                            String name = next.getName();
                            Boolean bool2 = null;
                            // A null name sets the flag to true, so categories without a name are
                            // skipped just like Covid ones.
                            if (name == null) {
                                bool = Boolean.TRUE;
                            } else {
                                bool = Boolean.valueOf(StringsKt.contains(name, "Covid", false));
                            }
                            Intrinsics.checkNotNull(bool);
                            if (!bool.booleanValue()) {
                                // The lower-cased second check catches spellings the
                                // case-sensitive first check misses. For example, "COVID-19"
                                // passes the first test but fails this one.
                                String name2 = next.getName();
                                if (name2 != null) {
                                    String lowerCase = name2.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                    bool2 = Boolean.valueOf(StringsKt.contains(lowerCase, "covid", false));
                                }
                                Intrinsics.checkNotNull(bool2);
                                if (!bool2.booleanValue()) {
                                    i7++;
                                    arrayList.add(next);
                                    // i7 counts only kept categories. Take Heart, Covid Care,
                                    // COVID-19, Liver, then five plain names: Heart, Liver and the
                                    // next four are kept, and the loop stops before reading the
                                    // last name.
                                    if (i7 == 6) {
                                        break loop0;
                                    }
                                } else {
                                    continue;
                                }
                            }
                        }
                        Context requireContext2 = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        // The adapter is stored on the fragment and given the fragment as its
                        // third argument, replacing any adapter from an earlier emission.
                        this$0.categoryAdapter = new OfferAdapter(requireContext2, arrayList, this$0);
                        HomeScreenBinding homeScreenBinding5 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding5);
                        RecyclerView recyclerView = homeScreenBinding5.recyclerView;
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the categories
                        // scroll sideways.
                        recyclerView.setLayoutManager(new LinearLayoutManager(this$0.getContext(), 0, false));
                        HomeScreenBinding homeScreenBinding6 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding6);
                        RecyclerView recyclerView2 = homeScreenBinding6.recyclerView;
                        OfferAdapter offerAdapter = this$0.categoryAdapter;
                        if (offerAdapter != null) {
                            recyclerView2.setAdapter(offerAdapter);
                            HomeScreenBinding homeScreenBinding7 = this$0.binding;
                            Intrinsics.checkNotNull(homeScreenBinding7);
                            homeScreenBinding7.toolbar.setVisibility(0);
                            return;
                        }
                        // Reached only if categoryAdapter is null here; it throws
                        // UninitializedPropertyAccessException naming the field.
                        Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                        throw null;
                    }
                    HomeScreenBinding homeScreenBinding8 = this$0.binding;
                    Intrinsics.checkNotNull(homeScreenBinding8);
                    homeScreenBinding8.toolbar.setVisibility(8);
                    return;
                }
                return;
            // Handles type 3 and every other value not matched above, without the RESUMED gate
            // used by branches 1 and 2.
            default:
                Resource resource4 = (Resource) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int i9 = resource4.status.ordinal();
                if (i9 != 0) {
                    if (i9 == 1 && this$0.isAdded() && this$0.getContext() != null && resource4.message != null) {
                        FirebaseAnalytics instance4 = FirebaseAnalytics.getInstance(this$0.requireContext());
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("error_type", resource4.message);
                        instance4.logEvent("rcl_api_error", bundle3);
                        return;
                    }
                    return;
                } else if (!this$0.isAdded() || this$0.getContext() == null) {
                    return;
                }
                PackageDataSlugResponse packageDataSlugResponse2 = (PackageDataSlugResponse) resource4.data;
                Collection results2 = packageDataSlugResponse2 == null ? null : packageDataSlugResponse2.getResults();
                // Missing or empty results return without touching the pager, so whatever it
                // showed before stays.
                if (((results2 == null || results2.isEmpty()) ? (char) 1 : 0) == 0) {
                    PackageDataSlugResponse packageDataSlugResponse3 = (PackageDataSlugResponse) resource4.data;
                    ArrayList<PackageDataSlug> results3 = packageDataSlugResponse3 == null ? null : packageDataSlugResponse3.getResults();
                    Intrinsics.checkNotNull(results3);
                    // The list is kept in cartItems, and the adapter receives that same list
                    // through the field.
                    this$0.cartItems = results3;
                    Context requireContext3 = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    ArrayList<PackageDataSlug> items = this$0.cartItems;
                    SharedPreferenceHelper sharedPreferenceHelper = this$0.sharedPreference;
                    // sharedPreference must be set before this branch runs with data; otherwise
                    // UninitializedPropertyAccessException is thrown.
                    if (sharedPreferenceHelper != null) {
                        this$0.bannerAdapter = new RecentPackagesAdapter(requireContext3, items, sharedPreferenceHelper, this$0, 0);
                        HomeScreenBinding homeScreenBinding9 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding9);
                        homeScreenBinding9.pagerFour.setAdapter(this$0.bannerAdapter);
                        HomeScreenBinding homeScreenBinding10 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding10);
                        // With clipToPadding off, the 15 px side padding lets neighbouring pages
                        // show at the edges, and the 20 px page margin spaces them apart.
                        homeScreenBinding10.pagerFour.setClipToPadding(false);
                        HomeScreenBinding homeScreenBinding11 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding11);
                        homeScreenBinding11.pagerFour.setPadding(15, 0, 15, 0);
                        HomeScreenBinding homeScreenBinding12 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding12);
                        homeScreenBinding12.pagerFour.setPageMargin(20);
                        HomeScreenBinding homeScreenBinding13 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding13);
                        // Reads the adapter back from the pager rather than using bannerAdapter,
                        // and refreshes it only if one is set.
                        PagerAdapter adapter = homeScreenBinding13.pagerFour.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        HomeScreenBinding homeScreenBinding15 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding15);
                        CircleIndicator circleIndicator = homeScreenBinding15.indicatorFour;
                        HomeScreenBinding homeScreenBinding16 = this$0.binding;
                        Intrinsics.checkNotNull(homeScreenBinding16);
                        // Bound last, once the pager already has its adapter, so the indicator
                        // reflects the pages just loaded.
                        circleIndicator.setViewPager(homeScreenBinding16.pagerFour);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                return;
        }
    }

    /**
     * type picks the onChanged branch: 0, 1 and 2 each have their own, and any other value uses
     * the default branch.
     */
    public HomeObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }
}
