/*
 * Runs on every edit of the onboarding phone field and updates the fragment's binding. Nine or
 * fewer characters hide the tick. Ten or more are checked with AppUtils.isValidMobile: a pass
 * shows the tick, a fail hides it and raises a snackbar with the validation text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jallelia.R;

import app.binding.BannerBinding;
import app.util.AppUtils;

// Checks the onboarding phone field as it is typed: the tick shows for a valid 10-digit number, a wrong one is told.
public final class PhoneNumberTextWatcher implements TextWatcher {
    public final OnBoardingFragment fragment;

    public PhoneNumberTextWatcher(OnBoardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        BannerBinding binding = fragment.binding;
        // With no binding there is nothing to update, so the edit is ignored.
        if (binding == null) {
            return;
        }
        // A number still being typed hides the tick without an error. For example "98765" hides it
        // and shows no snackbar.
        if (s.length() <= 9) {
            binding.phoneInput.checkIcon.setVisibility(View.GONE);
        } else if (AppUtils.isValidMobile(s.toString())) {
            binding.phoneInput.checkIcon.setVisibility(View.VISIBLE);
        } else {
            binding.phoneInput.checkIcon.setVisibility(View.GONE);
            // getString needs an attached fragment, so this check keeps a late edit from throwing.
            if (fragment.isAdded() && fragment.getContext() != null) {
                AppUtils.showSnackbar(binding.bannerContainer, fragment.getString(R.string.mobile_number_validation));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
