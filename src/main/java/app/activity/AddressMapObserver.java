/*
 * Observes resources for the address map screen and updates the activity's fields and views from
 * them. The mode given at construction picks the handler: 0 handles address suggestions, and any
 * other value handles place details. Each handler branches on the ordinal of the resource status.
 * Ordinal 0 applies the data, 1 logs the message to Firebase Analytics, and 2 only changes which
 * views are visible. The activity's binding, adapter, preference helper and sheet must be set
 * before a change arrives, or an UninitializedPropertyAccessException is thrown.
 */
package app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.adapter.SuggestedLocationAdapter;
import app.api.Resource;
import app.binding.MainScreenBinding;
import common.BundleFactory;

import app.model.AddressCity;
import app.model.AddressResults;
import app.model.AreaPincode2;
import app.model.ElocDataResponse;
import app.model.MapMyIndiaAddressResponse;
import app.model.SuggestedLocations;

import app.ui.AddressBottomSheetFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldazo.services.api.Place;
import com.jallelia.activities.AddressMapActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


import app.prefs.SharedPreferenceHelper;

public final class AddressMapObserver implements Observer {
    /**
     * Selects the handler in onChanged: 0 handles suggestion results and any other value handles
     * place details.
     */
    public final int mode;
    public final AddressMapActivity activity;

