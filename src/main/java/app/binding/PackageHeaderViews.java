/*
 * Gathers the widgets of several inflated layouts into one holder, with kind recording which
 * layout variant filled it. Each constructor maps its layout's widgets onto the shared slots,
 * sometimes reordering them so callers find the same role in the same field. The alias fields
 * iconView, messageView and closeView are then derived from those slots, so they must be set after
 * the slots. getContainer hands back the root view.
 */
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
    /**
     * Typed as Object because the third and fourth constructors accept an arbitrary object here,
     * so it may not be a View.
     */
    public final Object actionView;
    public final Object imageView;
    public final View subtitleView;
    public final View footerView;
    public final int kind;
    /** AlertFragment's names (kind 1): the success icon, the message and the close button. */
    public final View iconView;
    public final View messageView;
    public final View closeView;
    /** Red-cash row date (kind 5). */
    public View dateView;

    /**
     * Kind 0. The parameter names do not match the slots they fill. The footer TextView lands in
     * both titleView and footerView, and the ImageView lands in imageView.
     */
    public PackageHeaderViews(RelativeLayout container, ImageView titleView, ProgressBar actionView, RelativeLayout imageView, RecyclerView subtitleView, TextView footerView) {
        this.kind = 0;
        this.container = container;
        // The added-packages sheet reads its title text as titleView and its back button as imageView
        this.titleView = footerView;
        this.actionView = actionView;
        this.imageView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        // Set only when actionView is a View. Here the ProgressBar always qualifies, so iconView
        // is that ProgressBar.
        this.iconView = this.actionView instanceof View ? (View) this.actionView : null;
        this.messageView = this.footerView;
        // closeView copies titleView, which in kind 0 is the footer TextView.
        this.closeView = this.titleView;
    }

    /**
     * Kind 4 stores every parameter in its same-named slot, so the aliases resolve to the
     * actionView and footerView TextViews and the titleView layout.
     */
    public PackageHeaderViews(RelativeLayout container, RelativeLayout imageView, RelativeLayout titleView, TextView footerView, TextView actionView, TextView subtitleView) {
        this.kind = 4;
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.iconView = this.actionView instanceof View ? (View) this.actionView : null;
        this.messageView = this.footerView;
        this.closeView = this.titleView;
    }

    public PackageHeaderViews(RelativeLayout container, Object imageView, ImageView titleView, View actionView, ViewGroup subtitleView, View footerView, int constantType) {
        this.kind = constantType;
        this.container = container;
        // The merge sheet (kind 2) reads its button as actionView, its close icon as imageView, its list as footerView
        this.imageView = constantType == 2 ? titleView : imageView;
        this.titleView = constantType == 2 ? footerView : titleView;
        this.actionView = constantType == 2 ? imageView : actionView;
        this.subtitleView = subtitleView;
        this.footerView = constantType == 2 ? subtitleView : footerView;
        // In kind 2, actionView holds the imageView object, so iconView is null unless that object
        // is a View.
        this.iconView = this.actionView instanceof View ? (View) this.actionView : null;
        this.messageView = this.footerView;
        this.closeView = this.titleView;
    }

    /**
     * Kind comes from the caller, and no slot is reordered. A non-View actionView leaves iconView
     * null.
     */
    public PackageHeaderViews(RelativeLayout container, Object actionView, ImageView titleView, RelativeLayout imageView, TextView footerView, View subtitleView, int constantType) {
        this.kind = constantType;
        this.container = container;
        this.actionView = actionView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.iconView = this.actionView instanceof View ? (View) this.actionView : null;
        this.messageView = this.footerView;
        this.closeView = this.titleView;
    }

    /** A red-cash row (item_redcash_row): running balance, earned, date, redeemed, booking used with. */
    public PackageHeaderViews(LinearLayout container, TextView balance, TextView earned, TextView usedDate, TextView usedValue, TextView usedWith) {
        this.kind = 5;
        this.container = container;
        this.titleView = balance;
        this.actionView = earned;
        this.dateView = usedDate;
        this.subtitleView = usedValue;
        this.footerView = usedWith;
        this.imageView = null;
        this.iconView = earned;
        this.messageView = usedWith;
        this.closeView = balance;
    }

    /**
     * Kinds 0, 1 and 2 are only ever built with a RelativeLayout container, so the casts succeed
     * and return the same object. Kind 5's LinearLayout falls to the default branch and is never
     * cast.
     */
    public final ViewGroup getContainer() {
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
                return this.container;
            }
        }
    }
}
