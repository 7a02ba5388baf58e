/*
 * Holds references for a phone-number input row, and reuses the same fields for two other layouts.
 * Those are a list sheet with a header and loader, and a compared package row with a check box.
 * bind(View) resolves the phone-row views by ID and throws NullPointerException naming the first
 * missing one. The three constructors store loosely typed fields, and then each calls aliases() to
 * copy those fields into the extra names callers use. That call must come after the fields are
 * assigned.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import header.IncludeHeaderBinding;

public final class PhoneInputBinding {
    public final ViewGroup rootLayout;
    public final TextView changeText;
    public final ViewGroup countryLayout;
    public final View codeLayout;
    /** The compare check box of a compared package row (the third constructor's codeLayout). */
    public View checkBox;
    public final Object phoneInput;
    public final View checkIcon;
    public final View codeText;
    /** Caller names: the phone field (etPhone/etPhoneNumber), the tick shown for a valid number (clearIcon),
     *  the compare check box of a compared row, the header of the add-member sheet. */
    public View etPhone;
    public View etPhoneNumber;
    public View clearIcon;
    public View compareCheckBox;
    public Object includeHeader;

    /**
     * Reads phoneInput, checkIcon and codeLayout, so each constructor calls it last, once these
     * are set. Calling it earlier would copy nulls into every alias.
     */
    private void aliases() {
        // etPhone is set only when phoneInput is a View, such as the EditText variant. For the
        // header-binding variant, etPhone and etPhoneNumber are null unless IncludeHeaderBinding
        // is itself a View, while includeHeader always keeps phoneInput.
        etPhone = phoneInput instanceof View ? (View) phoneInput : null;
        etPhoneNumber = etPhone;
        clearIcon = checkIcon;
        compareCheckBox = codeLayout;
        includeHeader = phoneInput;
    }

    public PhoneInputBinding(LinearLayout rootLayout, EditText phoneInput, ImageView checkIcon, 
                              LinearLayout codeLayout, LinearLayout countryLayout, TextView changeText, 
                              TextView codeText) {
        // The names cross over here: the countryLayout field takes the rootLayout parameter, and
        // the rootLayout field takes countryLayout. bind passes the same LinearLayout for both, so
        // both fields end up as the root.
        this.countryLayout = rootLayout;
        this.phoneInput = phoneInput;
        this.checkIcon = checkIcon;
        this.codeLayout = codeLayout;
        // checkBox and, through aliases(), compareCheckBox both repeat codeLayout. For this
        // phone-row variant that means a LinearLayout, not a check box.
        this.checkBox = codeLayout;
        this.rootLayout = countryLayout;
        this.changeText = changeText;
        this.codeText = codeText;
        aliases();
    }

    public PhoneInputBinding(LinearLayout rootLayout, IncludeHeaderBinding phoneInput, LinearLayout codeLayout, 
                              ProgressBar checkIcon, RelativeLayout countryLayout, RecyclerView codeText, 
                              TextView changeText) {
        // The same crossover of rootLayout and countryLayout applies. Here the phoneInput field
        // holds a header binding, checkIcon a ProgressBar, and codeText a RecyclerView.
        this.countryLayout = rootLayout;
        this.phoneInput = phoneInput;
        this.codeLayout = codeLayout;
        this.checkBox = codeLayout;
        this.checkIcon = checkIcon;
        this.rootLayout = countryLayout;
        this.codeText = codeText;
        this.changeText = changeText;
        aliases();
    }

    public PhoneInputBinding(ConstraintLayout countryLayout, CheckBox codeLayout, CardView phoneInput, 
                              CardView checkIcon, RelativeLayout rootLayout, TextView changeText, 
                              TextView codeText) {
        // In this variant the parameter names match the fields they fill. Only here does
        // codeLayout, and so checkBox and compareCheckBox, hold an actual CheckBox.
        this.countryLayout = countryLayout;
        this.codeLayout = codeLayout;
        this.checkBox = codeLayout;
        this.phoneInput = phoneInput;
        this.checkIcon = checkIcon;
        this.rootLayout = rootLayout;
        this.changeText = changeText;
        this.codeText = codeText;
        aliases();
    }

    /**
     * Looks up five children in a fixed order and builds through the EditText constructor. id
     * tracks the lookup in progress, so a missing view such as tv_change is the one named in the
     * message.
     */
    public static PhoneInputBinding bind(View rootView) {
        int id = R.id.et_phone_number;
        EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_phone_number);
        if (phoneInput != null) {
            id = R.id.iv_right_mark;
            ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right_mark);
            if (checkIcon != null) {
                id = R.id.ll_country_code;
                LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_country_code);
                if (codeLayout != null) {
                    // The root is cast rather than looked up, so a root that is not a LinearLayout
                    // throws ClassCastException.
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    id = R.id.tv_change;
                    TextView changeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change);
                    if (changeText != null) {
                        id = R.id.tv_code;
                        TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_code);
                        if (codeText != null) {
                            // rootLayout is passed for both the rootLayout and countryLayout
                            // parameters.
                            return new PhoneInputBinding(rootLayout, phoneInput, checkIcon, codeLayout, rootLayout, changeText, codeText);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
