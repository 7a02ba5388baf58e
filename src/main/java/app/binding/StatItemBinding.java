/*
 * Holds a list row's root, inner row, icon and three text views, and exposes each under
 * row-specific names so that the cart and prescribed lists can use their own field names. A single
 * constructor stores the views and the variant. Every alias is assigned from the same arguments,
 * so aliases and base fields refer to the same objects.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class StatItemBinding {
    /**
     * Copied from rootId. Nothing in this class reads it, so the caller decides what each value
     * means.
     */
    public final int variant;
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /** Package row names (cart list 0, prescribed list 1): list price, offer price, name, remove icon, row, root;
     *  the prescribed list calls the two prices headerView and webView. */
    public final TextView marketPriceText;
    public final TextView offerPriceText;
    public final TextView packageNameText;
    public final ImageView removeIcon;
    public final RelativeLayout rowLayout;
    public final RelativeLayout root;
    public final TextView headerView;
    public final TextView webView;

    public StatItemBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout contentLayout,
                            @NonNull ImageView iconView, @NonNull TextView titleText,
                            @NonNull TextView subtitleText, @NonNull TextView valueText, int rootId) {
        this.variant = rootId;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        // titleText, marketPriceText and headerView are one view, and subtitleText, offerPriceText
        // and webView are another.
        this.marketPriceText = titleText;
        this.offerPriceText = subtitleText;
        this.packageNameText = valueText;
        this.removeIcon = iconView;
        this.rowLayout = contentLayout;
        this.root = rootLayout;
        this.headerView = titleText;
        this.webView = subtitleText;
    }
}
