package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import header.IncludeHeaderBinding;

public final class DetailsBinding {
    public final ImageView leftIcon;
    public final Object headerView;
    public final Object footerView;
    public final TextView secondaryText;
    public final ProgressBar progressBar;
    public final ViewGroup bottomBar;
    public final ViewGroup sideBar;
    public final View dividerTop;
    public final ImageView badgeIcon;
    public final TextView primaryText;
    public final TextView titleText;
    public final ImageView rightIcon;
    // Only the first constructor sets this view.
    public View pendingView;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerList;
    public final View dividerBottom;
    public final View overlayView;

    public DetailsBinding(RelativeLayout layout, TextView titleText, LinearLayout contentLayout,
                          IncludeHeaderBinding headerView, PriceBreakupBinding footerView,
                          ImageView leftIcon, ImageView rightIcon, ImageView badgeIcon,
                          ProgressBar progressBar, RelativeLayout bottomBar, RecyclerView recyclerList,
                          RecyclerView sideBar, TextView primaryText, TextView secondaryText,
                          TextView dividerTop, TextView dividerBottom, TextView overlayView, View pendingView) {

        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeIcon = badgeIcon;
        this.progressBar = progressBar;
        this.bottomBar = bottomBar;
        this.recyclerList = recyclerList;
        this.sideBar = sideBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.overlayView = overlayView;
        this.pendingView = pendingView;
    }

    public DetailsBinding(ConstraintLayout headerView, ConstraintLayout footerView,
                          LinearLayout contentLayout, ImageView leftIcon, ImageView rightIcon,
                          LinearLayout bottomBar, LinearLayout sideBar, LinearLayout dividerTop,
                          ProgressBar progressBar, ImageView badgeIcon, ImageView dividerBottom,
                          ProgressBar overlayView, RelativeLayout layout, RecyclerView recyclerList,
                          TextView titleText, TextView primaryText, TextView secondaryText) {

        this.headerView = headerView;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bottomBar = bottomBar;
        this.sideBar = sideBar;
        this.dividerTop = dividerTop;
        this.progressBar = progressBar;
        this.badgeIcon = badgeIcon;
        this.dividerBottom = dividerBottom;
        this.overlayView = overlayView;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }


}
