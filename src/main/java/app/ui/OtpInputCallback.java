package app.ui;

import app.binding.VerifyOtpBinding;
import app.functions.Action;
import app.functions.Function;

// OTP boxes (first to last: secondDigitInput, fourthDigitInput, thirdDigitInput, firstDigitInput): the filters and
// focus moves OtpFragment chains on the boxes' text; the id selects the case.
public final class OtpInputCallback implements Action, Function {
    public final OtpFragment fragment;
    public final int id;

    public OtpInputCallback(OtpFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    // Filter: 1 = the last box was emptied, 2 = the first box holds its digit, 4 = the last box holds its digit
    @Override
    public Object apply(Object text) {
        VerifyOtpBinding binding = fragment.binding;
        if (binding == null) {
            return Boolean.FALSE;
        }
        switch (id) {
            case 1:
                return binding.firstDigitInput.length() == 0;
            case 2:
                return binding.secondDigitInput.length() == 1;
            default:
                if (binding.firstDigitInput.length() == 1) {
                    // All four digits typed: the keyboard goes, the Verify button is next
                    app.util.AppUtils.hideKeyboard(fragment.requireContext(), binding.firstDigitInput);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }

    // Action: 0 = back to the first box (the second was emptied), 3 = on to the third box
    @Override
    public void call(Object text) {
        VerifyOtpBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        if (id == 0) {
            binding.secondDigitInput.requestFocus();
            fragment.resetOtpBoxes();
        } else {
            binding.thirdDigitInput.requestFocus();
        }
    }
}
