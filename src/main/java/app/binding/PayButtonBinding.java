/*
 * Wraps the pay button include. bind checks that the label view exists and casts the root, and the
 * constructor stores the label as both tvConfirm and label.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jallelia.R;

/** Binding of layout_pay_button: the confirm/pay button at the foot of the payment step (its label under two names). */
public final class PayButtonBinding {
    @NonNull
    public final RelativeLayout buttonContainer;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView label;

    public PayButtonBinding(@NonNull RelativeLayout buttonContainer, @NonNull TextView tvConfirm) {
        this.buttonContainer = buttonContainer;
        this.tvConfirm = tvConfirm;
        this.label = tvConfirm;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return buttonContainer;
    }

    @NonNull
    public static PayButtonBinding bind(@NonNull View rootView) {
        // Uses plain findViewById and throws with the resource name when tv_confirm is absent; the
        // root must be a RelativeLayout for the cast below.
        TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
        if (tvConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_confirm));
        }
        return new PayButtonBinding((RelativeLayout) rootView, tvConfirm);
    }
}
