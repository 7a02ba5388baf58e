package header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/**
 * The screens' title bar (layout include_header: back arrow, title, and the merge icon or the text at the right end
 * that some screens show), and the small layouts that the build merged into this class, each constructed by its
 * screen or adapter with the views it looked up. The screens name the bar's views in several ways; each name is a
 * field here.
 */
public final class IncludeHeaderBinding {
    /** 0: the title bar; 1: a recent-search row; otherwise the number the caller gives its layout. */
    public final int variant;

    @NonNull
    public final ViewGroup root;

    // The title bar: back arrow (also the `action` of the bar), title, merge icon and right-hand text when present
    public ImageView ivBackFragment, ivBack, backButton, backIcon, backView, leftSideIcon;
    public View action;
    public TextView tvTitleFragment, tvTitle, title, titleText, titleView, toolbarTitle, tvHeader, tvHeaderTitle,
            tvScreenTitle;
    // the family screen's merge icon (only its header has one)
    public ImageView ivMerge;
    @Nullable
    public TextView tvLogout, logoutText, subtitle;

    // fragment_package_selector (7): the bar and the "get started" row (`action`)
    public IncludeHeaderBinding header;
    public ViewGroup container;
    // fragment_edit_member_success (5)
    public ImageView imageView;
    public ViewGroup layout;
    public TextView tvError;
    // item_recent_search (1), item_addon_why_recommended (8), item_offer_layout_new (9)
    public ImageView icon;
    public TextView tvName, text;
    public CardView cardRoot, cardView;
    // item_review_booking_packages_new (10)
    public TextView marketPrice, offerPrice, packageName;
    // The package selector results' header block (bind, when present): the loading shimmer, the results scroll and the
    // bottom bar, which PackageSelectorPackagesResultFragment swaps once the results are in (null where absent)
    public View shimmerContainerHorizontal, nestedScrollViewParent, bottomNavDisabled;

    private IncludeHeaderBinding(ViewGroup root, int variant) {
        this.root = root;
        this.variant = variant;
    }

    private IncludeHeaderBinding(@NonNull RelativeLayout root, @NonNull ImageView back, @Nullable ImageView merge,
                                 @Nullable TextView rightText, @NonNull TextView title) {
        this(root, 0);
        ivBackFragment = ivBack = backButton = backIcon = backView = leftSideIcon = back;
        action = back;
        tvTitleFragment = tvTitle = this.title = titleText = titleView = toolbarTitle = tvHeader = tvHeaderTitle =
                tvScreenTitle = title;
        ivMerge = merge;
        tvLogout = logoutText = subtitle = rightText;
    }

    /** The title bar with its merge icon. */
    public IncludeHeaderBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBackFragment,
                                @NonNull ImageView ivMerge, @NonNull TextView tvTitleFragment) {
        this(root, ivBackFragment, ivMerge, null, tvTitleFragment);
    }

    /** The title bar with its right-hand text (Logout, Skip). */
    public IncludeHeaderBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBackFragment,
                                @NonNull TextView tvLogout, @NonNull TextView tvTitleFragment) {
        this(root, ivBackFragment, null, tvLogout, tvTitleFragment);
    }

    /** A recent-search row: its icon and the search text; the row itself is `layout`. */
    public IncludeHeaderBinding(@NonNull RelativeLayout root, @NonNull ImageView icon, @NonNull RelativeLayout layout,
                                @NonNull TextView tvName) {
        this(root, 1);
        this.icon = icon;
        this.layout = layout;
        this.tvName = tvName;
    }

    public IncludeHeaderBinding(@NonNull ConstraintLayout root, @NonNull IncludeHeaderBinding header,
                                @NonNull LinearLayout action, @NonNull ConstraintLayout container, int variant) {
        this(root, variant);
        this.header = header;
        this.action = action;
        this.container = container;
    }

    public IncludeHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
                                @NonNull LinearLayout layout, @NonNull TextView tvError, int variant) {
        this(root, variant);
        this.imageView = imageView;
        this.layout = layout;
        this.tvError = tvError;
    }

    public IncludeHeaderBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
                                @NonNull RelativeLayout container, @NonNull TextView text, int variant) {
        this(root, variant);
        this.icon = icon;
        this.container = container;
        this.text = text;
    }

    public IncludeHeaderBinding(@NonNull CardView root, @NonNull CardView cardView, @NonNull ImageView icon,
                                @NonNull TextView title, int variant) {
        this(root, variant);
        this.cardRoot = root;
        this.cardView = cardView;
        this.icon = icon;
        this.title = title;
    }

    public IncludeHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView marketPrice,
                                @NonNull TextView offerPrice, @NonNull TextView packageName, int variant) {
        this(root, variant);
        this.marketPrice = marketPrice;
        this.offerPrice = offerPrice;
        this.packageName = packageName;
    }

    @NonNull
    public ViewGroup getRoot() {
        return root;
    }

    /** Binds an included title bar; its merge icon and right-hand text are optional. */
    @NonNull
    public static IncludeHeaderBinding bind(@NonNull View view) {
        int id = R.id.iv_back_fragment;
        ImageView back = ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.tv_title_fragment;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                ImageView merge = ViewBindings.findChildViewById(view, R.id.iv_merge);
                TextView rightText = ViewBindings.findChildViewById(view, R.id.tv_logout);
                IncludeHeaderBinding binding = new IncludeHeaderBinding((RelativeLayout) view, back, merge, rightText, title);
                // the results' block stands beside the title bar, in the screen that includes it
                View screen = view.getParent() instanceof View ? (View) view.getParent() : view;
                binding.shimmerContainerHorizontal = screen.findViewById(R.id.shimmer_container_horizontal);
                binding.nestedScrollViewParent = screen.findViewById(R.id.nested_scroll_view_parent);
                binding.bottomNavDisabled = screen.findViewById(R.id.bottom_nav_disabled);
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
