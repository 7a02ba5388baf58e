/*
 * Handles Resource values delivered to HomeFragment and writes the results back into that
 * fragment, the branch being chosen by the type given at construction. Testimonial results replace
 * the fragment's categories and carousel adapter and bind them to the third pager and its
 * indicator. Cart results toggle the loader, copy each package id in the cart into the fragment's
 * sharedPreference store, push a LoadingState to the fragment's listener, and may then open an
 * upgrade sheet or an add-on sheet for the fragment's pending packageData. The store must be
 * updated before those two offers are checked, because both decide by looking ids up in it.
 * Failures are logged to Firebase Analytics as rcl_api_error.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.adapter.CarouselPagerAdapter;
import app.util.AppUtils;
import app.binding.HomeScreenBinding;
import model.DoctorTestimonial;
import app.model.DoctorTestimonialAttributes;
import app.model.DoctorTestimonialData;
import app.model.DoctorTestimonialResponse;
import app.model.PackageCart;
import app.model.PackageCartResponse;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugAddons;
import app.model.PackageDataSlugAddonsInternal;
import app.model.PackageDataSlugCityPrices;
import app.model.PackageDataSlugUpgrade;
import app.model.Product;
import model.ProductPackage;
import model.UpgradeDetails;
import app.api.Resource;
import state.LoadingState;
import common.BundleFactory;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds no state of its own beyond the branch selector and the target fragment, so every effect of
 * onChanged lands on fields and views of that fragment.
 */
public final class FragmentDataObserver implements Observer {
    public final int type;

    public final HomeFragment fragment;

