/*
 * Shows a dialog fragment with an icon and a message inside a card, sized to ninety percent of the
 * screen width. onCreateView inflates fragment_success and builds a CardItemBinding from each
 * required child view. onViewCreated then fills the icon from iconResId and the text from message,
 * so callers must set those fields before the view is created. The close icon is wired to a
 * ClickDispatcher2, and a DelayedRunnable is posted two seconds after the view is created. The
 * dialog dismisses itself whenever the fragment pauses while it is showing.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import app.activity.ClickDispatcher2;
import app.binding.CardItemBinding;
import app.dispatch.DelayedRunnable;

import com.jallelia.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class SuccessDialogFragment extends DialogFragment {
    /**
     * Null until onCreateView succeeds; onViewCreated dereferences it through checkNotNull.
     */
    public CardItemBinding binding;
    /**
     * Defaults to empty, so the dialog shows no text unless this is set before onViewCreated.
     */
    public String message = "";
    public int iconResId;

    public SuccessDialogFragment() {
        // Default icon, used unless a caller overwrites iconResId before the view is created.
        this.iconResId = R.drawable.ic_prescription_upload;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_success, container, false);
        // id is updated before each lookup, so when a child is missing the exception below names
        // that exact view's resource name.
        int id = R.id.card_upload;
        CardView card = (CardView) ViewBindings.findChildViewById(root, id);
        if (card != null) {
            id = R.id.iv_close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(root, id);
            if (close != null) {
                id = R.id.iv_success;
                ImageView iv_success = (ImageView) ViewBindings.findChildViewById(root, id);
                if (iv_success != null) {
                    id = R.id.rl_success;
                    LinearLayout rl_success = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (rl_success != null) {
                        id = R.id.tv_message;
                        TextView msg = (TextView) ViewBindings.findChildViewById(root, id);
                        if (msg != null) {
                            binding = new CardItemBinding((FrameLayout) root, card, close, iv_success, rl_success, msg);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismisses whenever the fragment pauses with its dialog visible, so the dialog is closed
        // when the screen is left.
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
        // The width is ninety percent of the display width, truncated to an int: for example, 1080
        // px gives 972 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        Dialog dialog = getDialog();
        // Throws if no dialog exists when the fragment starts.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
            window.setLayout(width, -2);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CardItemBinding cardItemBinding = binding;
        Intrinsics.checkNotNull(cardItemBinding);
        ((ImageView) cardItemBinding.secondaryView).setImageResource(iconResId);
        CardItemBinding cardItemBinding2 = binding;
        Intrinsics.checkNotNull(cardItemBinding2);
        ((TextView) cardItemBinding2.footerView).setText(message);
        CardItemBinding cardItemBinding3 = binding;
        Intrinsics.checkNotNull(cardItemBinding3);
        ((ImageView) cardItemBinding3.primaryView).setOnClickListener(new ClickDispatcher2(this, 23));
        // DelayedRunnable receives this fragment and the value 13 and runs on the main looper 2000
        // ms after the view is created.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 13), 2000L);
    }

    static {
        // Assigns the constant declared below; Java allows this assignment in a static block
        // before the field's declaration.
        DEFAULT_TYPE = 0;
    }

    public static final int DEFAULT_TYPE;
}
