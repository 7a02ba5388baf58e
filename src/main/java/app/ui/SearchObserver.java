/*
 * Handles Resource updates for a search screen; the kind given to the constructor picks which of
 * three handlers onChanged runs. Kind 0 fills the suggestion list. Kind 1 processes the cart list
 * and may open an upgrade or add-on bottom sheet for the fragment's selected package. Any other
 * kind appends a page of package results to a paginated adapter. Each handler returns at once
 * unless the fragment's view lifecycle is RESUMED, and each reads and writes state held on the
 * shared SearchFragment: binding, adapters, selectedPackage, the isBusy, isLoaded, isFiltered and
 * isSearching flags, pendingCount and sharedPreference.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.adapter.SearchPackageAdapter2;
import app.adapter.SearchSuggestionAdapter;
import common.BundleFactory;
import app.api.Resource;
import app.binding.PrescribeTestItemBinding;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugAddon;
import app.model.PackageDataSlugAddons;
import app.model.PackageDataSlugAddonsInternal;
import app.model.PackageDataSlugCityPrices;
import app.model.PackageDataSlugResponse;
import app.model.PackageDataSlugUpgrade;
import app.model.SearchSuggestionResponse;
import app.model.SearchSuggestionResults;
import app.prefs.SharedPreferenceHelper;
import state.LoadingState;
import app.util.AnalyticsUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchObserver implements Observer {
    /**
     * Fixed at construction and read on every call: 0 means suggestions, 1 means cart, and any
     * other value means package results.
     */
    public final int kind;
    /**
     * Every handler updates views and fields on this fragment, so it must keep its binding while
     * the view is RESUMED.
     */
    public final SearchFragment fragment;

    public SearchObserver(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    /**
     * Each branch casts obj to Resource, so anything else posted to this observer throws
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SearchFragment searchFragment = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // Updates that arrive while the view is not RESUMED are dropped, not queued, so
                // the list keeps its old contents until the next emission.
                if (searchFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    // Branches on the ordinal of status rather than on named constants, so
                    // reordering that enum's constants would change which branch runs.
                    int suggestionStatus = resource.status.ordinal();
                    if (suggestionStatus != 0) {
                        // Ordinal 1 logs the message only while the fragment is attached and has a
                        // context, because requireContext would otherwise throw; a null message
                        // logs nothing.
                        if (suggestionStatus == 1 && searchFragment.isAdded() && searchFragment.getContext() != null) {
                            String message = resource.message;
                            if (message != null) {
                                Context requireContext = searchFragment.requireContext();
                                Bundle bundle = BundleFactory.checkedBundleOf(requireContext, "requireContext()", "error_type", message);
                                FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_api_error", bundle);
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (searchFragment.isAdded() && searchFragment.getContext() != null) {
                        // Stays empty unless the no-results placeholder row is added below.
                        ArrayList arrayList = new ArrayList();
                        SearchSuggestionResponse searchSuggestionResponse = (SearchSuggestionResponse) resource.data;
                        Collection suggestions = searchSuggestionResponse == null ? null : searchSuggestionResponse.getResults();
                        // Set to 1 for null data, null results or an empty list. For example, a
                        // response with an empty results list keeps it at 1 and falls through to
                        // the placeholder branch or the hide branch.
                        int noResults = 1;
                        if (suggestions != null && !suggestions.isEmpty()) {
                            noResults = 0;
                        }
                        if (noResults == 0) {
                            PrescribeTestItemBinding prescribeTestItemBinding = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding);
                            prescribeTestItemBinding.pricesContainer.setVisibility(0);
                            PrescribeTestItemBinding prescribeTestItemBinding2 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding2);
                            prescribeTestItemBinding2.separatorView.setVisibility(0);
                            SearchSuggestionResponse searchSuggestionResponse2 = (SearchSuggestionResponse) resource.data;
                            ArrayList<SearchSuggestionResults> results = searchSuggestionResponse2 == null ? null : searchSuggestionResponse2.getResults();
                            Intrinsics.checkNotNull(results);
                            Context requireContext2 = searchFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            // A new adapter is built on every emission rather than the old one
                            // being updated, and the fragment keeps it in searchSuggestionAdapter.
                            searchFragment.searchSuggestionAdapter = new SearchSuggestionAdapter(requireContext2, results, searchFragment);
                            PrescribeTestItemBinding prescribeTestItemBinding3 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding3);
                            // packageInfoLayout is cast to RecyclerView, so the binding must hold
                            // a RecyclerView there or the cast throws.
                            RecyclerView recyclerView = (RecyclerView) prescribeTestItemBinding3.packageInfoLayout;
                            SearchSuggestionAdapter searchSuggestionAdapter = searchFragment.searchSuggestionAdapter;
                            if (searchSuggestionAdapter != null) {
                                recyclerView.setAdapter(searchSuggestionAdapter);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("searchSuggestionAdapter");
                                throw null;
                            }
                        } else if (searchFragment.initialCategory != null && searchFragment.initialCategory.length() != 0) {
                            arrayList.add(new SearchSuggestionResults(Double.valueOf(0.0d), "", "No results found", 0));
                            PrescribeTestItemBinding prescribeTestItemBinding4 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding4);
                            prescribeTestItemBinding4.pricesContainer.setVisibility(0);
                            PrescribeTestItemBinding prescribeTestItemBinding5 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding5);
                            prescribeTestItemBinding5.separatorView.setVisibility(0);
                            Context requireContext3 = searchFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            searchFragment.searchSuggestionAdapter = new SearchSuggestionAdapter(requireContext3, arrayList, searchFragment);
                            PrescribeTestItemBinding prescribeTestItemBinding6 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding6);
                            RecyclerView recyclerView2 = (RecyclerView) prescribeTestItemBinding6.packageInfoLayout;
                            SearchSuggestionAdapter searchSuggestionAdapter2 = searchFragment.searchSuggestionAdapter;
                            if (searchSuggestionAdapter2 != null) {
                                recyclerView2.setAdapter(searchSuggestionAdapter2);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("searchSuggestionAdapter");
                                throw null;
                            }
                        } else {
                            // No suggestions and no initialCategory: container and separator get
                            // visibility 8 (View.GONE). No adapter is set, so the previously set
                            // one stays attached.
                            PrescribeTestItemBinding prescribeTestItemBinding7 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding7);
                            prescribeTestItemBinding7.pricesContainer.setVisibility(8);
                            PrescribeTestItemBinding prescribeTestItemBinding8 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding8);
                            prescribeTestItemBinding8.separatorView.setVisibility(8);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Cart handler: on success the data is read as a List. Status ordinal 2 shows the
            // ProgressBar held in addPackageLayout, and ordinals 0 and 1 hide it.
            case 1:
                SearchFragment searchFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(searchFragment2, "this$0");
                if (searchFragment2.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    int cartStatus = resource2.status.ordinal();
                    if (cartStatus != 0) {
                        if (cartStatus != 1) {
                            // The cast to ProgressBar throws if addPackageLayout holds some other
                            // view.
                            if (cartStatus == 2 && searchFragment2.isAdded() && searchFragment2.getContext() != null) {
                                PrescribeTestItemBinding prescribeTestItemBinding9 = searchFragment2.binding;
                                Intrinsics.checkNotNull(prescribeTestItemBinding9);
                                ((ProgressBar) prescribeTestItemBinding9.addPackageLayout).setVisibility(0);
                                return;
                            }
                            return;
                        } else if (searchFragment2.isAdded() && searchFragment2.getContext() != null) {
                            PrescribeTestItemBinding prescribeTestItemBinding10 = searchFragment2.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding10);
                            ((ProgressBar) prescribeTestItemBinding10.addPackageLayout).setVisibility(8);
                            // Only the exact message get_cart_api_logout sends the user to
                            // LoginActivity. Any other message instead clears the stored cart.
                            // Both paths first reset the summary to LoadingState(0, 0).
                            if (Intrinsics.areEqual(resource2.message, "get_cart_api_logout")) {
                                searchFragment2.updateTestSummary(new LoadingState(0, 0));
                                Context requireContext4 = searchFragment2.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                                Intent intent = new Intent(requireContext4, LoginActivity.class);
                                intent.setFlags(872448000);
                                requireContext4.startActivity(intent);
                            } else {
                                searchFragment2.updateTestSummary(new LoadingState(0, 0));
                                SharedPreferenceHelper sharedPreferenceHelper = searchFragment2.sharedPreference;
                                if (sharedPreferenceHelper != null) {
                                    sharedPreferenceHelper.clearCart();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                            }
                            // Both paths then log the message, which can be null here because no
                            // null check comes before it, unlike the other handlers.
                            String message2 = resource2.message;
                            Context requireContext5 = searchFragment2.requireContext();
                            Bundle bundle2 = BundleFactory.checkedBundleOf(requireContext5, "requireContext()", "error_type", message2);
                            FirebaseAnalytics.getInstance(requireContext5).logEvent("rcl_api_error", bundle2);
                            return;
                        } else {
                            return;
                        }
                    } else if (searchFragment2.isAdded() && searchFragment2.getContext() != null) {
                        PrescribeTestItemBinding prescribeTestItemBinding11 = searchFragment2.binding;
                        Intrinsics.checkNotNull(prescribeTestItemBinding11);
                        ((ProgressBar) prescribeTestItemBinding11.addPackageLayout).setVisibility(8);
                        // A null list skips everything below, including the summary update. An
                        // empty list takes the final else, which resets the summary and clears the
                        // stored cart.
                        List list = (List) resource2.data;
                        if (list != null) {
                            // Once the upgrade offer has been handled, the add-on offer is skipped
                            handled:
                            {
                                if (!list.isEmpty()) {
                                    // The summary is rebuilt from the whole cart list before any
                                    // offer is looked at, so it updates even when no sheet
                                    // appears.
                                    searchFragment2.updateTestSummary(AnalyticsUtils.buildTestSummary(list));
                                    // Offers are looked at only while isBusy is set. The upgrade
                                    // sheet also needs isLoaded to be false; showing it sets
                                    // isLoaded, so later emissions skip the upgrade path unless
                                    // that flag is cleared.
                                    if (searchFragment2.isBusy && !searchFragment2.isLoaded) {
                                        PackageDataSlug packageDataSlug = searchFragment2.selectedPackage;
                                        // The upgrade path needs the selected package to have an
                                        // upgrade with a non-null packageId; otherwise control
                                        // goes on to the add-on check.
                                        if ((packageDataSlug == null ? null : packageDataSlug.getUpgrade()) != null) {
                                            PackageDataSlug packageDataSlug2 = searchFragment2.selectedPackage;
                                            PackageDataSlugUpgrade upgrade2 = packageDataSlug2 == null ? null : packageDataSlug2.getUpgrade();
                                            if ((upgrade2 == null ? null : upgrade2.getPackageId()) != null) {
                                                SharedPreferenceHelper sharedPreferenceHelper2 = searchFragment2.sharedPreference;
                                                if (sharedPreferenceHelper2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                                    throw null;
                                                }
                                                PackageDataSlug packageDataSlug4 = searchFragment2.selectedPackage;
                                                PackageDataSlugUpgrade upgrade4 = packageDataSlug4 == null ? null : packageDataSlug4.getUpgrade();
                                                PackageDataSlugAddon addon4 = upgrade4 == null ? null : upgrade4.getAddon();
                                                Object upgradeAddonId = addon4 == null ? null : addon4.getId();
                                                if (upgradeAddonId == null) {
                                                    upgradeAddonId = "";
                                                }
                                                // If the upgrade's add-on is already in the cart,
                                                // the labelled block does not break, and control
                                                // falls through to the add-on offer. Otherwise the
                                                // upgrade counts as handled whether or not a sheet
                                                // opens, and add-ons are not offered.
                                                if (!sharedPreferenceHelper2.isInCart(upgradeAddonId.toString())) {
                                                    PackageDataSlug packageDataSlug5 = searchFragment2.selectedPackage;
                                                    Intrinsics.checkNotNull(packageDataSlug5);
                                                    Integer packageId5 = packageDataSlug5.getId();
                                                    // positionOf looks up the selected package's id in
                                                    // the cart list; a null id gives a null position
                                                    // without calling it.
                                                    Integer position = packageId5 == null ? null : AnalyticsUtils.positionOf(packageId5.intValue(), list);
                                                    // Position 0 suppresses the sheet but still counts
                                                    // as handled. A null position passes this test and
                                                    // then reaches checkNotNull(position) below, so on
                                                    // this path the selected package must have an id
                                                    // that positionOf can place.
                                                    if (position == null || position.intValue() != 0) {
                                                        PackageDataSlug packageDataSlug6 = searchFragment2.selectedPackage;
                                                        PackageDataSlugUpgrade upgrade6 = packageDataSlug6 == null ? null : packageDataSlug6.getUpgrade();
                                                        PackageDataSlugAddon addon6 = upgrade6 == null ? null : upgrade6.getAddon();
                                                        PackageDataSlugAddon packageDataSlugAddon = new PackageDataSlugAddon(addon6 == null ? null : addon6.getSlug(), addon6 == null ? null : addon6.getId());
                                                        PackageDataSlug packageDataSlug7 = searchFragment2.selectedPackage;
                                                        PackageDataSlugUpgrade upgrade7 = packageDataSlug7 == null ? null : packageDataSlug7.getUpgrade();
                                                        // The new upgrade takes the selected package's own
                                                        // id as its first argument, not the upgrade's
                                                        // packageId. It keeps the add-on slug and id, the
                                                        // type and whyRecommended.
                                                        PackageDataSlugUpgrade packageDataSlugUpgrade = new PackageDataSlugUpgrade(packageDataSlug7 == null ? null : packageDataSlug7.getId(), packageDataSlugAddon, upgrade7 == null ? null : upgrade7.getType(), upgrade7 == null ? null : upgrade7.getWhyRecommended());
                                                        PackageDataSlugCityPrices cityPrices = packageDataSlug7 == null ? null : packageDataSlug7.getPackageCityPrices();
                                                        Double offerPrice = cityPrices == null ? null : cityPrices.getOfferPrice();
                                                        Double packagePrice = cityPrices == null ? null : cityPrices.getPackagePrice();
                                                        // Missing prices become 0.0, and the tat time passes
                                                        // through even when null. For example, a null offer
                                                        // price with a package price of 499.0 gives (0.0,
                                                        // 499.0).
                                                        PackageDataSlugCityPrices packageDataSlugCityPrices = new PackageDataSlugCityPrices(Double.valueOf(offerPrice == null ? 0.0d : offerPrice.doubleValue()), Double.valueOf(packagePrice == null ? 0.0d : packagePrice.doubleValue()), cityPrices == null ? null : cityPrices.getTatTime());
                                                        PackageDataSlug packageDataSlug8 = searchFragment2.selectedPackage;
                                                        String name = packageDataSlug8 == null ? null : packageDataSlug8.getName();
                                                        if (name == null) {
                                                            name = "";
                                                        }
                                                        // Copies the selected package field by field into a
                                                        // new instance. It passes 0 first, an empty name if
                                                        // none is set, the rebuilt upgrade, null in the slot
                                                        // after it, the rebuilt city prices and the constant
                                                        // last argument as written.
                                                        PackageDataSlug packageDataSlug9 = new PackageDataSlug(0, name, packageDataSlug8 == null ? null : packageDataSlug8.getPackageOrTest(), packageDataSlug8 == null ? null : packageDataSlug8.getOfferPrice(), packageDataSlug8 == null ? null : packageDataSlug8.getId(), packageDataSlug8 == null ? null : packageDataSlug8.getParameter(), packageDataSlug8 == null ? null : packageDataSlug8.getDetails(), packageDataSlug8 == null ? null : packageDataSlug8.getRecommendedGender(), packageDataSlug8 == null ? null : packageDataSlug8.getRecommendedAge(), packageDataSlug8 == null ? null : packageDataSlug8.getTatTime(), packageDataSlug8 == null ? null : packageDataSlug8.getFastingTime(), packageDataSlug8 == null ? null : packageDataSlug8.getPackagePrice(), packageDataSlug8 == null ? null : packageDataSlug8.getTextCriteria(), packageDataSlug8 == null ? null : packageDataSlug8.getQna(), packageDataSlug8 == null ? null : packageDataSlug8.getFaq(), packageDataSlugUpgrade, null, packageDataSlugCityPrices, 2147221504);
                                                        // Cleared before the sheet is shown, so a later cart
                                                        // emission finds no selected package and offers
                                                        // nothing; the sheet works from the copy built
                                                        // above.
                                                        searchFragment2.selectedPackage = null;
                                                        searchFragment2.isLoaded = true;
                                                        UpgradePackageFragment upsellPackageFragment = new UpgradePackageFragment();
                                                        Intrinsics.checkNotNull(position);
                                                        int intValue = position.intValue();
                                                        // The sheet receives the copy, the package's
                                                        // position in the cart and the fragment as its
                                                        // listener.
                                                        upsellPackageFragment.upgradePackage = packageDataSlug9;
                                                        upsellPackageFragment.position = intValue;
                                                        upsellPackageFragment.listener = searchFragment2;
                                                        FragmentActivity activity = searchFragment2.getActivity();
                                                        // Without an activity no sheet is shown, yet
                                                        // selectedPackage and isLoaded have already been
                                                        // changed above.
                                                        if (activity != null) {
                                                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                                            if (supportFragmentManager != null) {
                                                                upsellPackageFragment.show(supportFragmentManager, "UpgradeBottomSheetFragment");
                                                            }
                                                        }
                                                    }
                                                    break handled;
                                                }
                                            }
                                        }
                                    }
                                    // Reached while isBusy when the upgrade path did not apply:
                                    // there is no upgrade or packageId, isLoaded is already set,
                                    // or the upgrade's add-on is already in the cart.
                                    if (searchFragment2.isBusy) {
                                        PackageDataSlug packageDataSlug10 = searchFragment2.selectedPackage;
                                        if ((packageDataSlug10 == null ? null : packageDataSlug10.getAddons()) != null) {
                                            PackageDataSlug packageDataSlug11 = searchFragment2.selectedPackage;
                                            List<PackageDataSlugAddons> addons11 = packageDataSlug11 == null ? null : packageDataSlug11.getAddons();
                                            // The null check just above makes addons11 non-null
                                            // here, so checkNotNull only guards against
                                            // selectedPackage changing between the two reads.
                                            Boolean valueOf = addons11 != null ? Boolean.valueOf(addons11.isEmpty()) : null;
                                            Intrinsics.checkNotNull(valueOf);
                                            if (!valueOf.booleanValue()) {
                                                // Maps each add-on code that is not yet in the cart
                                                // to its recommendation text. A duplicate code keeps
                                                // the last text put, and a missing code or text
                                                // becomes an empty string.
                                                HashMap<String, String> hashMap = new HashMap<>();
                                                PackageDataSlug packageDataSlug12 = searchFragment2.selectedPackage;
                                                Intrinsics.checkNotNull(packageDataSlug12);
                                                Integer packageId12 = packageDataSlug12.getId();
                                                // Position 0 in the cart skips the add-on offer, as
                                                // it does for the upgrade. A null position still
                                                // lets the offer through here, because nothing
                                                // checks it again on this path.
                                                Integer addonPosition = packageId12 == null ? null : AnalyticsUtils.positionOf(packageId12.intValue(), list);
                                                if (addonPosition == null || addonPosition.intValue() != 0) {
                                                    PackageDataSlug packageDataSlug14 = searchFragment2.selectedPackage;
                                                    List<PackageDataSlugAddons> addons14 = packageDataSlug14 == null ? null : packageDataSlug14.getAddons();
                                                    Intrinsics.checkNotNull(addons14);
                                                    for (PackageDataSlugAddons packageDataSlugAddons : addons14) {
                                                        SharedPreferenceHelper sharedPreferenceHelper3 = searchFragment2.sharedPreference;
                                                        if (sharedPreferenceHelper3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                                            throw null;
                                                        }
                                                        PackageDataSlugAddonsInternal addonInternal = packageDataSlugAddons == null ? null : packageDataSlugAddons.getAddon();
                                                        Object addonId = addonInternal == null ? null : addonInternal.getId();
                                                        if (addonId == null) {
                                                            addonId = "";
                                                        }
                                                        // Add-ons already in the cart are left out. For
                                                        // example, add-ons A and B with only A in the cart
                                                        // give a one-entry map holding B's code.
                                                        if (!sharedPreferenceHelper3.isInCart(addonId.toString())) {
                                                            PackageDataSlugAddonsInternal addonInternal2 = packageDataSlugAddons == null ? null : packageDataSlugAddons.getAddon();
                                                            String code = addonInternal2 == null ? null : addonInternal2.getCode();
                                                            if (code == null) {
                                                                code = "";
                                                            }
                                                            String whyRecommended = packageDataSlugAddons == null ? null : packageDataSlugAddons.getWhyRecommended();
                                                            if (whyRecommended == null) {
                                                                whyRecommended = "";
                                                            }
                                                            hashMap.put(code, whyRecommended);
                                                        }
                                                    }
                                                    // When every add-on is already in the cart the map
                                                    // is empty: no sheet is shown and selectedPackage is
                                                    // kept.
                                                    if (!hashMap.isEmpty()) {
                                                        // Clearing the selection makes the add-on offer
                                                        // happen once for this package. The sheet gets only
                                                        // the code-to-reason map, not the package itself.
                                                        searchFragment2.selectedPackage = null;
                                                        AddonPackageFragment addonPackageFragment = new AddonPackageFragment();
                                                        addonPackageFragment.selectedCodes = hashMap;
                                                        addonPackageFragment.listener = searchFragment2;
                                                        FragmentActivity activity2 = searchFragment2.getActivity();
                                                        if (activity2 != null) {
                                                            FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                                                            if (supportFragmentManager2 != null) {
                                                                addonPackageFragment.show(supportFragmentManager2, "AddonPackageFragment");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // An empty cart list resets the summary and clears the stored
                                    // cart, so the local cart agrees with the empty list.
                                    searchFragment2.updateTestSummary(new LoadingState(0, 0));
                                    SharedPreferenceHelper sharedPreferenceHelper4 = searchFragment2.sharedPreference;
                                    if (sharedPreferenceHelper4 != null) {
                                        sharedPreferenceHelper4.clearCart();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                        throw null;
                                    }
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
            // Package results handler for a paginated list. Each successful page is appended to
            // searchPackageAdapter, and the loading footer is added again after a non-empty page.
            default:
                SearchFragment searchFragment3 = this.fragment;
                Resource resource3 = (Resource) obj;
                Intrinsics.checkNotNullParameter(searchFragment3, "this$0");
                if (searchFragment3.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    // Only ordinals 0 and 1 are handled here; any higher ordinal returns without
                    // touching the footer or the flags.
                    int packageStatus = resource3.status.ordinal();
                    if (packageStatus != 0) {
                        if (packageStatus != 1) {
                            return;
                        } else {
                            // Ordinal 1 removes the footer, clears isFiltered and sets isSearching
                            // before the attached check, so this state changes even when the
                            // fragment is detached; only the logging needs a context and a
                            // non-null message.
                            SearchPackageAdapter2 searchPackageAdapter2 = searchFragment3.searchPackageAdapter;
                            if (searchPackageAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchPackageAdapter");
                                throw null;
                            }
                            searchPackageAdapter2.removeLoadingFooter();
                            searchFragment3.isFiltered = false;
                            searchFragment3.isSearching = true;
                            if (searchFragment3.isAdded() && searchFragment3.getContext() != null) {
                                String message3 = resource3.message;
                                if (message3 != null) {
                                    Context requireContext6 = searchFragment3.requireContext();
                                    Bundle bundle3 = BundleFactory.checkedBundleOf(requireContext6, "requireContext()", "error_type", message3);
                                    FirebaseAnalytics.getInstance(requireContext6).logEvent("rcl_api_error", bundle3);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    } else if (searchFragment3.isAdded() && searchFragment3.getContext() != null) {
                        // The footer is removed before the new items are added and put back only
                        // for a non-empty page, so it ends up after the newest items.
                        SearchPackageAdapter2 searchPackageAdapter22 = searchFragment3.searchPackageAdapter;
                        if (searchPackageAdapter22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchPackageAdapter");
                            throw null;
                        }
                        searchPackageAdapter22.removeLoadingFooter();
                        searchFragment3.isFiltered = false;
                        PackageDataSlugResponse packageDataSlugResponse = (PackageDataSlugResponse) resource3.data;
                        ArrayList<PackageDataSlug> results2 = packageDataSlugResponse == null ? null : packageDataSlugResponse.getResults();
                        // pendingCount sums the sizes of all pages received. For example, 20
                        // already counted plus a page of 10 gives 30, and a null response or
                        // results list adds 0.
                        int previousCount = searchFragment3.pendingCount;
                        PackageDataSlugResponse packageDataSlugResponse2 = (PackageDataSlugResponse) resource3.data;
                        int addedCount = 0;
                        if (packageDataSlugResponse2 != null) {
                            ArrayList<PackageDataSlug> newResults = packageDataSlugResponse2.getResults();
                            if (newResults != null) {
                                addedCount = newResults.size();
                            }
                        }
                        searchFragment3.pendingCount = previousCount + addedCount;
                        // The page is copied into a new list before being handed to the adapter.
                        ArrayList arrayList2 = new ArrayList();
                        if (results2 != null) {
                            Iterator<PackageDataSlug> it = results2.iterator();
                            while (it.hasNext()) {
                                arrayList2.add(it.next());
                            }
                        }
                        SearchPackageAdapter2 searchPackageAdapter23 = searchFragment3.searchPackageAdapter;
                        if (searchPackageAdapter23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchPackageAdapter");
                            throw null;
                        }
                        searchPackageAdapter23.addItems(arrayList2);
                        PackageDataSlugResponse packageDataSlugResponse3 = (PackageDataSlugResponse) resource3.data;
                        ArrayList<PackageDataSlug> results3 = packageDataSlugResponse3 == null ? null : packageDataSlugResponse3.getResults();
                        // checkNotNull throws here for a null results list, after the (empty) add
                        // has already run, so a response on this branch must carry a results list,
                        // even an empty one.
                        Boolean valueOf2 = results3 != null ? Boolean.valueOf(results3.isEmpty()) : null;
                        Intrinsics.checkNotNull(valueOf2);
                        // A non-empty page adds the footer back for the next page. An empty page
                        // leaves the footer off and sets isSearching to true.
                        if (!valueOf2.booleanValue()) {
                            SearchPackageAdapter2 searchPackageAdapter24 = searchFragment3.searchPackageAdapter;
                            if (searchPackageAdapter24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchPackageAdapter");
                                throw null;
                            }
                            searchPackageAdapter24.addLoadingFooter();
                        } else {
                            searchFragment3.isSearching = true;
                        }
                        // trackItemListView gets only the current page's results, not everything
                        // collected so far.
                        if (results2 != null) {
                            searchFragment3.trackItemListView(results2);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
