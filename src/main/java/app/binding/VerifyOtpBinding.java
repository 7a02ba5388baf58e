/*
 * Holds the views of a one-time-code entry screen. These include four single-digit inputs, a
 * toolbar binding, a resend row with timer text, a loader and a nested view-model holder. The
 * constructor only stores its arguments, with one crossover between the two ConstraintLayout
 * parameters.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import header.IncludeHeaderBinding;

public final class VerifyOtpBinding {
    public final ButtonItemBinding viewModelHolder;
    public final TextView titleText;
    public final EditText firstDigitInput;
    public final EditText secondDigitInput;
    public final EditText thirdDigitInput;
    public final EditText fourthDigitInput;
    public final IncludeHeaderBinding toolbarHolder;
    public final ConstraintLayout formLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout resendLayout;
    public final TextView timerText;
    public final TextView resendText;
    public final TextView helperText;
    public final TextView submitText;

    /** The screen's root, the snackbar anchor (fragment_otp's otp_parent_view). */
    public final ConstraintLayout otpParentView;

    /**
     * No lookup or null checks happen here. Every argument is stored as given.
     */
    public VerifyOtpBinding(ConstraintLayout formLayout, ButtonItemBinding viewModelHolder, TextView titleText, 
            EditText firstDigitInput, EditText secondDigitInput, EditText thirdDigitInput, EditText fourthDigitInput, 
            IncludeHeaderBinding toolbarHolder, ConstraintLayout mainLayout, ProgressBar progressBar, 
            RelativeLayout resendLayout, TextView timerText, TextView resendText, 
            TextView helperText, TextView submitText) {
        this.viewModelHolder = viewModelHolder;
        this.titleText = titleText;
        this.firstDigitInput = firstDigitInput;
        this.secondDigitInput = secondDigitInput;
        this.thirdDigitInput = thirdDigitInput;
        this.fourthDigitInput = fourthDigitInput;
        this.toolbarHolder = toolbarHolder;
        // The names cross over here. The formLayout field takes the mainLayout parameter, while
        // the formLayout parameter, which is the screen root, goes to otpParentView.
        this.formLayout = mainLayout;
        this.otpParentView = formLayout;
        this.progressBar = progressBar;
        this.resendLayout = resendLayout;
        this.timerText = timerText;
        this.resendText = resendText;
        this.helperText = helperText;
        this.submitText = submitText;
    }
}
