/*
 * Gives the payment layout inflate and bind factories that return this type. Both hand the root
 * straight to PaymentFragmentBinding's constructor and look up nothing themselves. inflate checks
 * parent for null before adding, so asking to attach with no parent just leaves the view
 * unattached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallelia.R;

/** Binding of fragment_payment under the name the booking observer uses; the views are PaymentFragmentBinding's. */
public final class FragmentPaymentBinding extends PaymentFragmentBinding {
    public FragmentPaymentBinding(@NonNull View root) {
        super(root);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentPaymentBinding(root);
    }

    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View root) {
        return new FragmentPaymentBinding(root);
    }
}
