/*
 * Gives one binding type to several layouts, each built by its own constructor that records a
 * variant number. Variant 2 is a FrameLayout card in a CardView with two images, 3 is the web view
 * screen, and 0 is the confirm-tests screen. The text-row constructor takes the caller's rootId as
 * its variant, and rootId 4 also fills the coupon fields. Shared fields are typed View, ViewGroup
 * or Object so that each constructor can store its own widget classes, and getContainer reads
 * variant to cast container back.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;
import com.jallelia.utils.RedCliffeWebView;

import header.IncludeHeaderBinding;

public final class CardItemBinding {
    public final int variant;
    /** The screen root (the title bar's root for the web view variant). */
    @NonNull
    public final View content;
    /** The address row's radio button (the content view of the address row). */
    public final Object radioButton;

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    @NonNull
    public final View bodyView;

    @NonNull
    public final View footerView;

    /** Web view (variant 3): its title bar, loader, page and root (snackbar anchor). Confirm tests (0): its loader. */
    public IncludeHeaderBinding header;
    public ProgressBar progressBar;
    public RedCliffeWebView webview;
    public RelativeLayout webviewParentView;
    /** Coupon row (variant 4, item_coupon_row). */
    public TextView tvCouponApply;
    public TextView tvCouponDesc;
    public TextView tvCouponMinimumPrice;
    public TextView tvCouponName;
    public TextView tvCouponOff;

    /** Binds fragment_web_view (WebViewFragment). */
    @NonNull
    public static CardItemBinding bind(@NonNull View view) {
        // findViewById returns null for an absent ID and nothing here checks for it. ll_webview
        // becomes bodyView and rl_webview becomes primaryView, while the root itself becomes both
        // container and webviewParentView.
        return new CardItemBinding((RelativeLayout) view, IncludeHeaderBinding.bind(view.findViewById(R.id.include_header)),
                (ProgressBar) view.findViewById(R.id.progress_bar), (LinearLayout) view.findViewById(R.id.ll_webview),
                (RedCliffeWebView) view.findViewById(R.id.webview), (RelativeLayout) view.findViewById(R.id.rl_webview));
    }

    public CardItemBinding(@NonNull FrameLayout content, @NonNull CardView container,
                            @NonNull ImageView primaryView, @NonNull ImageView secondaryView,
                            @NonNull LinearLayout bodyView, @NonNull TextView footerView) {
        this.variant = 2;
        this.content = content;
        this.radioButton = content;
        this.container = container;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    public CardItemBinding(@NonNull RelativeLayout container, @NonNull TextView content,
                            @NonNull View primaryView,
                            @NonNull View secondaryView, @NonNull View bodyView, @NonNull TextView footerView, int rootId) {
        // Unlike the other constructors, this one takes its variant from the caller, and only the
        // value 4 triggers the coupon mapping below.
        this.variant=rootId;
        this.container = container;
        this.content = content;
        this.radioButton = content;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        // The coupon names map by position: content is the apply text, primaryView the
        // description, secondaryView the minimum price, bodyView the name and footerView the
        // discount. Passing a view that is not a TextView with rootId 4 throws ClassCastException.
        if (rootId == 4) {
            this.tvCouponApply = content;
            this.tvCouponDesc = (TextView) primaryView;
            this.tvCouponMinimumPrice = (TextView) secondaryView;
            this.tvCouponName = (TextView) bodyView;
            this.tvCouponOff = footerView;
        }
    }

    public CardItemBinding(@NonNull RelativeLayout container, @NonNull IncludeHeaderBinding content,
                            @NonNull ProgressBar secondaryView,
                            @NonNull LinearLayout bodyView, @NonNull RedCliffeWebView footerView,
                            @NonNull RelativeLayout primaryView) {
        this.variant = 3;
        this.container = container;
        // content keeps the header's root view, while header and radioButton keep the header
        // binding itself.
        this.content = content.getRoot();
        this.header = content;
        this.radioButton = content;
        this.progressBar = secondaryView;
        this.webview = footerView;
        this.webviewParentView = container;
        this.secondaryView = secondaryView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.primaryView = primaryView;
    }

    public CardItemBinding(@NonNull ConstraintLayout content, @NonNull RelativeLayout container,
                            @NonNull ProgressBar secondaryView,
                            @NonNull RecyclerView bodyView, @NonNull RelativeLayout primaryView,
                            @NonNull NestedScrollView footerView) {
        this.variant = 0;
        this.content = content;
        this.radioButton = content;
        // progressBar is the only named field filled here; header, webview and the coupon fields
        // stay null for variant 0.
        this.progressBar = secondaryView;
        this.container = container;
        this.secondaryView = secondaryView;
        this.bodyView = bodyView;
        this.primaryView = primaryView;
        this.footerView = footerView;
    }

    public final RelativeLayout getContainer(){
        // A binding from the CardView constructor has variant 2 and a CardView container. CardView
        // extends FrameLayout, not RelativeLayout, so case 2 returns null for it. A text-row
        // binding built with rootId 2 holds a RelativeLayout, so case 2 returns that layout. Every
        // other case casts directly, which works for the constructors that take a RelativeLayout
        // container.
        switch (variant){
            case 2: return this.container instanceof RelativeLayout ? (RelativeLayout) this.container : null;
            case 3: return (RelativeLayout) this.container;
            case 4: return (RelativeLayout) this.container;
            default:return (RelativeLayout) this.container;
        }
    }

}
