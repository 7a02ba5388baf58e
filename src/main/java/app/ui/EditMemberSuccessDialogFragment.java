/*
 * Shows a dialog whose text view displays the `message` field, then schedules a delayed action
 * four seconds after the view is created. `onCreateView` inflates the layout and wraps its three
 * required children in a binding. `onStart` sizes the dialog window to 90% of the screen width.
 * `onViewCreated` fills in the text, stops touches outside the dialog from cancelling it, and
 * posts a `DelayedAction` on the main thread. Callers must assign `message` before the view is
 * created, because it is read only once, in `onViewCreated`.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;
import header.IncludeHeaderBinding;
import tasks.DelayedAction;

public final class EditMemberSuccessDialogFragment extends DialogFragment {
    /**
     * Set in `onCreateView` and read in `onViewCreated`, which requires it to be non-null.
     */
    public IncludeHeaderBinding binding;

    /**
     * Starts as an empty string, so a dialog shown without assigning a message displays blank
     * text.
     */
    public String message = "";

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to `container`; the dialog framework attaches
        // the returned root itself.
        View view = inflater.inflate(R.layout.fragment_edit_member_success, container, false);
        // `i` always holds the ID of the child currently being looked up, so if a lookup fails the
        // exception names that child. For example, a layout with no `linearLayout` leaves `i` at
        // `R.id.linearLayout`.
        int i = R.id.appCompatImageView;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appCompatImageView);
        if (imageView != null) {
            i = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
            if (linearLayout != null) {
                i = R.id.tv_error;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // The root view is reused as the binding's root, so it must be a
                    // `ConstraintLayout` or this cast throws.
                    this.binding = new IncludeHeaderBinding(constraintLayout, imageView, linearLayout, textView, 5);
                    return this.binding.getRoot();
                }
            }
        }

        // Reached only when one of the three required children is missing from the inflated
        // layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
    public final void onStart() {
        super.onStart();
        // The width is 90% of the screen width, truncated to an int; a 1080-pixel-wide screen
        // gives 972 pixels.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        Dialog dialog = this.getDialog();
        // Throws if this fragment is shown without a dialog, because the window size below comes
        // from that dialog.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // The height argument is left as a fixed layout constant, and only the width is
            // forced.
            window.setLayout(width, -2);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        IncludeHeaderBinding binding = this.binding;
        // The binding was stored by `onCreateView`, which always runs before this method.
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.tvError).setText(this.message);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Only taps outside the window are blocked from dismissing the dialog; other ways of
            // cancelling are not changed here.
            dialog.setCanceledOnTouchOutside(false);
        }

        // Using the main looper makes the delayed action run on the UI thread, 4000 ms after this
        // post.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable action = new DelayedAction(this, 8);
        handler.postDelayed(action, 4000L);
    }
}
