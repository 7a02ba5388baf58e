/*
 * Click handler shared by LabsLocationFragment's controls, chosen by type code. Type 0 finishes
 * the hosting activity outright. Any other type leaves near-me mode if it is active, by clearing
 * the search query, resetting the flag, rerunning a blank search and swapping the near-me icons;
 * otherwise it performs a back press. In both cases it then records a near-me back click in
 * Firebase Analytics, and in MoEngage when a default instance exists.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ViewInflater;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.binding.FragmentLabsLocationBinding;
import kotlin.jvm.internal.Intrinsics;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class LabsBackClickListener implements View.OnClickListener {
    public final int type;
    public final LabsLocationFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    LabsLocationFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The near-me reset runs only when the fragment is attached and showing
                    // near-me results; in every other case the click falls through to the
                    // activity's back handling.
                    if (fragment.isAdded() && fragment.getContext() != null && fragment.getShowNearMeResults()) {
                        FragmentLabsLocationBinding binding = fragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        // Passing false clears the query without submitting it.
                        binding.searchBar.setQuery("", false);
                        fragment.setShowNearMeResults(false);
                        // The flag is cleared first, then the search reruns with an empty query,
                        // 0.0 coordinates and 10 as the last argument.
                        fragment.searchLabs("", 0.0, 0.0, 10);
                        FragmentLabsLocationBinding contentBinding = fragment.getBinding();
                        Intrinsics.checkNotNull(contentBinding);
                        // 0 and 8 are View.VISIBLE and View.GONE: the near-me button reappears and
                        // its back icon is removed.
                        contentBinding.ivNearMe.setVisibility(0);
                        FragmentLabsLocationBinding resultsBinding = fragment.getBinding();
                        Intrinsics.checkNotNull(resultsBinding);
                        resultsBinding.ivNearMeBack.setVisibility(8);
                    } else {
                        fragment.requireActivity().onBackPressed();
                    }
                    // Analytics are logged on both paths with the same screen name and class.
                    Bundle bundle = ViewInflater.bundleOf("screen_name", "rcl_labs_location_view", "screen_class",
                            "LabsLocationFragment");
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    FirebaseAnalytics.getInstance(context).log(bundle, "rcl_near_me_back_click");
                    Properties params = new Properties();
                    params.addAttribute("screen_name", "rcl_labs_location_view");
                    params.addAttribute("screen_class", "LabsLocationFragment");
                    Context trackerContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(trackerContext, "requireContext()");
                    // MoEngage tracking is skipped when there is no default SDK instance; the
                    // Firebase log above does not depend on it.
                    SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    if (tracker != null) {
                        ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackerContext,
                                "rcl_near_me_back_click", params);
                    }
                    return;
                }
        }
    }

    public LabsBackClickListener(LabsLocationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
