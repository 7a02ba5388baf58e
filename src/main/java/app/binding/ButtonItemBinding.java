/*
 * Holds a button row's views: a RelativeLayout root and the TextView label inside it, plus several
 * aliases so that callers using different names reach the same two views. Instances come from
 * bind, which wraps an already inflated view and looks up tv_button_name, or from inflate, which
 * inflates item_add_page and looks up tv_add. Both factories pass the root as rootLayout and as
 * contentLayout. A missing label stops either path with a NullPointerException that names the
 * resource, so neither factory returns a binding with a null label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jallelia.R;
import androidx.viewbinding.ViewBindings;

public final class ButtonItemBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView buttonNameText;

    /** The button itself (its background and enabled state), the same view as rootLayout. */
    @NonNull
    public final RelativeLayout buttonContainer;

    /** Caller names for the same views: the button (container, buttonLayout, clParent) and its label
     *  (tvTitle, buttonText, tvHeading). */
    public final RelativeLayout container;
    public final RelativeLayout buttonLayout;
    public final RelativeLayout clParent;
    public final RelativeLayout button;
    public final TextView tvTitle;
    public final TextView buttonText;
    public final TextView tvHeading;

    public ButtonItemBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull RelativeLayout contentLayout,
                              @NonNull TextView buttonNameText) {
        this.rootLayout = rootLayout;
        // Neither factory supplies a separate inner layout: both pass the root twice, so
        // rootLayout, contentLayout and every layout alias are the same object.
        this.contentLayout = contentLayout;
        this.buttonNameText = buttonNameText;
        this.buttonContainer = rootLayout;
        this.container = rootLayout;
        this.buttonLayout = rootLayout;
        this.clParent = rootLayout;
        this.button = rootLayout;
        this.tvTitle = buttonNameText;
        this.buttonText = buttonNameText;
        this.tvHeading = buttonNameText;
    }

    @NonNull
    public static ButtonItemBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the bound root is not a RelativeLayout, and the
        // label lookup runs only after the cast succeeds.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        TextView tvbuttonname = (TextView) ViewBindings.findChildViewById(rootView,
                R.id.tv_button_name);
        if (tvbuttonname == null) {
            String missingId =  rootView.getResources()
                    .getResourceName(R.id.tv_button_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ButtonItemBinding(rootLayout, rootLayout, tvbuttonname);
    }

    @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the new view is not
        // added to it here.
        View view = inflater.inflate(R.layout.item_add_page, parent, false);
        RelativeLayout rootLayout = (RelativeLayout) view;
        TextView tvadd = (TextView) ViewBindings.findChildViewById(view, R.id.tv_add);
        if (tvadd == null) {
            String missingId =  view.getResources().getResourceName(R.id.tv_add);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ButtonItemBinding(rootLayout, rootLayout, tvadd);
    }
}
