package include;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/**
 * Two layouts that the build merged into one class: the benefits block included in the package screens (layout
 * benefits, bound here: its title), and a search-suggestion row (constructed by its adapter with the number it gives
 * its layout). In both, primaryView is the block or row and secondaryView its text.
 */
public final class BenefitsBinding {
    /** 0: the benefits block; otherwise the number the caller gives its layout. */
    public final int variant;

    @NonNull
    public final ViewGroup root;

    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    // benefits
    public final TextView title;

    public BenefitsBinding(@NonNull LinearLayout root, @NonNull TextView title) {
        this.variant = 0;
        this.root = root;
        this.primaryView = root;
        this.secondaryView = title;
        this.title = title;
    }

    public BenefitsBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout primaryView,
                           @NonNull TextView secondaryView, int variant) {
        this.variant = variant;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.title = null;
    }

    @NonNull
    public ViewGroup getRoot() {
        return root;
    }

    @NonNull
    public static BenefitsBinding bind(@NonNull View rootView) {
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BenefitsBinding((LinearLayout) rootView, title);
    }
}
