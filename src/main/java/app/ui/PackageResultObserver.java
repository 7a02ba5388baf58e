/*
 * Observes two LiveData streams of Resource values for the package short-detail sheet, and the
 * integer given at construction picks the handler. The package-detail handler shows the progress
 * bar while loading, logs failures, and on success opens the first result in PackageDetailActivity
 * and closes the sheet. The cart handler, on a non-empty success, may offer an upgrade sheet and
 * otherwise an addon sheet. It uses flags held on the fragment (isCartUpdating, isLoading,
 * isSharedPrefsChecked) and keys in its SharedPreferenceHelper so that each offer is not shown
 * again. Both handlers change the fragment's binding and fields directly.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.util.AnalyticsUtils;
import app.api.Resource;
import binding.PackageDetailBinding;
import common.BundleFactory;
import checks.CppProxy;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugAddon;
import app.model.PackageDataSlugAddons;
import app.model.PackageDataSlugAddonsInternal;
import app.model.PackageDataSlugResponse;
import app.model.PackageDataSlugUpgrade;
import model.UpgradePackage;
import navigation.IntentUtils;
import app.prefs.SharedPreferenceHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;
import com.jallelia.activities.PackageDetailActivity;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class PackageResultObserver implements Observer {
    // Selects which result handler runs
    public final int action;
    public final PackageShortDetailFragment fragment;

    public PackageResultObserver(PackageShortDetailFragment packageShortDetailFragment, int i) {
        this.action = i;
        this.fragment = packageShortDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                onCartChanged((Resource) obj);
                return;
            default:
                onPackageDetailChanged((Resource) obj);
                return;
        }
    }

    /**
     * The progress bar is hidden on success and on error, shown while loading, and left alone for
     * any other status.
     */
    private void onPackageDetailChanged(Resource resource) {
        PackageShortDetailFragment packageShortDetailFragment = this.fragment;
        CppProxy.checkNotNullParameter(packageShortDetailFragment, "this$0");
        // 0: success, 1: error, 2: loading
        int c = resource.status.ordinal();
        if (c == 0) {
            PackageDetailBinding packageDetailBinding = packageShortDetailFragment.binding;
            CppProxy.checkNotNull(packageDetailBinding);
            packageDetailBinding.progressBar.setVisibility(8);
            PackageDataSlugResponse packageDataSlugResponse = (PackageDataSlugResponse) resource.data;
            if (packageDataSlugResponse != null) {
                Collection results = packageDataSlugResponse.getResults();
                // Only the first result is passed on, as a Parcelable extra under "bundle_key"; a
                // null or empty result list leaves the sheet open with no navigation.
                if (results != null && !results.isEmpty()) {
                    Intent intent = new Intent(packageShortDetailFragment.getActivity(), PackageDetailActivity.class);
                    intent.putExtra("bundle_key", (Parcelable) packageDataSlugResponse.getResults().get(0));
                    packageShortDetailFragment.startActivity(intent);
                    // getDialog is checked for null and for isShowing before dismiss, so a sheet
                    // whose dialog is gone or already hidden is not dismissed again.
                    if (packageShortDetailFragment.getDialog() != null) {
                        Dialog dialog = packageShortDetailFragment.getDialog();
                        CppProxy.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            packageShortDetailFragment.dismiss();
                        }
                    }
                }
            }
        } else if (c != 1) {
            if (c == 2) {
                PackageDetailBinding packageDetailBinding2 = packageShortDetailFragment.binding;
                CppProxy.checkNotNull(packageDetailBinding2);
                packageDetailBinding2.progressBar.setVisibility(0);
            }
        } else {
            PackageDetailBinding packageDetailBinding3 = packageShortDetailFragment.binding;
            CppProxy.checkNotNull(packageDetailBinding3);
            packageDetailBinding3.progressBar.setVisibility(8);
            String str2 = resource.message;
            Context requireContext = packageShortDetailFragment.requireContext();
            CppProxy.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The server message goes into the error_type parameter as it is, even when it is
            // null.
            Bundle bundle = BundleFactory.bundleOf("error_type", str2);
            FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_api_error", bundle);
        }
    }

    /**
     * Every UI step is guarded by isAdded and a non-null context, because results can arrive after
     * the fragment has been detached. On success with a non-empty list, the upgrade offer is tried
     * first; if it does not return early, the addon offer is tried. An empty or null list does
     * nothing beyond hiding the progress bar.
     */
    private void onCartChanged(Resource resource) {
        PackageShortDetailFragment packageShortDetailFragment = this.fragment;
        CppProxy.checkNotNullParameter(packageShortDetailFragment, "this$0");
        // 0: success, 1: error, 2: loading
        int c = resource.status.ordinal();
        if (c == 0) {
            if (packageShortDetailFragment.isAdded() && packageShortDetailFragment.getContext() != null) {
                PackageDetailBinding packageDetailBinding = packageShortDetailFragment.binding;
                CppProxy.checkNotNull(packageDetailBinding);
                packageDetailBinding.progressBar.setVisibility(8);
                List list = (List) resource.data;
                if (list != null && !list.isEmpty()) {
                    Integer num = null;
                    // The upgrade offer is considered only while loading, when no cart update is
                    // in progress, and before isSharedPrefsChecked has been set.
                    if (!packageShortDetailFragment.isCartUpdating && packageShortDetailFragment.isLoading && !packageShortDetailFragment.isSharedPrefsChecked) {
                        PackageDataSlug packageDataSlug = packageShortDetailFragment.packageItem;
                        PackageDataSlugUpgrade upgrade = packageDataSlug == null ? null : packageDataSlug.getUpgrade();
                        if (upgrade != null) {
                            PackageDataSlug packageDataSlug2 = packageShortDetailFragment.packageItem;
                            PackageDataSlugUpgrade upgrade2;
                            Integer packageId;
                            if (packageDataSlug2 != null && (upgrade2 = packageDataSlug2.getUpgrade()) != null) {
                                packageId = upgrade2.getPackageId();
                            } else {
                                packageId = null;
                            }
                            // A missing upgrade or upgrade package id skips straight to the addon
                            // step.
                            if (packageId != null) {
                                SharedPreferenceHelper sharedPreferenceManager = packageShortDetailFragment.sharedPreferences;
                                if (sharedPreferenceManager != null) {
                                    PackageDataSlug packageDataSlug3 = packageShortDetailFragment.packageItem;
                                    PackageDataSlugUpgrade upgrade3;
                                    UpgradePackage upgradePackage;
                                    Object obj;
                                    // Any missing link in the chain packageItem → upgrade →
                                    // upgradePackage → id becomes an empty string before the key
                                    // lookup.
                                    if (packageDataSlug3 == null || (upgrade3 = packageDataSlug3.getUpgrade()) == null
                                            || (upgradePackage = upgrade3.getUpgradePackage()) == null
                                            || (obj = upgradePackage.getId()) == null) {
                                        obj = "";
                                    }
                                    // A stored key for the upgrade package id means the offer was
                                    // already handled; control then falls through to the addon
                                    // step.
                                    if (!sharedPreferenceManager.hasKey(obj.toString())) {
                                        PackageDataSlug packageDataSlug4 = packageShortDetailFragment.packageItem;
                                        CppProxy.checkNotNull(packageDataSlug4);
                                        Number id = packageDataSlug4.getId();
                                        if (id != null) {
                                            // num stays null when the package item has no id;
                                            // otherwise it holds what AnalyticsUtils.findPosition
                                            // returns for that id and the list.
                                            num = AnalyticsUtils.findPosition(id.intValue(), list);
                                        }
                                        // A position of 0 ends the handler with no upgrade sheet
                                        // and no addon step. For example, a position of 2 goes on
                                        // to show the sheet with position 2.
                                        if (num != null && num.intValue() == 0) {
                                            return;
                                        }
                                        // The flag is set before the sheet is built, so later
                                        // emissions skip this branch even when no activity is
                                        // available and nothing is shown.
                                        packageShortDetailFragment.isSharedPrefsChecked = true;
                                        UpgradePackageFragment upgradePackageFragment = new UpgradePackageFragment();
                                        PackageDataSlug packageDataSlug5 = packageShortDetailFragment.packageItem;
                                        CppProxy.checkNotNull(packageDataSlug5);
                                        CppProxy.checkNotNull(num);
                                        int intValue = num.intValue();
                                        // The sheet receives the package item, the position and
                                        // this fragment as its listener, all set as fields before
                                        // show.
                                        upgradePackageFragment.upgradePackage = packageDataSlug5;
                                        upgradePackageFragment.position = intValue;
                                        upgradePackageFragment.listener = packageShortDetailFragment;
                                        FragmentActivity activity = packageShortDetailFragment.getActivity();
                                        if (activity == null) {
                                            return;
                                        }
                                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                        if (supportFragmentManager == null) {
                                            return;
                                        }
                                        upgradePackageFragment.show(supportFragmentManager, "UpgradeBottomSheetFragment");
                                        return;
                                    }
                                } else {
                                    CppProxy.throwUninitializedProperty("sharedPreferences");
                                    // throw null makes sure this branch cannot carry on: it raises
                                    // a NullPointerException if the call above returns.
                                    throw null;
                                }
                            }
                        }
                    }
                    // Reached when the upgrade branch did not return; the same cart-update and
                    // loading conditions apply, but isSharedPrefsChecked does not.
                    if (!packageShortDetailFragment.isCartUpdating && packageShortDetailFragment.isLoading) {
                        PackageDataSlug packageDataSlug6 = packageShortDetailFragment.packageItem;
                        Collection<PackageDataSlugAddons> addons = packageDataSlug6 == null ? null : packageDataSlug6.getAddons();
                        // Returns when the package item or its addons list is null or empty.
                        if (!((addons == null || addons.isEmpty()) ? false : true)) {
                            return;
                        }
                        HashMap<String, String> hashMap = new HashMap<>();
                        PackageDataSlug packageDataSlug7 = packageShortDetailFragment.packageItem;
                        List<PackageDataSlugAddons> addons2 = packageDataSlug7 == null ? null : packageDataSlug7.getAddons();
                        CppProxy.checkNotNull(addons2);
                        // Each addon with no stored key for its id is collected. Its code maps to
                        // its why-recommended text, and a null addon, code or text becomes an
                        // empty string.
                        for (PackageDataSlugAddons packageDataSlugAddons : addons2) {
                            SharedPreferenceHelper sharedPreferenceManager2 = packageShortDetailFragment.sharedPreferences;
                            if (sharedPreferenceManager2 != null) {
                                PackageDataSlugAddonsInternal addon;
                                Object addonId;
                                if (packageDataSlugAddons == null || (addon = packageDataSlugAddons.getAddon()) == null
                                        || (addonId = addon.getId()) == null) {
                                    addonId = "";
                                }
                                if (!sharedPreferenceManager2.hasKey(addonId.toString())) {
                                    PackageDataSlugAddonsInternal addon2;
                                    String code;
                                    if (packageDataSlugAddons == null || (addon2 = packageDataSlugAddons.getAddon()) == null
                                            || (code = addon2.getCode()) == null) {
                                        code = "";
                                    }
                                    String whyRecommended;
                                    if (packageDataSlugAddons == null || (whyRecommended = packageDataSlugAddons.getWhyRecommended()) == null) {
                                        whyRecommended = "";
                                    }
                                    // Codes are map keys, so two addons with the same code leave
                                    // one entry holding the later text.
                                    hashMap.put(code, whyRecommended);
                                }
                            } else {
                                CppProxy.throwUninitializedProperty("sharedPreferences");
                                throw null;
                            }
                        }
                        // When every addon already has a stored key, nothing is shown and
                        // packageItem is kept.
                        if (hashMap.isEmpty()) {
                            return;
                        }
                        // Clearing packageItem before the sheet opens means later emissions find
                        // no addons and no upgrade, so neither sheet is offered again.
                        packageShortDetailFragment.packageItem = null;
                        AddonPackageFragment addonPackageFragment = new AddonPackageFragment();
                        addonPackageFragment.selectedCodes = hashMap;
                        addonPackageFragment.listener = packageShortDetailFragment;
                        FragmentActivity activity2 = packageShortDetailFragment.getActivity();
                        if (activity2 == null) {
                            return;
                        }
                        FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                        if (supportFragmentManager2 == null) {
                            return;
                        }
                        addonPackageFragment.show(supportFragmentManager2, "AddonPackageFragment");
                        return;
                    }
                }
            }
        } else if (c != 1) {
            // The loading status shows the progress bar only while the fragment is still attached.
            if (c == 2 && packageShortDetailFragment.isAdded() && packageShortDetailFragment.getContext() != null) {
                PackageDetailBinding packageDetailBinding2 = packageShortDetailFragment.binding;
                CppProxy.checkNotNull(packageDetailBinding2);
                packageDetailBinding2.progressBar.setVisibility(0);
            }
        } else if (packageShortDetailFragment.isAdded() && packageShortDetailFragment.getContext() != null) {
            PackageDetailBinding packageDetailBinding3 = packageShortDetailFragment.binding;
            CppProxy.checkNotNull(packageDetailBinding3);
            packageDetailBinding3.progressBar.setVisibility(8);
            String str3 = resource.message;
            // The logout message starts LoginActivity with fixed intent flags; the error event is
            // still logged afterwards.
            if (CppProxy.areEqual(str3, "get_cart_api_logout")) {
                Context requireContext = packageShortDetailFragment.requireContext();
                IntentUtils.startActivityWithFlags(requireContext, "requireContext()", requireContext, LoginActivity.class, 872448000);
            }
            Context requireContext2 = packageShortDetailFragment.requireContext();
            CppProxy.checkNotNullExpressionValue(requireContext2, "requireContext()");
            Bundle bundle = BundleFactory.bundleOf("error_type", str3);
            FirebaseAnalytics.getInstance(requireContext2).logEvent("rcl_api_error", bundle);
        }
    }
}
