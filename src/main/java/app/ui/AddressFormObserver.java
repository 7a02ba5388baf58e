/*
 * Reacts to two LiveData streams of the address bottom sheet, and the integer fixed at
 * construction picks which. For the save result, data is stored in preferences as a CityInfo and
 * the address, the fragment's listener is notified, the shared AppUtils.pendingAction is advanced,
 * and a success message is shown before the sheet and its activity close. An error message on that
 * stream either sends the user to login or is shown and logged to Firebase Analytics. For
 * suggestions, data refills the autocomplete adapter without city, state and pincode entries, and
 * errors are only logged. Each branch first checks that the fragment is still added and has a
 * context.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;

import java.util.ArrayList;

import common.BundleFactory;
import app.util.AppUtils;
import navigation.IntentUtils;
import app.adapter.AddressAutoCompleteAdapter;
import app.api.Resource;
import kotlin.jvm.internal.Intrinsics;
import app.model.AddressCity;
import app.model.AddressResults;
import app.model.MapMyIndiaAddressResponse;
import app.model.SuggestedLocations;
import city.CityInfo;
import app.listener.AddressClickListener;
import app.prefs.SharedPreferenceHelper;

public final class AddressFormObserver implements Observer {
    // 0: result of saving the address, otherwise: address suggestions
    public final int action;
    /**
     * Fragment whose preferences, listener, adapter and dialog the handlers use.
     */
    public final AddressBottomSheetFragment owner;

    public AddressFormObserver(AddressBottomSheetFragment addressBottomSheetFragment, int i) {
        this.action = i;
        this.owner = addressBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                AddressBottomSheetFragment addressBottomSheetFragment = this.owner;
                Resource resource3 = (Resource) obj;
                Intrinsics.checkNotNullParameter(addressBottomSheetFragment, "this$0");
                // Only ordinals 0 and 1 are handled: 0 reads resource.data and 1 reads
                // resource.message. Any other status is ignored.
                int ordinal = resource3.status.ordinal();
                if (ordinal == 0) {
                    if (addressBottomSheetFragment.isAdded() && addressBottomSheetFragment.getContext() != null) {
                        AddressResults addressResults = (AddressResults) resource3.data;
                        if (addressResults != null) {
                            Integer addressId = addressResults.getId();
                            AddressCity addressCity = addressResults.getCity();
                            // A null address id becomes 0, and a missing city gives a null city
                            // name. For example, id 42 is stored as 42 and a null id as 0.
                            CityInfo cityInfo = new CityInfo(addressId == null ? 0 : addressId.intValue(), addressResults.getName(), addressCity == null ? null : addressCity.getName());
                            SharedPreferenceHelper sharedPreferenceHelper = addressBottomSheetFragment.sharedPreference;
                            if (sharedPreferenceHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            sharedPreferenceHelper.saveCityInfo(cityInfo);
                            SharedPreferenceHelper sharedPreferenceHelper2 = addressBottomSheetFragment.sharedPreference;
                            if (sharedPreferenceHelper2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            sharedPreferenceHelper2.saveAddress(addressResults);
                            AddressClickListener addressClickListener = addressBottomSheetFragment.listener;
                            // The listener is optional; with none set, the preferences are still
                            // updated.
                            if (addressClickListener != null) {
                                addressClickListener.onAddressSelected(addressResults);
                            }
                            // Only a pending action of exactly "click" moves to "done". Empty or
                            // any other value is left unchanged.
                            if (AppUtils.pendingAction.length() != 0 && Intrinsics.areEqual(AppUtils.pendingAction, "click")) {
                                AppUtils.pendingAction = "done";
                            }
                        }
                        // The success message is shown even when the response carries no address.
                        addressBottomSheetFragment.showSuccess("Address added successfully");
                        // The activity is finished and the sheet dismissed only when its dialog
                        // exists and is showing; otherwise both stay open.
                        if (addressBottomSheetFragment.getDialog() != null) {
                            Dialog dialog = addressBottomSheetFragment.getDialog();
                            Intrinsics.checkNotNull(dialog);
                            if (dialog.isShowing()) {
                                Activity activity = addressBottomSheetFragment.getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                                addressBottomSheetFragment.dismiss();
                            }
                        }
                    }
                    return;
                }
                if (ordinal == 1 && addressBottomSheetFragment.isAdded() && addressBottomSheetFragment.getContext() != null) {
                    // This specific message routes to LoginActivity with fixed intent flags and
                    // shows no error text.
                    if (Intrinsics.areEqual(resource3.message, "submit_address_api_logout")) {
                        Context requireContext = addressBottomSheetFragment.requireContext();
                        IntentUtils.startActivityWithFlags(requireContext, "requireContext()", requireContext, LoginActivity.class, 872448000);
                        return;
                    }
                    String str = resource3.message;
                    // A null message shows nothing. Otherwise the user sees a fixed text, while
                    // the raw message is logged as error_type.
                    if (str != null) {
                        addressBottomSheetFragment.showError("Address could not be saved");
                        Context requireContext2 = addressBottomSheetFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        Bundle bundle = BundleFactory.bundleOf("error_type", str);
                        FirebaseAnalytics.getInstance(requireContext2).logEvent("rcl_api_error", bundle);
                        return;
                    }
                    return;
                }
                return;
            default:
                AddressBottomSheetFragment addressBottomSheetFragment2 = this.owner;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(addressBottomSheetFragment2, "this$0");
                int ordinal2 = resource.status.ordinal();
                if (ordinal2 == 0) {
                    if (!addressBottomSheetFragment2.isAdded() || addressBottomSheetFragment2.getContext() == null) {
                        return;
                    }
                    ArrayList arrayList = new ArrayList();
                    MapMyIndiaAddressResponse mapMyIndiaAddressResponse = (MapMyIndiaAddressResponse) resource.data;
                    ArrayList<SuggestedLocations> suggestions = mapMyIndiaAddressResponse == null ? null : mapMyIndiaAddressResponse.getSuggestedLocations();
                    // A missing response or list becomes empty, so the adapter below is cleared
                    // rather than left holding old entries.
                    if (suggestions == null) {
                        suggestions = new ArrayList<>();
                    }
                    for (SuggestedLocations suggestedLocation : suggestions) {
                        // Types are compared exactly. For example, a list typed CITY, STREET,
                        // PINCODE keeps only the STREET entry.
                        if (!Intrinsics.areEqual(suggestedLocation.getType(), "CITY") && !Intrinsics.areEqual(suggestedLocation.getType(), "STATE") && !Intrinsics.areEqual(suggestedLocation.getType(), "PINCODE")) {
                            arrayList.add(suggestedLocation);
                        }
                    }
                    AddressAutoCompleteAdapter addressAutoCompleteAdapter = addressBottomSheetFragment2.autoSuggestAdapter;
                    if (addressAutoCompleteAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoSuggestAdapter");
                        throw null;
                    }
                    // Clearing then adding replaces the adapter's list in place, and
                    // notifyDataSetChanged makes the attached views redraw from it.
                    addressAutoCompleteAdapter.addresses.clear();
                    addressAutoCompleteAdapter.addresses.addAll(arrayList);
                    BaseAdapter baseAdapter = addressBottomSheetFragment2.autoSuggestAdapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("autoSuggestAdapter");
                        throw null;
                    }
                }
                if (ordinal2 != 1) {
                    return;
                }
                if (addressBottomSheetFragment2.isAdded() && addressBottomSheetFragment2.getContext() != null) {
                    String str2 = resource.message;
                    // Suggestion errors go only to analytics; the user sees no message.
                    if (str2 != null) {
                        Context requireContext3 = addressBottomSheetFragment2.requireContext();
                        Bundle bundle2 = BundleFactory.checkedBundleOf(requireContext3, "requireContext()", "error_type", str2);
                        FirebaseAnalytics.getInstance(requireContext3).logEvent("rcl_api_error", bundle2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
