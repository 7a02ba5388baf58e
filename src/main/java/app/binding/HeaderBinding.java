/*
 * Holds views for three screens through three constructors. Each constructor takes a root and a
 * set of widgets and stores the widgets in the same twelve fields, but none of them stores the
 * root. Field types stay general (Object, View, ViewGroup) because each constructor passes
 * different widget classes into a field of the same name. A caller must therefore know which
 * constructor built a binding before casting a field. The class has no factory methods: callers
 * find the views and pass them in.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import header.IncludeHeaderBinding;

public final class HeaderBinding {
    /**
     * Typed Object because it holds an IncludeHeaderBinding from the first constructor and a
     * RelativeLayout from the other two.
     */
    @NonNull
    public final Object panel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View actionView;

    @NonNull
    public final View actionButton;

    /**
     * Holds a LinearLayout, a RecyclerView or a ConstraintLayout, depending on the constructor.
     */
    @NonNull
    public final ViewGroup container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View footerView;

    /**
     * A TextView in the first constructor and a RecyclerView in the other two.
     */
    @NonNull
    public final View badgeView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View secondaryAction;

    /**
     * First constructor: a LinearLayout screen with an included header, where footerView,
     * badgeView and dividerView are all TextViews.
     */
    public HeaderBinding(@NonNull LinearLayout root, @NonNull IncludeHeaderBinding panel,
                          @NonNull ImageView imageView,
                          @NonNull ImageView actionView, @NonNull LinearLayout secondaryAction,
                          @NonNull LinearLayout actionButton, @NonNull LinearLayout container,
                          @NonNull TextView titleText, @NonNull TextView subtitleText,
                          @NonNull TextView priceText, @NonNull TextView footerView,
                          @NonNull TextView badgeView, @NonNull TextView dividerView) {
        this.panel = panel;
        this.imageView = imageView;
        this.actionView = actionView;
        this.secondaryAction = secondaryAction;
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
    }

    /**
     * Second constructor: a RelativeLayout screen with an ImageButton action, a progress bar in
     * footerView and a RecyclerView in badgeView.
     */
    public HeaderBinding(@NonNull RelativeLayout root, @NonNull ImageButton actionButton,
                         @NonNull LinearLayout actionView,
                         @NonNull ImageView imageView, @NonNull ImageView secondaryAction,
                         @NonNull LinearLayout container, @NonNull ProgressBar footerView,
                         @NonNull RelativeLayout panel, @NonNull RecyclerView badgeView,
                         @NonNull TextView titleText, @NonNull TextView subtitleText,
                         @NonNull TextView priceText, @NonNull TextView dividerView) {
        this.actionButton = actionButton;
        this.actionView = actionView;
        this.imageView = imageView;
        this.secondaryAction = secondaryAction;
        // As a result, container and badgeView point to the same RecyclerView.
        this.container = badgeView; // the review sheet lists its members' packages in container
        this.footerView = footerView;
        this.panel = panel;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dividerView = dividerView;
    }

    /**
     * Third constructor: like the second, but with a ConstraintLayout container, RelativeLayouts
     * for actionView and secondaryAction, and a SearchView in dividerView.
     */
    public HeaderBinding(@NonNull RelativeLayout root, @NonNull ImageButton actionButton,
                         @NonNull ConstraintLayout container, @NonNull TextView titleText,
                         @NonNull ImageView imageView, @NonNull ProgressBar footerView,
                         @NonNull RelativeLayout panel, @NonNull RelativeLayout actionView,
                         @NonNull RelativeLayout secondaryAction,
                         @NonNull RecyclerView badgeView, @NonNull SearchView dividerView,
                         @NonNull TextView subtitleText,
                         @NonNull TextView priceText) {
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.imageView = imageView;
        this.footerView = footerView;
        this.panel = panel;
        this.actionView = actionView;
        this.secondaryAction = secondaryAction;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}
