/*
 * Handles two clicks on the search screen, chosen by the stringResId value: 0 resets the search to
 * its starting state, and any other value opens the bottom sheet of added packages and logs the
 * cart strip click to Firebase Analytics and MoEngage.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.binding.PrescribeTestItemBinding;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int stringResId;

    @Override
    public final void onClick(View view) {
        // stringResId only acts as a selector here; it is never used as a resource id.
        switch (this.stringResId) {
            case 0:
                SearchFragment searchFragment = this.fragment;
                searchFragment.searchType = "search";
                PrescribeTestItemBinding prescribeTestItemBinding = searchFragment.binding;
                ((SearchView) prescribeTestItemBinding.parametersText).setQuery("", false);
                // Paging restarts at 1 for pageNumber, itemOffset and showMorePage, and the filter
                // flags, last text and category are cleared, so the next search starts from the
                // first page with no filter.
                searchFragment.pageNumber = 1;
                searchFragment.isFiltered = false;
                searchFragment.isSearching = false;
                searchFragment.lastSearchText = "";
                searchFragment.categoryFilter = "";
                searchFragment.itemOffset = 1;
                searchFragment.showMorePage = 1;
                return;
            default:
                SearchFragment searchFragment2 = this.fragment;
                AddedPackageListBottomSheetFragment addedPackageListBottomSheetFragment = new AddedPackageListBottomSheetFragment();
                addedPackageListBottomSheetFragment.callback = searchFragment2;
                // The sheet is shown only when an activity is attached, but the analytics below
                // run either way, and requireContext throws if the fragment is detached.
                FragmentActivity activity = searchFragment2.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        addedPackageListBottomSheetFragment.show(supportFragmentManager, "PrescribePackageListBottomSheetFragment");
                    }
                }
                Bundle bundleOf = androidx.activity.ViewInflater.bundleOf("screen_name", "rcl_search_view", "screen_class", "SearchFragment");
                Context requireContext = searchFragment2.requireContext();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext);
                firebaseAnalytics.logEvent("rcl_cart_strip_price_click", bundleOf);
                Properties analyticsParams = new Properties();
                analyticsParams.addAttribute("screen_name", "rcl_search_view");
                analyticsParams.addAttribute("screen_class", "SearchFragment");
                Context requireContext2 = searchFragment2.requireContext();
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                // The MoEngage event is sent only when a default SDK instance exists; the Firebase
                // event above is always logged.
                if (tracker != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, requireContext2, "rcl_cart_strip_price_click", analyticsParams);
                }
                return;
        }
    }

    /**
     * The int fixes the action for every click handled by this listener instance.
     */
    public SearchClickListener(SearchFragment searchFragment, int stringResId) {
        this.stringResId = stringResId;
        this.fragment = searchFragment;
    }
}
