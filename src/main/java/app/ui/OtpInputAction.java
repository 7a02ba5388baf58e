package app.ui;

import app.binding.VerifyOtpBinding;
import app.functions.Action;
import app.functions.Function;

// OTP boxes (first to last: secondDigitInput, fourthDigitInput, thirdDigitInput, firstDigitInput): the filters and
// focus moves OtpFragment chains on the boxes' text; the id selects the case.
public final class OtpInputAction implements Action, Function {
    public final OtpFragment fragment;
    public final int id;

    public OtpInputAction(OtpFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    // Filter: 0 = the second box was emptied, 2 = the second box holds its digit
    @Override
    public Object apply(Object text) {
        VerifyOtpBinding binding = fragment.binding;
        if (binding == null) {
            return Boolean.FALSE;
        }
        return id == 0 ? binding.fourthDigitInput.length() == 0 : binding.fourthDigitInput.length() == 1;
    }

    // Action: 1 = back to the second box (the third was emptied), 3 = on to the last box
    @Override
    public void call(Object text) {
        VerifyOtpBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        if (id == 1) {
            binding.fourthDigitInput.requestFocus();
            fragment.resetOtpBoxes();
        } else {
            binding.firstDigitInput.requestFocus();
        }
    }
}
