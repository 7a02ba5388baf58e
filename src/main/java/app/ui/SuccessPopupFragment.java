/*
 * Shows a small dialog with an icon and a message that closes itself after five seconds or
 * whenever the host pauses. Callers set message and iconResId before the view is created, since
 * onViewCreated copies them into the views. onCreateView binds the view hierarchy by hand and
 * onStart sizes the window.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.binding.DrawerBinding;

public final class SuccessPopupFragment extends DialogFragment {
    public static final int NONE = 0;
    public DrawerBinding binding;
    /**
     * Defaults give an empty message and the success icon when the caller sets nothing.
     */
    public String message = "";
    public int iconResId = R.drawable.ic_succes;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside touches are ignored; this call leaves the back key as it is.
            dialog.setCanceledOnTouchOutside(false);
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_cancel_booking_popup, viewGroup, false);
        // missingId is moved forward before each lookup, so the exception names the first view not
        // found; if iv_close is absent, the message ends with its resource name.
        int missingId = R.id.card_upload;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_upload);
        if (cardView != null) {
            missingId = R.id.iv_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
            if (imageView != null) {
                missingId = R.id.iv_success;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_success);
                if (imageView2 != null) {
                    missingId = R.id.rl_success;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_success);
                    if (linearLayout != null) {
                        missingId = R.id.tv_message;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                        if (textView != null) {
                            this.binding = new DrawerBinding((RelativeLayout) inflate, cardView, imageView, imageView2, linearLayout, textView, 1);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        // Any missing child throws here instead of returning a partly bound view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Dismissing on pause means the popup does not stay open once the host goes to the
        // background.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            if (dialog.isShowing()) {
                dismiss();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        // Width is 90% of the screen, so a 1080-pixel-wide display gives 972 pixels, and -2 lets
        // the height wrap its content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9d);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, -2);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ImageView) this.binding.toolbarView).setImageResource(this.iconResId);
        ((TextView) this.binding.navigationHost).setText(this.message);
        // The delayed dismiss is posted on the main thread 5000 ms after the view is created and
        // is not cancelled anywhere in this class.
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismiss(), 5000L);
    }
}
