/*
 * Receives Resource updates from a LiveData and applies them to an AddressBottomSheetFragment,
 * with the type given at construction choosing one of two handlers. Type 0 handles an access-token
 * response: a non-empty token is stored in the fragment's pendingQuery, and an error closes the
 * sheet and logs an analytics event. Every other type handles a location-data response: it drives
 * the fragment's progress bar, saves a serviceable result through the fragment's
 * SharedPreferenceHelper, and resets the address form on error. Each branch touches the fragment
 * only while it is added and has a context.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.api.Resource;
import app.prefs.SharedPreferenceHelper;
import app.model.ElocDataResponse;
import app.model.MapMyIndiaTokenResponse;

public final class ResultObserver implements Observer {



    /**
     * Chooses the handler in onChanged: 0 for the token response, any other value for the
     * location-data response, fixed for the life of the observer.
     */
    public final int type;
    public final AddressBottomSheetFragment fragment;

    public ResultObserver(AddressBottomSheetFragment fragment, int type) {
        this.type = type;

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {

        switch (this.type) {
            case 0: {
                AddressBottomSheetFragment fragment = this.fragment;
                // The cast requires the LiveData observed with this type to emit Resource values;
                // anything else fails here with ClassCastException.
                Resource response = (Resource) value;
                switch (response.status) {
                    case SUCCESS:
                        // A result that arrives after the fragment is detached is dropped, because
                        // there is no context left to use.
                        if (fragment.isAdded() && fragment.getContext() != null) {
                            MapMyIndiaTokenResponse t = (MapMyIndiaTokenResponse) response.data;
                            String accessToken = t != null ? t.getAccessToken() : null;
                            // A null body, a null token or an empty token leaves pendingQuery
                            // unchanged.
                            if (accessToken != null && !accessToken.isEmpty()) {
                                fragment.pendingQuery = String.valueOf(((MapMyIndiaTokenResponse) response.data).getAccessToken());

                            }

                        }

                        return;
                    case LOADING:
                        return;
                    case ERROR:
                        if (fragment.isAdded() && fragment.getContext() != null) {
                            // dismiss runs only when the dialog exists and is visible, so a sheet
                            // that is already closed is not dismissed a second time.
                            if (fragment.getDialog() != null && fragment.getDialog().isShowing()) {

                                fragment.dismiss();
                            }
                            String errorMessage = response.message;
                            // An error without a message is not logged; otherwise the message goes
                            // under the key error_type of the rcl_api_error event.
                            if (errorMessage != null) {
                                Bundle errorBundle = new Bundle();
                                errorBundle.putString("error_type", errorMessage);
                                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("rcl_api_error", errorBundle);
                            }
                        }

                        return;
                }
                return;
            }
            default: {
                AddressBottomSheetFragment fragment = this.fragment;
                Resource response = (Resource) value;

                switch (response.status) {
                    case SUCCESS:
                        if (fragment.isAdded() && fragment.getContext() != null) {
                            fragment.binding.progressBar.setVisibility(View.GONE);
                            // Boolean.TRUE.equals treats a null status as false, so only a status
                            // of exactly TRUE counts as serviceable; a status of null or FALSE
                            // skips the save.
                            boolean isServiceable = response.data != null ? Boolean.TRUE.equals(((ElocDataResponse) response.data).getStatus()) : false;
                            if (isServiceable) {
                                final SharedPreferenceHelper preferenceHelper = fragment.sharedPreference;
                                preferenceHelper.saveElocData((ElocDataResponse) response.data);

                            }
                        }

                        return;
                    case LOADING:
                        // The loading state shows the progress bar, and the SUCCESS and ERROR
                        // branches hide it again.
                        if (fragment.isAdded() && fragment.getContext() != null) {
                            fragment.binding.progressBar.setVisibility(View.VISIBLE);

                        }


                        return;
                    case ERROR:
                        if (fragment.isAdded() && fragment.getContext() != null) {
                            // Both fields are cleared so that no unserviceable address stays in
                            // the form behind the alert.
                            fragment.binding.addressField.setText("");
                            fragment.binding.pincodeField.setText("");
                            fragment.binding.progressBar.setVisibility(View.GONE);
                            fragment.showAlertFragment("We are not providing service on selected location ");
                            String errorMessage = response.message;
                            if (errorMessage != null) {
                                Bundle errorBundle = new Bundle();
                                errorBundle.putString("error_type", errorMessage);
                                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("rcl_api_error", errorBundle);

                            }

                        }
                        return;


                }
            }


        }

    }

}
