package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PackageHeaderViews {

    public final ViewGroup container;
    public final View titleView;
    public final Object actionView;
    public final Object imageView;
    public final View subtitleView;
    public final View footerView;
    public final int kind;

    public PackageHeaderViews(RelativeLayout container, ImageView titleView, ProgressBar actionView, RelativeLayout imageView, RecyclerView subtitleView, TextView footerView) {
        this.kind = 0;
        this.container = container;
        this.titleView = titleView;
        this.actionView = actionView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public PackageHeaderViews(RelativeLayout container, RelativeLayout imageView, RelativeLayout titleView, TextView footerView, TextView actionView, TextView subtitleView) {
        this.kind = 4;
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
    }

    public PackageHeaderViews(RelativeLayout container, Object imageView, ImageView titleView, View actionView, ViewGroup subtitleView, View footerView, int constantType) {
        this.kind = constantType;
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public PackageHeaderViews(RelativeLayout container, Object actionView, ImageView titleView, RelativeLayout imageView, TextView footerView, View subtitleView, int constantType) {
        this.kind = constantType;
        this.container = container;
        this.actionView = actionView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
    }

    public PackageHeaderViews(LinearLayout container, TextView footerView, TextView imageView, TextView titleView, TextView actionView, TextView subtitleView) {
        this.kind = 5;
        this.container = container;
        this.footerView = footerView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
    }

    public final RelativeLayout getContainer() {
        switch(this.kind) {
            case 0: {
                return (RelativeLayout) this.container;
            }
            case 1: {
                return (RelativeLayout) this.container;
            }
            case 2: {
                return (RelativeLayout) this.container;
            }
            default: {
                return (RelativeLayout) this.container;
            }
        }
    }
}
