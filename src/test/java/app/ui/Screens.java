package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallelia.activities.CartActivity;

import java.time.Duration;

// What the payment tests read off the screens: a text shown anywhere in a window, and the cart's payment step
final class Screens {
    private Screens() {
    }

    // Whether a TextView under the activity's window (its snackbars too) shows a text holding this
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The cart's payment step, once it shows the cart and the offers
    static PaymentFragment paymentStep(CartActivity cart) throws InterruptedException {
        cart.onCartStep(3);
        SignIn.until(() -> payment(cart) != null && !payment(cart).cartItemList.isEmpty() && !payment(cart).couponList.isEmpty());
        // a user takes a moment on the step (the checkout ignores a tap within a second of the last one, or of the start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return payment(cart);
    }

    static PaymentFragment payment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PaymentFragment && fragment.isResumed()) {
                return (PaymentFragment) fragment;
            }
        }
        return null;
    }
}
