/*
 * Observes Resource values delivered for a ConfirmTestsFragment and reacts according to the action
 * chosen at construction: 0 handles a profile response, and any other value handles a coupon
 * response. Both branches read the status enum by ordinal and touch the fragment only while it is
 * added and has a context. Error messages are logged to Firebase Analytics as rcl_api_error,
 * except the logout message in the profile branch. The profile branch also switches the fragment's
 * progress bar and saves the received profile, while the coupon branch saves at most one matching
 * coupon; both write through the fragment's sharedPreference helper.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;

import app.api.Resource;
import app.binding.CardItemBinding;
import common.BundleFactory;
import app.model.CouponResponse;
import app.model.CouponResults;
import app.model.ProfileData;
import app.model.ProfileResponse;
import navigation.IntentUtils;
import app.prefs.SharedPreferenceHelper;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves two streams; the int passed to the constructor picks the branch that
 * onChanged runs.
 */
public final class ApiResponseObserver2 implements Observer {
    /**
     * 0 selects the profile branch; every other value falls to the default coupon branch.
     */
    public final int action;
    /**
     * Source of the binding, sharedPreference and context used by both branches; onChanged throws
     * through checkNotNullParameter if it is null.
     */
    public final ConfirmTestsFragment owner;

    public ApiResponseObserver2(ConfirmTestsFragment confirmTestsFragment, int action) {
        this.action = action;
        this.owner = confirmTestsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                ConfirmTestsFragment confirmTestsFragment = this.owner;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(confirmTestsFragment, "this$0");
                // Ordinal 0 carries data, 1 carries an error message and 2 only shows the progress
                // bar; any other ordinal falls through and does nothing.
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status == 1) {
                        // The added-and-context check keeps a late emission from reaching views or
                        // requireContext after the fragment has detached, where requireContext
                        // would throw.
                        if (confirmTestsFragment.isAdded() && confirmTestsFragment.getContext() != null) {
                            CardItemBinding cardItemBinding = confirmTestsFragment.binding;
                            Intrinsics.checkNotNull(cardItemBinding);
                            ((ProgressBar) cardItemBinding.secondaryView).setVisibility(8);
                            String str = resource.message;
                            // A null message still leaves the progress bar hidden but logs nothing
                            // and starts no screen.
                            if (str == null) {
                                return;
                            }
                            // The exact message profile_api_logout opens LoginActivity, passing
                            // the flag value 872448000 through IntentUtils as given; any other
                            // non-null message is only logged.
                            if (Intrinsics.areEqual(str, "profile_api_logout")) {
                                Context requireContext = confirmTestsFragment.requireContext();
                                IntentUtils.startActivityWithFlags(requireContext, "requireContext()", requireContext, LoginActivity.class, 872448000);
                                return;
                            } else {
                                Context requireContext2 = confirmTestsFragment.requireContext();
                                // The message text is sent under the key error_type, so each
                                // distinct server message shows up as its own value in the
                                // rcl_api_error event.
                                Bundle bundleCreateWithExtra = BundleFactory.checkedBundleOf(requireContext2, "requireContext()", "error_type", str);
                                FirebaseAnalytics.getInstance(requireContext2).logEvent("rcl_api_error", bundleCreateWithExtra);
                                return;
                            }
                        }
                        return;
                    }
                    // Ordinal 2 is the only remaining status that does anything here, and only
                    // while the fragment is still attached.
                    if (status != 2 || !confirmTestsFragment.isAdded() || confirmTestsFragment.getContext() == null) {
                        return;
                    }
                    CardItemBinding cardItemBinding3 = confirmTestsFragment.binding;
                    Intrinsics.checkNotNull(cardItemBinding3);
                    ((ProgressBar) cardItemBinding3.secondaryView).setVisibility(0);
                    return;
                } else {
                    // Data arrived: the bar is hidden first, so it goes away even when the payload
                    // turns out to be null.
                    if (!confirmTestsFragment.isAdded() || confirmTestsFragment.getContext() == null) {
                        return;
                    }
                    CardItemBinding cardItemBinding2 = confirmTestsFragment.binding;
                    Intrinsics.checkNotNull(cardItemBinding2);
                    ((ProgressBar) cardItemBinding2.secondaryView).setVisibility(8);
                    ProfileResponse profileResponse = (ProfileResponse) resource.data;
                    // A null payload or a null profile ends here with nothing saved.
                    if (profileResponse == null) {
                        return;
                    }
                    ProfileData profile = profileResponse.getProfile();
                    if (profile != null) {
                        SharedPreferenceHelper sharedPreferenceManager = confirmTestsFragment.sharedPreference;
                        // sharedPreference is a late-initialised property; if it was never set,
                        // this throws UninitializedPropertyAccessException instead of skipping the
                        // save.
                        if (sharedPreferenceManager != null) {
                            sharedPreferenceManager.saveProfile(profile);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                    }
                    return;
                }
            // Coupon branch: it never touches the progress bar, and ordinal 2 is ignored.
            default:
                ConfirmTestsFragment confirmTestsFragment2 = this.owner;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(confirmTestsFragment2, "this$0");
                int status2 = resource2.status.ordinal();
                if (status2 != 0) {
                    // Only ordinal 1 with a non-null message is logged; there is no logout
                    // handling in this branch.
                    if (status2 != 1 || !confirmTestsFragment2.isAdded() || confirmTestsFragment2.getContext() == null) {
                        return;
                    }
                    String str2 = resource2.message;
                    if (str2 == null) {
                        return;
                    }
                    Context requireContext3 = confirmTestsFragment2.requireContext();
                    Bundle bundleCreateWithExtra2 = BundleFactory.checkedBundleOf(requireContext3, "requireContext()", "error_type", str2);
                    FirebaseAnalytics.getInstance(requireContext3).logEvent("rcl_api_error", bundleCreateWithExtra2);
                    return;
                }
                if (!confirmTestsFragment2.isAdded() || confirmTestsFragment2.getContext() == null) {
                    return;
                }
                CouponResponse couponResponse = (CouponResponse) resource2.data;
                // An empty result list or a null payload saves nothing.
                if (couponResponse != null && couponResponse.getResults().size() > 0) {
                    // Saves the first active, auto-applied coupon of org type "homedx".
                    Iterator<CouponResults> iterator = couponResponse.getResults().iterator();
                    while (iterator.hasNext()) {
                        CouponResults next = iterator.next();
                        // A null element, a null active flag or org type, an active flag that is
                        // not TRUE, any org type other than homedx, or a shouldAutoApply that is
                        // null or FALSE each skip the entry without throwing.
                        if ((next == null ? null : next.getIsActive()) == null || (next == null ? null : next.getOrgType()) == null || (next == null ? true : !Intrinsics.areEqual(next.getIsActive(), Boolean.TRUE)) || !Intrinsics.areEqual(next == null ? null : next.getOrgType(), "homedx") || (next == null ? true : !Intrinsics.areEqual(next.getShouldAutoApply(), Boolean.TRUE))) {
                            continue;
                        }
                        SharedPreferenceHelper sharedPreferenceManager2 = confirmTestsFragment2.sharedPreference;
                        if (sharedPreferenceManager2 != null) {
                            sharedPreferenceManager2.saveCoupon(next);
                            // Returning here stops the loop, so later entries that also match are
                            // never saved.
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                    }
                    // If no entry passes the filter, the loop ends without saving anything.
                    return;
                }
                return;
        }
    }
}
