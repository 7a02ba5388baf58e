/*
 * A dialog fragment that shows an icon and a message inside a card, at 90% of the screen width.
 * Callers call setIconAndMessage before the view exists, because onViewCreated copies iconRes and
 * message into the bound views only once. The close icon is wired to a ClickDispatcher. The dialog
 * is dismissed by a delayed main-thread post and also whenever the host pauses.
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

import com.jallelia.R;
import app.activity.ClickDispatcher;
import app.binding.PackageHeaderViews;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AlertFragment extends DialogFragment {
    /**
     * Assigned only in onCreateView. onViewCreated asserts it is non-null before every use.
     */
    public PackageHeaderViews binding;
    /**
     * These defaults are what the dialog shows if setIconAndMessage is never called: an empty
     * message and the ic_empty drawable.
     */
    public String message = "";
    public int iconRes = R.drawable.ic_empty;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_alert, viewGroup, false);
        // i holds the ID currently being looked up, so the exception at the end can name the first
        // child view that is missing.
        int i = R.id.card_upload;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_upload);
        if (cardView != null) {
            i = R.id.iv_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
            if (imageView != null) {
                i = R.id.iv_success;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_success);
                if (imageView2 != null) {
                    i = R.id.rl_success;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_success);
                    if (linearLayout != null) {
                        i = R.id.tv_message;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                        if (textView != null) {
                            // The root is cast to RelativeLayout, so fragment_alert must use a
                            // RelativeLayout as its root or this line throws ClassCastException.
                            this.binding = new PackageHeaderViews((RelativeLayout) inflate, cardView, imageView, imageView2, linearLayout, textView, 1);
                            return this.binding.getContainer();
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. getResourceName turns the saved ID i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on pause stops the alert from outliving a trip to the background. getDialog
        // is checked first because it can be null.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The width is 90% of the screen, truncated: a 1080-pixel-wide display gives (int)(1080 *
        // 0.9) = 972 pixels.
        int displayMetrics = (int) (((double) getResources().getDisplayMetrics().widthPixels) * 0.9d);
        int displayMetrics2 = getResources().getDisplayMetrics().heightPixels;
        Dialog dialog = getDialog();
        // checkNotNull throws a NullPointerException if no dialog exists when onStart runs.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // -2 is the wrap-content layout value, so the height follows the card's content while
            // the width is fixed.
            window.setLayout(displayMetrics, -2);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PackageHeaderViews packageHeaderViews = this.binding;
        Intrinsics.checkNotNull(packageHeaderViews);
        ((ImageView) packageHeaderViews.iconView).setImageResource(this.iconRes);
        PackageHeaderViews packageHeaderViews2 = this.binding;
        Intrinsics.checkNotNull(packageHeaderViews2);
        ((TextView) packageHeaderViews2.messageView).setText(this.message);
        PackageHeaderViews packageHeaderViews3 = this.binding;
        Intrinsics.checkNotNull(packageHeaderViews3);
        ((ImageView) packageHeaderViews3.closeView).setOnClickListener(new ClickDispatcher(this, 9));
        // Closes the alert on its own after four seconds
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismiss(), 4000L);
    }

    /**
     * i is stored as the drawable resource and str as the text. The values only reach the screen
     * if this runs before onViewCreated, since nothing here updates views that already exist. A
     * null str throws.
     */
    public final void setIconAndMessage(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
        this.iconRes = i;
    }
}