    public FragmentDataObserver(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Type 0 fills the testimonial pager, any other type handles the cart response.
    @Override
    public final void onChanged(Object obj) {
        String str;
        // i10 is a flag in the testimonial branch: it becomes 1 when the response or its data list
        // is null or empty, so it stays 0 only when there is at least one entry to read.
        int i10 = 0;
        // Stays null when the first entry or its attributes are missing, and the adapter is then
        // built from that null list.
        ArrayList<DoctorTestimonial> arrayList = null;
        switch (this.type) {
            case 0: {
                HomeFragment this$0 = this.fragment;
                Resource resource = (Resource) obj;
                // Ordinal 0 takes the data path and ordinal 1 the error path; any other ordinal
                // leaves the carousel untouched.
                int indexOf = resource.status.ordinal();
                if (indexOf != 0) {
                    // An error is logged only when it carries a message, and that message is sent
                    // as the error_type parameter.
                    if (indexOf == 1 && (str = resource.message) != null) {
                        Context requireContext = this$0.requireContext();
                        Bundle create = BundleFactory.checkedBundleOf(requireContext, "requireContext()", "error_type", str);
                        FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_api_error", create);
                    }
                } else if (this$0.isAdded() && this$0.getContext() != null) {
                    DoctorTestimonialResponse response = (DoctorTestimonialResponse) resource.data;
                    Collection collection;
                    if (response == null) {
                        collection = null;
                    } else {
                        collection = response.getData();
                    }
                    // Example: a response whose data list is empty sets i10 to 1, so neither the
                    // categories nor the pager change.
                    if (collection == null || collection.isEmpty()) {
                        i10 = 1;
                    }
                    if (i10 == 0) {
                        Object data = resource.data;
                        // Only the first entry of the data list is read; later entries are
                        // ignored.
                        DoctorTestimonialData doctorTestimonialData = (DoctorTestimonialData) ((DoctorTestimonialResponse) data).getData().get(0);
                        if (doctorTestimonialData != null) {
                            DoctorTestimonialAttributes attributes = doctorTestimonialData.getAttributes();
                            if (attributes != null) {
                                arrayList = attributes.getTestimonials();
                            }
                        }
                        // The testimonial list is stored on the fragment before the adapter is
                        // built from it, so both refer to the same list.
                        this$0.categories = arrayList;
                        Context requireContext2 = this$0.requireContext();
                        // A new adapter replaces the previous one on every successful emission and
                        // is kept in recentPackagesAdapter.
                        this$0.recentPackagesAdapter = new CarouselPagerAdapter(requireContext2, this$0.categories, 2);
                        HomeScreenBinding homeScreenBinding = this$0.binding;
                        homeScreenBinding.pagerThree.setAdapter(this$0.recentPackagesAdapter);
                        HomeScreenBinding homeScreenBinding2 = this$0.binding;
                        // ViewPager takes this margin in pixels, so the gap between pages is 40
                        // pixels whatever the screen density.
                        homeScreenBinding2.pagerThree.setPageMargin(40);
                        HomeScreenBinding homeScreenBinding3 = this$0.binding;
                        // The adapter is read back from the pager and notified so the pager
                        // redraws with the new list.
                        PagerAdapter adapter = homeScreenBinding3.pagerThree.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        HomeScreenBinding homeScreenBinding4 = this$0.binding;
                        // The indicator is attached only after the adapter is in place, so it
                        // follows the pages of the new adapter.
                        CircleIndicator circleIndicator = homeScreenBinding4.indicatorThree;
                        HomeScreenBinding homeScreenBinding5 = this$0.binding;
                        circleIndicator.setViewPager(homeScreenBinding5.pagerThree);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                Resource cartResource = (Resource) obj;
                // Ordinal 0 is the success path with the cart list, 1 the error path and 2 only
                // shows the loader; any other ordinal does nothing.
                int status = cartResource.status.ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2 || !homeFragment.isAdded() || homeFragment.getContext() == null) {
                            return;
                        }
                        // 0 is View.VISIBLE; for status 2 the loader is shown, and only while the
                        // fragment is attached with a context.
                        homeFragment.binding.loader.setVisibility(0);
                        return;
                    }
                    if (!homeFragment.isAdded() || homeFragment.getContext() == null) {
                        return;
                    }
                    // 8 is View.GONE: the loader is hidden first on both error outcomes.
                    homeFragment.binding.loader.setVisibility(8);
                    // The exact message get_cart_api_logout resets the listener and opens
                    // LoginActivity from the fragment's context; any other message resets the
                    // listener and clears every stored id instead.
                    if (Objects.equals(cartResource.message, "get_cart_api_logout")) {
                        // LoadingState(0, 0) is the same value sent when the cart list comes back
                        // empty.
                        LoadingState emptyState = new LoadingState(0, 0);
                        homeFragment.listener.onStateChanged(emptyState);
                        Context loginContext = homeFragment.requireContext();
                        Intent intent = new Intent(loginContext, LoginActivity.class);
                        intent.setFlags(872448000);
                        loginContext.startActivity(intent);
                    } else {
                        LoadingState emptyState = new LoadingState(0, 0);
                        homeFragment.listener.onStateChanged(emptyState);
                        homeFragment.sharedPreference.clear();
                    }
                    // Both error outcomes end here by logging rcl_api_error with the message as
                    // error_type.
                    String errorMessage = cartResource.message;
                    Context errorContext = homeFragment.requireContext();
                    Bundle errorBundle = BundleFactory.checkedBundleOf(errorContext, "requireContext()", "error_type", errorMessage);
                    FirebaseAnalytics.getInstance(errorContext).logEvent("rcl_api_error", errorBundle);
                } else {
                    if (!homeFragment.isAdded() || homeFragment.getContext() == null) {
                        return;
                    }
                    homeFragment.binding.loader.setVisibility(8);
                    // A null list leaves only the loader hidden, while an empty list takes the
                    // reset path at the end.
                    List cartItems = (List) cartResource.data;
                    if (cartItems == null) {
                        return;
                    }
                    if (!cartItems.isEmpty()) {
                        // Remember every package id that is in the cart.
                        for (PackageCartResponse cartItem : (List<PackageCartResponse>) cartItems) {
                            // Items without a product contribute no id.
                            if (cartItem.getProduct() != null) {
                                Product product = cartItem.getProduct();
                                Integer packageId;
                                ProductPackage productPackage;
                                if (product != null && (productPackage = product.getPackageInfo()) != null) {
                                    // packageId can still be null when the product has no package
                                    // info, and String.valueOf then yields the text "null", which
                                    // is what gets checked and stored.
                                    packageId = productPackage.getId();
                                } else {
                                    packageId = null;
                                }
                                // An id already present is not added again, so repeated cart
                                // emissions keep one entry per id; the id is read a second time
                                // from the item before it is added.
                                if (!homeFragment.sharedPreference.contains(String.valueOf(packageId))) {
                                    Product product1 = cartItem.getProduct();
                                    Integer packageId1;
                                    ProductPackage productPackage1;
                                    if (product1 != null && (productPackage1 = product1.getPackageInfo()) != null) {
                                        packageId1 = productPackage1.getId();
                                    } else {
                                        packageId1 = null;
                                    }
                                    homeFragment.sharedPreference.add(String.valueOf(packageId1));
                                }
                            }
                        }
                        // AppUtils turns the whole cart list into the state handed to the
                        // listener, before any sheet is considered.
                        LoadingState cartState = AppUtils.toLoadingState(cartItems);
                        homeFragment.listener.onStateChanged(cartState);
                        // packageData is a package the fragment holds for an offer; the upgrade
                        // offer is checked before the add-on offer.
                        PackageDataSlug current = homeFragment.packageData;
                        if (current != null && current.getUpgrade() != null) {
                            current = homeFragment.packageData;
                            Integer upgradePackageId;
                            PackageDataSlugUpgrade upgrade;
                            if (current != null && (upgrade = current.getUpgrade()) != null) {
                                upgradePackageId = upgrade.getPackageId();
                            } else {
                                upgradePackageId = null;
                            }
                            // When the upgrade has a package id and its details id is not stored,
                            // the method returns after this block whether or not a sheet opened,
                            // so no add-on sheet is offered on that emission.
                            if (upgradePackageId != null) {
                                current = homeFragment.packageData;
                                Object upgradeKey;
                                UpgradeDetails details;
                                // Any null link in the chain falls back to empty text, so toString
                                // below is never called on null.
                                if (current == null || (upgrade = current.getUpgrade()) == null || (details = upgrade.getDetails()) == null
                                        || (upgradeKey = details.getId()) == null) {
                                    upgradeKey = "";
                                }
                                // Offer the upgrade only while it is not in the cart yet.
                                if (!homeFragment.sharedPreference.contains(upgradeKey.toString())) {
                                    // Passed to the rebuilt package as its add-on list, so the
                                    // upgrade sheet gets a package with no add-ons.
                                    ArrayList addons = new ArrayList<>();
                                    Number packageNumber = homeFragment.packageData.getId();
                                    Integer cartPosition;
                                    if (packageNumber == null) {
                                        cartPosition = null;
                                    } else {
                                        // indexOfPackage looks up packageData's id in the cart
                                        // list; with no id there is no position and no sheet.
                                        cartPosition = AppUtils.indexOfPackage(packageNumber.intValue(), cartItems);
                                    }
                                    // Example: a position of 3 opens the sheet with position 3,
                                    // while 0 or null leaves it closed and the method returns.
                                    if (cartPosition != null && cartPosition.intValue() != 0) {
                                        current = homeFragment.packageData;
                                        Integer detailsId;
                                        if (current != null && (upgrade = current.getUpgrade()) != null && (details = upgrade.getDetails()) != null) {
                                            detailsId = details.getId();
                                        } else {
                                            detailsId = null;
                                        }
                                        current = homeFragment.packageData;
                                        String detailsName;
                                        if (current != null && (upgrade = current.getUpgrade()) != null && (details = upgrade.getDetails()) != null) {
                                            detailsName = details.getName();
                                        } else {
                                            detailsName = null;
                                        }
                                        // The upgrade, its details and the city prices are rebuilt
                                        // as new objects from packageData's values, with missing
                                        // fields kept as null.
                                        UpgradeDetails newDetails = new UpgradeDetails(detailsName, detailsId);
                                        current = homeFragment.packageData;
                                        Integer upgradeId = current == null ? null : current.getId();
                                        current = homeFragment.packageData;
                                        String upgradeType;
                                        if (current != null && (upgrade = current.getUpgrade()) != null) {
                                            upgradeType = upgrade.getType();
                                        } else {
                                            upgradeType = null;
                                        }
                                        current = homeFragment.packageData;
                                        String upgradeDescription;
                                        if (current != null && (upgrade = current.getUpgrade()) != null) {
                                            upgradeDescription = upgrade.getDescription();
                                        } else {
                                            upgradeDescription = null;
                                        }
                                        PackageDataSlugUpgrade newUpgrade = new PackageDataSlugUpgrade(upgradeId, newDetails, upgradeType, upgradeDescription);
                                        current = homeFragment.packageData;
                                        // A missing price or offer price becomes 0.0; for example
                                        // city prices with offer price 499.0 and no price give
                                        // 499.0 and 0.0.
                                        double fallbackPrice = 0.0;
                                        double offerPrice;
                                        PackageDataSlugCityPrices cityPrices;
                                        Double offerPriceValue;
                                        if (current != null && (cityPrices = current.getCityPrices()) != null && (offerPriceValue = cityPrices.getOfferPrice()) != null) {
                                            offerPrice = offerPriceValue;
                                        } else {
                                            offerPrice = 0.0;
                                        }
                                        Double newOfferPrice = offerPrice;
                                        current = homeFragment.packageData;
                                        if (current != null) {
                                            PackageDataSlugCityPrices currentPrices = current.getCityPrices();
                                            if (currentPrices != null) {
                                                Double priceValue = currentPrices.getPrice();
                                                if (priceValue != null) {
                                                    fallbackPrice = priceValue;
                                                }
                                            }
                                        }
                                        Double newPrice = fallbackPrice;
                                        current = homeFragment.packageData;
                                        String city;
                                        if (current != null && (cityPrices = current.getCityPrices()) != null) {
                                            city = cityPrices.getCity();
                                        } else {
                                            city = null;
                                        }
                                        PackageDataSlugCityPrices newCityPrices = new PackageDataSlugCityPrices(newOfferPrice, newPrice, city);
                                        // Passed as the first constructor argument; name falls
                                        // back to empty text while every other copied field may
                                        // stay null.
                                        Integer initialValue = 0;
                                        current = homeFragment.packageData;
                                        String name;
                                        if (current == null || (name = current.getName()) == null) {
                                            name = "";
                                        }
                                        current = homeFragment.packageData;
                                        String slug = current == null ? null : current.getSlug();
                                        current = homeFragment.packageData;
                                        Double price = current == null ? null : current.getPrice();
                                        current = homeFragment.packageData;
                                        Integer packageId = current == null ? null : current.getId();
                                        current = homeFragment.packageData;
                                        Integer testCount = current == null ? null : current.getTestCount();
                                        current = homeFragment.packageData;
                                        String category = current == null ? null : current.getCategory();
                                        current = homeFragment.packageData;
                                        String title = current == null ? null : current.getTitle();
                                        current = homeFragment.packageData;
                                        String subtitle = current == null ? null : current.getSubtitle();
                                        current = homeFragment.packageData;
                                        String tag = current == null ? null : current.getTag();
                                        current = homeFragment.packageData;
                                        String description = current == null ? null : current.getDescription();
                                        current = homeFragment.packageData;
                                        Double discountPrice = current == null ? null : current.getDiscountPrice();
                                        current = homeFragment.packageData;
                                        String imageUrl = current == null ? null : current.getImageUrl();
                                        current = homeFragment.packageData;
                                        String reportTime = current == null ? null : current.getReportTime();
                                        current = homeFragment.packageData;
                                        String fastingInfo = current == null ? null : current.getFastingInfo();
                                        // The rebuilt package carries the new upgrade, the empty
                                        // add-on list and the new city prices; the final number is
                                        // passed unchanged to the constructor.
                                        PackageDataSlug upgradedPackage = new PackageDataSlug(initialValue, name, slug, price, packageId, testCount, category,
                                                title, subtitle, tag, description, discountPrice, imageUrl, reportTime, fastingInfo, newUpgrade, addons, newCityPrices, 2147221504);
                                        // packageData is cleared before the sheet is shown, so a
                                        // later cart emission does not offer the same upgrade
                                        // again.
                                        homeFragment.packageData = null;
                                        UpgradeBottomSheetFragment upgradeSheet = new UpgradeBottomSheetFragment();
                                        int position = cartPosition;
                                        upgradeSheet.packageData = upgradedPackage;
                                        upgradeSheet.position = position;
                                        // The fragment is handed to the sheet as its callback.
                                        upgradeSheet.callback = homeFragment;
                                        FragmentActivity upgradeActivity = homeFragment.getActivity();
                                        // Without an activity or fragment manager the sheet is
                                        // built but never shown, though packageData has already
                                        // been cleared.
                                        if (upgradeActivity != null) {
                                            FragmentManager supportFragmentManager = upgradeActivity.getSupportFragmentManager();
                                            if (supportFragmentManager != null) {
                                                upgradeSheet.show(supportFragmentManager, "UpgradeBottomSheetFragment");
                                            }
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                        // Reached when there is no upgrade, no upgrade package id, or the
                        // upgrade's details id is already stored.
                        PackageDataSlug addonSource = homeFragment.packageData;
                        if (addonSource != null && addonSource.getAddons() != null) {
                            addonSource = homeFragment.packageData;
                            Boolean noAddons;
                            Collection addonCollection;
                            if (addonSource != null && (addonCollection = addonSource.getAddons()) != null) {
                                noAddons = addonCollection.isEmpty();
                            } else {
                                noAddons = null;
                            }
                            // noAddons cannot be null here, because the add-on list was checked
                            // for null just above.
                            if (!noAddons) {
                                HashMap<String, String> addonMap = new HashMap<>();
                                Number addonPackageNumber = homeFragment.packageData.getId();
                                Integer addonPosition;
                                if (addonPackageNumber == null) {
                                    addonPosition = null;
                                } else {
                                    // Position 0 skips the add-on sheet; a null position (no
                                    // package id) or any other value goes on to check each add-on.
                                    addonPosition = AppUtils.indexOfPackage(addonPackageNumber.intValue(), cartItems);
                                }
                                if (addonPosition == null || addonPosition.intValue() != 0) {
                                    addonSource = homeFragment.packageData;
                                    List<PackageDataSlugAddons> addonList;
                                    if (addonSource == null) {
                                        addonList = null;
                                    } else {
                                        addonList = addonSource.getAddons();
                                    }
                                    // Collect the add-ons that are not in the cart yet.
                                    for (PackageDataSlugAddons addon : addonList) {
                                        Object addonKey;
                                        PackageDataSlugAddonsInternal addonInfo;
                                        // An add-on with a null entry, inner add-on or id is keyed
                                        // by empty text for the lookup.
                                        if (addon == null || (addonInfo = addon.getAddon()) == null || (addonKey = addonInfo.getId()) == null) {
                                            addonKey = "";
                                        }
                                        if (!homeFragment.sharedPreference.contains(addonKey.toString())) {
                                            String addonName;
                                            PackageDataSlugAddonsInternal addonInfo1;
                                            // addonName holds the add-on's code and addonPrice its
                                            // why-recommended text, each empty when missing.
                                            if (addon == null || (addonInfo1 = addon.getAddon()) == null || (addonName = addonInfo1.getCode()) == null) {
                                                addonName = "";
                                            }
                                            String addonPrice;
                                            if (addon == null || (addonPrice = addon.getWhyRecommended()) == null) {
                                                addonPrice = "";
                                            }
                                            // Keys are codes, so two missing add-ons with the same
                                            // code keep only the later text.
                                            addonMap.put(addonName, addonPrice);
                                        }
                                    }
                                    // The sheet opens, and packageData is cleared, only when at
                                    // least one add-on is not yet stored; otherwise packageData
                                    // stays set for a later emission.
                                    if (!addonMap.isEmpty()) {
                                        homeFragment.packageData = null;
                                        AddonPackageFragment addonFragment = new AddonPackageFragment();
                                        addonFragment.addons = addonMap;
                                        addonFragment.callback = homeFragment;
                                        FragmentActivity addonActivity = homeFragment.getActivity();
                                        if (addonActivity != null) {
                                            FragmentManager supportFragmentManager = addonActivity.getSupportFragmentManager();
                                            if (supportFragmentManager != null) {
                                                addonFragment.show(supportFragmentManager, "AddonPackageFragment");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty cart resets the listener state and clears every stored id, the
                        // same as the non-logout error path.
                        LoadingState emptyState = new LoadingState(0, 0);
                        homeFragment.listener.onStateChanged(emptyState);
                        homeFragment.sharedPreference.clear();
                    }
                }
                return;
            }
        }
    }
}