    public AddressMapObserver(AddressMapActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        // Boxed zero, passed below as the first argument of both AddressResults and AddressCity.
        Integer zero = 0;
        switch (i) {
            case 0: {
                AddressMapActivity addressMapActivity = this.activity;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(addressMapActivity, "this$0");
                // Branches on the enum ordinal, not on constant names, so reordering the status
                // enum would change which branch runs.
                int c = resource.status.ordinal();
                if (c == 0) {
                    // A fresh list replaces the previous suggestions on each response, so results
                    // never build up across responses.
                    addressMapActivity.suggestedLocations = new ArrayList<>();
                    MapMyIndiaAddressResponse mapMyIndiaAddressResponse = (MapMyIndiaAddressResponse) resource.data;
                    ArrayList<SuggestedLocations> suggestedLocations;
                    if (mapMyIndiaAddressResponse == null) {
                        suggestedLocations = null;
                    } else {
                        suggestedLocations = mapMyIndiaAddressResponse.getSuggestedLocations();
                    }
                    // A null response or a null list throws NullPointerException here, after the
                    // activity's list has been reset but before any view is touched.
                    Intrinsics.checkNotNull(suggestedLocations);
                    for (SuggestedLocations next : suggestedLocations) {
                        // Drops entries typed CITY, STATE or PINCODE. For types [CITY, POI,
                        // PINCODE, HOUSE] the activity keeps [POI, HOUSE], in that order.
                        if (!Intrinsics.areEqual(next.getType(), "CITY") && !Intrinsics.areEqual(next.getType(), "STATE") && !Intrinsics.areEqual(next.getType(), "PINCODE")) {
                            addressMapActivity.suggestedLocations.add(next);
                        }
                    }
                    // A null binding stops the handler here, after the activity's suggestion list
                    // has already been replaced.
                    MainScreenBinding binding = addressMapActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = binding.itemList;
                    if (view != null) {
                        // 0 is View.VISIBLE, so the list is shown even when every entry was
                        // filtered out.
                        view.setVisibility(0);
                    }
                    SuggestedLocationAdapter adapter = addressMapActivity.suggestAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoSuggestAdapter");
                        throw null;
                    }
                    ArrayList<SuggestedLocations> list = addressMapActivity.suggestedLocations;
                    if (list != null) {
                        // The full list and the filtered list are the same object, so the adapter
                        // starts with nothing filtered.
                        adapter.suggestedLocations = list;
                        adapter.filteredLocations = list;
                    }
                    // Needed so the adapter redraws with the list assigned above.
                    adapter.notifyDataSetChanged();
                } else if (c == 1) {
                    String str = resource.message;
                    // Only a non-null message is logged, as the error_type value of an
                    // rcl_api_error event.
                    if (str != null) {
                        Bundle bundle = BundleFactory.bundleOf("error_type", str);
                        FirebaseAnalytics.getInstance(addressMapActivity).logEvent("rcl_api_error", bundle);
                    }
                } else if (c == 2) {
                    MainScreenBinding binding = addressMapActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so both placeholder views stop taking layout space.
                    binding.suggestionPlaceholder.setVisibility(8);
                    MainScreenBinding binding2 = addressMapActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.suggestionPlaceholderText.setVisibility(8);
                }
                return;
            }
            default: {
                AddressMapActivity addressMapActivity = this.activity;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(addressMapActivity, "this$0");
                int c = resource2.status.ordinal();
                if (c == 0) {
                    // Set before the response is checked, so it stays true even when the details
                    // turn out unusable.
                    addressMapActivity.resultShown = true;
                    MainScreenBinding binding2 = addressMapActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The refresh bar hides as soon as a result arrives, whatever the details
                    // contain.
                    binding2.refreshBar.setVisibility(8);
                    ElocDataResponse elocDataResponse = (ElocDataResponse) resource2.data;
                    // Only a non-null response whose status equals Boolean.TRUE counts. A null
                    // status or FALSE goes to the else branch.
                    if (elocDataResponse == null ? false : Intrinsics.areEqual(elocDataResponse.getStatus(), Boolean.TRUE)) {
                        SharedPreferenceHelper sharedPreferenceHelper = addressMapActivity.sharedPreference;
                        if (sharedPreferenceHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        // The response is saved to preferences before the sheet is configured or
                        // shown.
                        sharedPreferenceHelper.save((ElocDataResponse) resource2.data);
                        AddressResults addressResults = addressMapActivity.addressResult;
                        AddressBottomSheetFragment addressBottomSheetFragment = addressMapActivity.sheet;
                        boolean z;
                        boolean z2;
                        // With no existing address result, one is built from the activity's place.
                        // Every field taken from the place is null when place is null, and both
                        // flags passed to configure are false.
                        if (addressResults == null) {
                            if (addressBottomSheetFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sheet");
                                throw null;
                            }
                            Place areaPlace;
                            Place pincodePlace;
                            Place cityPlace;
                            Place cityNamePlace;
                            Place housePlace;
                            Place localityPlace;
                            Place addressPlace;
                            Place latPlace;
                            Place lngPlace;
                            Place pinPlace;
                            // The pincode is read twice, into AreaPincode2 and into the later
                            // argument. The city fills both city arguments of AddressCity. The
                            // other string fields are empty, and the boolean field is FALSE.
                            addressResults = new AddressResults(zero,
                                    new AreaPincode2((areaPlace = addressMapActivity.place) == null ? null : areaPlace.getArea(),
                                    (pincodePlace = addressMapActivity.place) == null ? null : pincodePlace.getPincode()),
                                    new AddressCity(zero, (cityPlace = addressMapActivity.place) == null ? null : cityPlace.getCity(),
                                    (cityNamePlace = addressMapActivity.place) == null ? null : cityNamePlace.getCity(), 8), "", "", "",
                                    (housePlace = addressMapActivity.place) == null ? null : housePlace.getHouseNumber(),
                                    (localityPlace = addressMapActivity.place) == null ? null : localityPlace.getLocality(),
                                    (addressPlace = addressMapActivity.place) == null ? null : addressPlace.getFormattedAddress(), "",
                                    (latPlace = addressMapActivity.place) == null ? null : latPlace.getLat(),
                                    (lngPlace = addressMapActivity.place) == null ? null : lngPlace.getLng(), "", "", Boolean.FALSE, "", "",
                                    (pinPlace = addressMapActivity.place) == null ? null : pinPlace.getPincode(), "");
                            z = false;
                            z2 = false;
                        } else {
                            if (addressBottomSheetFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sheet");
                                throw null;
                            }
                            // An existing address result is reused unchanged, and both flags
                            // passed to configure are true.
                            z = true;
                            z2 = true;
                        }
                        // The fourth argument is false on both paths.
                        addressBottomSheetFragment.configure(addressMapActivity, addressResults, z, false, z2);
                        FragmentManager supportFragmentManager = addressMapActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            Fragment fragment = addressMapActivity.sheet;
                            if (fragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sheet");
                                throw null;
                            }
                            // The sheet is shown only when it is not already added, so a repeat
                            // response reconfigures it without showing it again.
                            if (!fragment.isAdded()) {
                                DialogFragment showBottomSheet = addressMapActivity.sheet;
                                if (showBottomSheet == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sheet");
                                    throw null;
                                }
                                showBottomSheet.show(supportFragmentManager, "AddressBottomSheetFragment");
                            }
                        }
                    } else {
                        // Unusable details: show the scroll container and hide the empty text.
                        MainScreenBinding binding3 = addressMapActivity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View linearLayout = (LinearLayout) binding3.scrollContainer;
                        if (linearLayout != null) {
                            linearLayout.setVisibility(0);
                        }
                        MainScreenBinding binding4 = addressMapActivity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.emptyText.setVisibility(8);
                    }
                } else if (c == 1) {
                    // The error path matches the unusable-details path and also hides the details
                    // layout before logging the message.
                    addressMapActivity.resultShown = true;
                    MainScreenBinding binding5 = addressMapActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.refreshBar.setVisibility(8);
                    MainScreenBinding binding6 = addressMapActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View scrollContainer = (LinearLayout) binding6.scrollContainer;
                    if (scrollContainer != null) {
                        scrollContainer.setVisibility(0);
                    }
                    MainScreenBinding binding7 = addressMapActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.emptyText.setVisibility(8);
                    MainScreenBinding binding8 = addressMapActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View detailsLayout = (LinearLayout) binding8.detailsLayout;
                    if (detailsLayout != null) {
                        detailsLayout.setVisibility(8);
                    }
                    String str = resource2.message;
                    if (str != null) {
                        Bundle bundle = BundleFactory.bundleOf("error_type", str);
                        FirebaseAnalytics.getInstance(addressMapActivity).logEvent("rcl_api_error", bundle);
                    }
                } else if (c == 2) {
                    // Cleared while the refresh bar shows. The views are then set the reverse of
                    // the result paths: refresh bar and empty text visible, scroll container gone.
                    addressMapActivity.resultShown = false;
                    MainScreenBinding binding6 = addressMapActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.refreshBar.setVisibility(0);
                    MainScreenBinding binding7 = addressMapActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding7.scrollContainer).setVisibility(8);
                    MainScreenBinding binding8 = addressMapActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.emptyText.setVisibility(0);
                }
                return;
            }
        }
    }
}
