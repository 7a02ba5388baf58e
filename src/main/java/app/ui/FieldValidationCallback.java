/*
 * Supplies OTP field checks and focus actions for an OtpFragment; the type number given to the
 * constructor chooses which branch apply or call runs. Every branch reads the fragment's binding,
 * so the binding must be non-null when the handler is invoked. The incoming text is cast but each
 * check reads the input field directly.
 */
package app.ui;

import app.binding.VerifyOtpBinding;
import app.functions.Action;
import app.functions.Function;
import kotlin.jvm.internal.Intrinsics;

// Handlers validating OTP input field transitions
public final class FieldValidationCallback implements Function, Action {
    /**
     * For apply, 1 tests that the first digit box is empty, 2 tests that the second holds exactly
     * one character, and any other value tests that the first holds exactly one character.
     */
    public final int type;
    public final OtpFragment owner;

    public FieldValidationCallback(OtpFragment otpFragment, int i2) {
        this.type = i2;
        this.owner = otpFragment;
    }

    @Override
    public final Object apply(Object obj) {
        // z starts true and is cleared when the length is not exactly 1, so both "12" and "" give
        // false.
        boolean z = true;
        switch (this.type) {
            case 1:
                OtpFragment otpFragment = this.owner;
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                VerifyOtpBinding verifyOtpBinding = otpFragment.binding;
                Intrinsics.checkNotNull(verifyOtpBinding);
                return Boolean.valueOf(verifyOtpBinding.firstDigitInput.length() == 0);
            case 2:
                OtpFragment otpFragment2 = this.owner;
                CharSequence charSequence2 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(otpFragment2, "this$0");
                VerifyOtpBinding verifyOtpBinding2 = otpFragment2.binding;
                Intrinsics.checkNotNull(verifyOtpBinding2);
                if (verifyOtpBinding2.secondDigitInput.length() != 1) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                OtpFragment otpFragment3 = this.owner;
                CharSequence charSequence3 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(otpFragment3, "this$0");
                VerifyOtpBinding verifyOtpBinding3 = otpFragment3.binding;
                Intrinsics.checkNotNull(verifyOtpBinding3);
                if (verifyOtpBinding3.firstDigitInput.length() != 1) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }

    @Override
    public final void call(Object obj) {
        switch (this.type) {
            // Type 0 moves focus to the second box and then has the fragment reset the boxes;
            // every other type only moves focus to the third box.
            case 0:
                OtpFragment otpFragment = this.owner;
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                VerifyOtpBinding verifyOtpBinding = otpFragment.binding;
                Intrinsics.checkNotNull(verifyOtpBinding);
                verifyOtpBinding.secondDigitInput.requestFocus();
                otpFragment.resetOtpBoxes();
                return;
            default:
                OtpFragment otpFragment2 = this.owner;
                CharSequence charSequence2 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(otpFragment2, "this$0");
                VerifyOtpBinding verifyOtpBinding2 = otpFragment2.binding;
                Intrinsics.checkNotNull(verifyOtpBinding2);
                verifyOtpBinding2.thirdDigitInput.requestFocus();
                return;
        }
    }
}
