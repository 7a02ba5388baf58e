/*
 * Handles clicks for the address bottom sheet, and the integer fixed at construction picks one of
 * three behaviors. The submit behavior checks the form and reads the token and stored location
 * data from the fragment's preferences. It builds one AddressRequest, launches an edit or a create
 * call in the matching view model's scope, then logs an analytics event with the city and
 * coordinates. The type behavior writes "Spouse" into the fragment's defaultAddressType, which the
 * next submit puts into the request, and recolors the four type buttons. The last behavior replays
 * a tap on the save button. All state lives on the owning fragment; the listener keeps only the
 * fragment and the action.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import app.binding.AddressFormBinding;
import app.model.AddressResults;
import app.model.ElocDataResponse;
import app.model.OtpVerifyUserResponse;
import app.viewmodel.EditAddressCoroutine;
import app.viewmodel.EditAddressViewModel;
import app.viewmodel.SubmitAddressCoroutine;
import app.viewmodel.SubmitAddressViewModel;
import com.jallelia.R;
import app.prefs.SharedPreferenceHelper;
import request.AddressRequest;
import kotlin.jvm.internal.Intrinsics;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.util.AppUtils;
import app.text.TextHelper;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddressFormClickListener implements View.OnClickListener {
    // 0: submit the address form, 1: mark the address as "Spouse", otherwise: press the save button
    public final int action;
    /**
     * Fragment that every branch reads or writes: its binding, sharedPreference, view models,
     * isEditMode, savedAddress and defaultAddressType.
     */
    public final AddressBottomSheetFragment owner;

    /**
     * Both values are final, so the behavior a listener runs cannot change after construction.
     */
    public AddressFormClickListener(AddressBottomSheetFragment addressBottomSheetFragment, int i) {
        this.action = i;
        this.owner = addressBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Temporaries for boxed coordinates. Each is assigned inside a conditional expression only
        // after the ElocDataResponse holding it is known to be non-null, and is then tested for
        // null itself.
        Double c;
        Double c2;
        Double c4;
        Double d;
        Double d2;
        Double d3;
        switch (this.action) {
            case 0:
                AddressBottomSheetFragment addressBottomSheetFragment = this.owner;
                // owner is final and set in the constructor, so this throws only if the listener
                // was built with a null fragment.
                Intrinsics.checkNotNullParameter(addressBottomSheetFragment, "this$0");
                // A click can land after the fragment is detached. Returning here avoids the
                // binding reads and requireContext calls below, which need an attached fragment.
                if (!addressBottomSheetFragment.isAdded() || addressBottomSheetFragment.getContext() == null) {
                    return;
                }
                AddressFormBinding addressFormBinding = addressBottomSheetFragment.binding;
                Intrinsics.checkNotNull(addressFormBinding);
                // Each field check reads the view's text, passes it through TextHelper.trim and
                // needs a non-empty string. The location text is checked first and has its own
                // error message.
                CharSequence text = addressFormBinding.tvLocation.getText();
                if (String.valueOf(text == null ? null : TextHelper.trim(text)).length() == 0) {
                    addressBottomSheetFragment.showError("Please select another address");
                    return;
                }
                AddressFormBinding addressFormBinding2 = addressBottomSheetFragment.binding;
                Intrinsics.checkNotNull(addressFormBinding2);
                Editable text2 = addressFormBinding2.etHouseNo.getText();
                // House number, street and pincode must all be non-empty. If any one is empty, the
                // nested ifs are left and the shared "Mandatory fields should be filled" message
                // is shown. Name and mobile are not checked and are sent as read.
                if (String.valueOf(text2 != null ? TextHelper.trim(text2) : null).length() != 0) {
                    AddressFormBinding addressFormBinding3 = addressBottomSheetFragment.binding;
                    Intrinsics.checkNotNull(addressFormBinding3);
                    Editable text3 = addressFormBinding3.etStreet.getText();
                    if (String.valueOf(text3 == null ? null : TextHelper.trim(text3)).length() != 0) {
                        AddressFormBinding addressFormBinding4 = addressBottomSheetFragment.binding;
                        Intrinsics.checkNotNull(addressFormBinding4);
                        Editable text4 = addressFormBinding4.etPincode.getText();
                        if (String.valueOf(text4 != null ? TextHelper.trim(text4) : null).length() != 0) {
                            // Network is checked only after the form passes, so a user with empty
                            // fields and no network sees the mandatory-fields message first.
                            if (AppUtils.isNetworkAvailable(addressBottomSheetFragment.requireContext())) {
                                SharedPreferenceHelper sharedPreferenceHelper = addressBottomSheetFragment.sharedPreference;
                                // sharedPreference is a late-set field. A null here means it was
                                // never assigned, and the Kotlin helper throws instead of going
                                // on. The same guard comes before every read of it below.
                                if (sharedPreferenceHelper == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                OtpVerifyUserResponse verifyUser = sharedPreferenceHelper.getVerifyUser();
                                // The header value is the prefix plus the stored token, so token
                                // "abc" gives "Token abc". With no stored user, stringPlus appends
                                // the text "null".
                                String k2 = Intrinsics.stringPlus("Token ", verifyUser == null ? null : verifyUser.getToken());
                                AddressFormBinding addressFormBinding5 = addressBottomSheetFragment.binding;
                                Intrinsics.checkNotNull(addressFormBinding5);
                                Editable text5 = addressFormBinding5.etName.getText();
                                String valueOf = String.valueOf(text5 == null ? null : TextHelper.trim(text5));
                                AddressFormBinding addressFormBinding6 = addressBottomSheetFragment.binding;
                                Intrinsics.checkNotNull(addressFormBinding6);
                                Editable text6 = addressFormBinding6.etHouseNo.getText();
                                String valueOf2 = String.valueOf(text6 == null ? null : TextHelper.trim(text6));
                                AddressFormBinding addressFormBinding7 = addressBottomSheetFragment.binding;
                                Intrinsics.checkNotNull(addressFormBinding7);
                                Editable text7 = addressFormBinding7.etStreet.getText();
                                String valueOf3 = String.valueOf(text7 == null ? null : TextHelper.trim(text7));
                                AddressFormBinding addressFormBinding8 = addressBottomSheetFragment.binding;
                                Intrinsics.checkNotNull(addressFormBinding8);
                                Editable text8 = addressFormBinding8.etPincode.getText();
                                String valueOf4 = String.valueOf(text8 == null ? null : TextHelper.trim(text8));
                                SharedPreferenceHelper sharedPreferenceHelper2 = addressBottomSheetFragment.sharedPreference;
                                if (sharedPreferenceHelper2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                // City id, latitude and longitude come from the stored location
                                // data, which is read again for each value. Each is null when no
                                // data is stored or that field is missing.
                                ElocDataResponse elocData = sharedPreferenceHelper2.getElocData();
                                Integer b = elocData == null ? null : elocData.getCityId();
                                SharedPreferenceHelper sharedPreferenceHelper3 = addressBottomSheetFragment.sharedPreference;
                                if (sharedPreferenceHelper3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                ElocDataResponse elocData2 = sharedPreferenceHelper3.getElocData();
                                // Latitude is sent as text through doubleValue, so 12.97 becomes
                                // "12.97"; longitude below follows the same pattern.
                                String valueOf5 = (elocData2 == null || (c2 = elocData2.getLatitude()) == null) ? null : String.valueOf(c2.doubleValue());
                                SharedPreferenceHelper sharedPreferenceHelper4 = addressBottomSheetFragment.sharedPreference;
                                if (sharedPreferenceHelper4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                ElocDataResponse elocData3 = sharedPreferenceHelper4.getElocData();
                                String valueOf6 = (elocData3 == null || (d2 = elocData3.getLongitude()) == null) ? null : String.valueOf(d2.doubleValue());
                                AddressFormBinding addressFormBinding9 = addressBottomSheetFragment.binding;
                                Intrinsics.checkNotNull(addressFormBinding9);
                                Editable text9 = addressFormBinding9.etMobile.getText();
                                // Arguments are positional: name, house number, street, pincode,
                                // an empty string, city id, latitude, longitude, mobile,
                                // Boolean.TRUE, then defaultAddressType as last set by a type
                                // button.
                                AddressRequest addressRequest = new AddressRequest(valueOf, valueOf2, valueOf3, valueOf4, "", b, valueOf5, valueOf6, String.valueOf(text9 == null ? null : TextHelper.trim(text9)), Boolean.TRUE, addressBottomSheetFragment.defaultAddressType);
                                // isEditMode picks between updating the saved address and creating
                                // a new one. Both paths send the same request and log the same
                                // attributes under different event names.
                                if (addressBottomSheetFragment.isEditMode) {
                                    EditAddressViewModel editAddressViewModel = addressBottomSheetFragment.submitEditAddressViewModel;
                                    if (editAddressViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("submitEditAddressViewModel");
                                        throw null;
                                    }
                                    AddressResults addressResults = addressBottomSheetFragment.savedAddress;
                                    // The saved address id is sent as text. With no saved address
                                    // or no id, String.valueOf yields "null".
                                    String valueOf7 = String.valueOf(addressResults == null ? null : addressResults.getId());
                                    Intrinsics.checkNotNullParameter(k2, "token");
                                    // launch returns at once and the request runs in the view
                                    // model's scope, so its lifetime follows the view model, not
                                    // this click. The analytics event below is logged before the
                                    // request finishes, whether or not it succeeds.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(editAddressViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditAddressCoroutine(editAddressViewModel, k2, addressRequest, valueOf7, null));
                                    // The attributes repeat the city and coordinates from stored
                                    // location data. Double.toString gives the same text as the
                                    // String.valueOf used in the request.
                                    Properties analyticsParams = new Properties();
                                    SharedPreferenceHelper sharedPreferenceHelper5 = addressBottomSheetFragment.sharedPreference;
                                    if (sharedPreferenceHelper5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                        throw null;
                                    }
                                    ElocDataResponse elocData4 = sharedPreferenceHelper5.getElocData();
                                    analyticsParams.addAttribute("city", elocData4 == null ? null : elocData4.getCity());
                                    SharedPreferenceHelper sharedPreferenceHelper6 = addressBottomSheetFragment.sharedPreference;
                                    if (sharedPreferenceHelper6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                        throw null;
                                    }
                                    ElocDataResponse elocData5 = sharedPreferenceHelper6.getElocData();
                                    analyticsParams.addAttribute("latitude", (elocData5 == null || (c = elocData5.getLatitude()) == null) ? null : c.toString());
                                    SharedPreferenceHelper sharedPreferenceHelper7 = addressBottomSheetFragment.sharedPreference;
                                    if (sharedPreferenceHelper7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                        throw null;
                                    }
                                    ElocDataResponse elocData6 = sharedPreferenceHelper7.getElocData();
                                    analyticsParams.addAttribute("longitude", (elocData6 == null || (d = elocData6.getLongitude()) == null) ? null : d.toString());
                                    Context requireContext = addressBottomSheetFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                    // When no default analytics instance exists, the event is
                                    // skipped. The request has already been launched, so the save
                                    // still goes ahead.
                                    SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                                    if (analyticsTracker == null) {
                                        return;
                                    }
                                    // rcl_edit_address marks an update, while the create path logs
                                    // rcl_add_address, so the two can be told apart.
                                    CoreInstanceProvider.INSTANCE.getControllerForInstance(analyticsTracker).trackEvent(requireContext, "rcl_edit_address", analyticsParams);
                                    // Returning here keeps the create path below from also running
                                    // after an edit.
                                    return;
                                }
                                // Create path: same token and request, but no address id is sent.
                                SubmitAddressViewModel submitAddressViewModel = addressBottomSheetFragment.submitAddressViewModel;
                                if (submitAddressViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("submitAddressViewModel");
                                    throw null;
                                }
                                Intrinsics.checkNotNullParameter(k2, "token");
                                BuildersKt.launch(ViewModelKt.getViewModelScope(submitAddressViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitAddressCoroutine(submitAddressViewModel, k2, addressRequest, null));
                                Properties analyticsParams2 = new Properties();
                                SharedPreferenceHelper sharedPreferenceHelper8 = addressBottomSheetFragment.sharedPreference;
                                if (sharedPreferenceHelper8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                ElocDataResponse elocData7 = sharedPreferenceHelper8.getElocData();
                                analyticsParams2.addAttribute("city", elocData7 == null ? null : elocData7.getCity());
                                SharedPreferenceHelper sharedPreferenceHelper9 = addressBottomSheetFragment.sharedPreference;
                                if (sharedPreferenceHelper9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                ElocDataResponse elocData8 = sharedPreferenceHelper9.getElocData();
                                analyticsParams2.addAttribute("latitude", (elocData8 == null || (c4 = elocData8.getLatitude()) == null) ? null : c4.toString());
                                SharedPreferenceHelper sharedPreferenceHelper10 = addressBottomSheetFragment.sharedPreference;
                                if (sharedPreferenceHelper10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                ElocDataResponse elocData9 = sharedPreferenceHelper10.getElocData();
                                analyticsParams2.addAttribute("longitude", (elocData9 == null || (d3 = elocData9.getLongitude()) == null) ? null : d3.toString());
                                Context requireContext2 = addressBottomSheetFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                SdkInstance analyticsTracker2 = SdkInstanceManager.INSTANCE.getDefaultInstance();
                                if (analyticsTracker2 == null) {
                                    return;
                                }
                                CoreInstanceProvider.INSTANCE.getControllerForInstance(analyticsTracker2).trackEvent(requireContext2, "rcl_add_address", analyticsParams2);
                                return;
                            } else {
                                // Without a network no request is built, and the localized
                                // no-internet text is shown instead.
                                String string = addressBottomSheetFragment.getString(R.string.no_internet);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet)");
                                addressBottomSheetFragment.showError(string);
                                return;
                            }
                        }
                    }
                }
                // Reached when house number, street or pincode is empty after trimming.
                addressBottomSheetFragment.showError("Mandatory fields should be filled");
                return;
            case 1:
                AddressBottomSheetFragment addressBottomSheetFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(addressBottomSheetFragment2, "this$0");
                // The next submit sends this value as the address type.
                addressBottomSheetFragment2.defaultAddressType = "Spouse";
                AddressFormBinding addressFormBinding10 = addressBottomSheetFragment2.binding;
                Intrinsics.checkNotNull(addressFormBinding10);
                // Home, work and other get the grey background and spouse gets bg_save_as, so
                // among these four buttons only spouse looks selected.
                addressFormBinding10.btnSaveAsHome.setBackground(addressBottomSheetFragment2.getResources().getDrawable(R.drawable.bg_save_as_grey, null));
                AddressFormBinding addressFormBinding11 = addressBottomSheetFragment2.binding;
                Intrinsics.checkNotNull(addressFormBinding11);
                addressFormBinding11.btnSaveAsWork.setBackground(addressBottomSheetFragment2.getResources().getDrawable(R.drawable.bg_save_as_grey, null));
                AddressFormBinding addressFormBinding12 = addressBottomSheetFragment2.binding;
                Intrinsics.checkNotNull(addressFormBinding12);
                addressFormBinding12.btnSaveAsSpouse.setBackground(addressBottomSheetFragment2.getResources().getDrawable(R.drawable.bg_save_as, null));
                AddressFormBinding addressFormBinding13 = addressBottomSheetFragment2.binding;
                Intrinsics.checkNotNull(addressFormBinding13);
                addressFormBinding13.btnSaveAsOther.setBackground(addressBottomSheetFragment2.getResources().getDrawable(R.drawable.bg_save_as_grey, null));
                return;
            default:
                AddressBottomSheetFragment addressBottomSheetFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(addressBottomSheetFragment3, "this$0");
                AddressFormBinding addressFormBinding14 = addressBottomSheetFragment3.binding;
                Intrinsics.checkNotNull(addressFormBinding14);
                // performClick runs whatever click listener is set on the save button, so this
                // view acts just like a tap on save. If no listener is set, nothing else happens.
                addressFormBinding14.layoutSave.btnSave.performClick();
                return;
        }
    }
}
