/*
 * Observer of API resources for ConfirmTestsFragment, with two behaviours picked by the type code.
 * Type 0 handles a campaign coupon result: status ordinal 0 hides the progress bar and saves the
 * coupon, and ordinal 1 hides it and logs an API error to Firebase Analytics when a message is
 * present. Any other type handles a package lookup and acts only while the fragment's view is
 * resumed: ordinal 0 opens a PackageShortDetailFragment for the first result, and ordinal 1 logs
 * the error. In both, ordinal 2 shows the progress bar.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collection;

import app.api.Resource;
import app.binding.CardItemBinding;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.SharedPreferenceHelper;
import app.model.CampaignCouponResponse;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugResponse;

/**
 * Implements the raw Observer type, so each branch casts the value to Resource; any other value
 * type throws ClassCastException.
 */
public final class ResultObserver2 implements Observer {
    public final int type;
    public final ConfirmTestsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        // Used in the result check below: 1 marks null or empty results, 0 marks at least one
        // result.
        int empty = 1;
        switch (type) {
            case 0:
                {
                    ConfirmTestsFragment fragment = this.fragment;
                    Resource resource = (Resource) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Branches on the status enum's declaration order, so reordering that enum
                    // changes which branch runs.
                    int status = resource.status.ordinal();
                    if (status != 0) {
                        if (status != 1) {
                            // Each view change here is guarded by isAdded and a non-null context,
                            // so an update that arrives after detach does nothing.
                            if (status == 2 && fragment.isAdded() && fragment.getContext() != null) {
                                CardItemBinding binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                ((ProgressBar) binding.progressBar).setVisibility(0);
                            }
                        } else if (fragment.isAdded() && fragment.getContext() != null) {
                            CardItemBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((ProgressBar) binding.progressBar).setVisibility(8);
                            String message = resource.message;
                            // An error without a message is not logged.
                            if (message != null) {
                                Context context = fragment.requireContext();
                                Bundle bundle = BundleFactory.checkedBundleOf(context, "requireContext()",
                                        "error_type", message);
                                FirebaseAnalytics.getInstance(context).log(bundle, "rcl_api_error");
                            }
                        }
                    } else if (fragment.isAdded() && fragment.getContext() != null) {
                        CardItemBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.progressBar).setVisibility(8);
                        CampaignCouponResponse response = (CampaignCouponResponse) resource.data;
                        if (response != null) {
                            // The coupon is stored only when data is present; an uninitialised
                            // preference helper throws here.
                            SharedPreferenceHelper preferences = fragment.sharedPreference;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            preferences.saveCampaignCoupon(response);
                        }
                    }
                    return;
                }
            default:
                {
                    ConfirmTestsFragment fragment = this.fragment;
                    Resource resource = (Resource) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Updates that arrive while the view is not resumed are dropped by this
                    // observer. getViewLifecycleOwner throws if the fragment has no view at that
                    // moment.
                    if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        int status = resource.status.ordinal();
                        if (status != 0) {
                            if (status != 1) {
                                if (status == 2) {
                                    CardItemBinding binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    ((ProgressBar) binding.progressBar).setVisibility(0);
                                }
                            } else {
                                // Only the progress-bar update is guarded; the requireContext
                                // below throws if the fragment is detached.
                                if (fragment.isAdded() && fragment.getContext() != null) {
                                    CardItemBinding binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    ((ProgressBar) binding.progressBar).setVisibility(8);
                                }
                                Context context = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                // The message is passed even when null, whereas type 0 skips
                                // logging in that case.
                                Bundle bundle = BundleFactory.bundleOf("error_type", resource.message);
                                FirebaseAnalytics.getInstance(context).log(bundle, "rcl_api_error");
                            }
                        } else if (fragment.isAdded() && fragment.getContext() != null) {
                            CardItemBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((ProgressBar) binding.progressBar).setVisibility(8);
                            PackageDataSlugResponse response = (PackageDataSlugResponse) resource.data;
                            if (response != null) {
                                Collection results = response.getResults();
                                // Non-null, non-empty results give 0 and open the sheet, so a list
                                // of 3 shows the first entry; null or an empty list gives empty
                                // (1) and nothing is shown.
                                if ((results != null && !results.isEmpty() ? 0 : empty) == 0) {
                                    PackageShortDetailFragment detailFragment = new PackageShortDetailFragment();
                                    Object first = response.getResults().get(0);
                                    Intrinsics.checkNotNullExpressionValue(first, "it1.results[0]");
                                    PackageDataSlug packageDetail = (PackageDataSlug) first;
                                    // The detail sheet is set up through its fields before show:
                                    // it is marked as a first load, not updating the cart, and
                                    // reports back to this fragment as its listener.
                                    detailFragment.isFirstLoad = true;
                                    detailFragment.packageItem = packageDetail;
                                    detailFragment.listener = fragment;
                                    detailFragment.isCartUpdating = false;
                                    FragmentActivity activity = fragment.getActivity();
                                    if (activity != null) {
                                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                        if (supportFragmentManager != null) {
                                            // Shown on the activity's fragment manager with a
                                            // fixed tag; without an activity no sheet appears.
                                            detailFragment.show(supportFragmentManager, "PackageShortDetailFragment");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    public ResultObserver2(ConfirmTestsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
