/*
 * Gathers the views of two screens into one holder. Variant 0 takes a layout containing a MapView
 * and a SearchView. Variant 1 takes the add-patients layout: inflate builds it, looks up each id,
 * and passes the views by position to the variant 1 constructor. The same generic fields hold
 * different widget types in each variant, so each field is typed with the nearest common class.
 * Variant 0 also looks up its suggestion placeholder views itself, while variant 1 leaves those
 * fields and detailsLayout null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;
import com.mapmyindia.sdk.maps.MapView;

public final class MainScreenBinding {
    public final View infoIcon;
    public final ViewGroup bottomPanel;
    public final ViewGroup sortPanel;
    public final ViewGroup searchPanel;
    public final ViewGroup scrollContainer;
    public final ImageView backIcon;
    public final TextView subtitleText;
    public final View closeIcon;
    public final ViewGroup filterPanel;
    public final RelativeLayout headerLayout;
    public final RecyclerView itemList;
    public final ViewGroup actionPanel;
    public final View menuIcon;
    public final ProgressBar loadingBar;
    public final ProgressBar refreshBar;
    public final View tabBar;
    public final TextView emptyText;
    public final View footerBar;
    public final int variant;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ImageView shareIcon;
    public final ImageView favoriteIcon;
    /** Address map: the hint shown above the (empty) suggestion list and its text, and the address details panel. */
    public final View suggestionPlaceholder;
    public final TextView suggestionPlaceholderText;
    public final View detailsLayout;

    /** Type 1: the cart's add-patients step (fragment_add_patients). */
    public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach false, the returned view is the layout's own root, which must be a
        // ConstraintLayout for the cast below.
        View v = inflater.inflate(R.layout.fragment_add_patients, parent, attach);
        // Arguments match the variant 1 constructor by position. rl_add_more_patients becomes
        // headerLayout and progress_bar becomes loadingBar. The six image ids fill backIcon
        // through infoIcon, progress_remove fills refreshBar, rv_patients fills itemList and
        // nested_scroll_view fills scrollContainer. The five texts fill titleText, subtitleText,
        // emptyText, tabBar and footerBar. An absent id gives a null field, while a wrong widget
        // type throws ClassCastException.
        return new MainScreenBinding((ConstraintLayout) v, (RelativeLayout) v.findViewById(R.id.rl_add_more_patients),
                (ProgressBar) v.findViewById(R.id.progress_bar), (ImageView) v.findViewById(R.id.iv_empty_patients),
                (ImageView) v.findViewById(R.id.iv_add_patient), (ImageView) v.findViewById(R.id.iv_add_more_patients),
                (ImageView) v.findViewById(R.id.iv_add_new_patient), (ImageView) v.findViewById(R.id.iv_add_more_members),
                (ImageView) v.findViewById(R.id.iv_info), (ProgressBar) v.findViewById(R.id.progress_remove),
                (RelativeLayout) v.findViewById(R.id.rl_add_patient), (RelativeLayout) v.findViewById(R.id.rl_select_patient),
                (RecyclerView) v.findViewById(R.id.rv_patients), (RelativeLayout) v.findViewById(R.id.rl_continue),
                (RelativeLayout) v.findViewById(R.id.rl_add_more_members), (RelativeLayout) v.findViewById(R.id.rl_add_new_patient),
                (NestedScrollView) v.findViewById(R.id.nested_scroll_view), (TextView) v.findViewById(R.id.tv_patients_title),
                (TextView) v.findViewById(R.id.tv_patients_count), (TextView) v.findViewById(R.id.tv_empty_patients),
                (TextView) v.findViewById(R.id.tv_continue), (TextView) v.findViewById(R.id.tv_patients_empty));
    }

    /**
     * Both branches return root, so the variant does not change the result.
     */
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    // For type 0
    public MainScreenBinding(ConstraintLayout root, ConstraintLayout menuIcon, LinearLayout closeIcon, ImageView backIcon,
                              LinearLayout infoIcon, LinearLayout filterPanel, LinearLayout sortPanel,
                              LinearLayout bottomPanel, LinearLayout actionPanel, LinearLayout searchPanel,
                              LinearLayout scrollContainer, ProgressBar loadingBar, MapView tabBar,
                              ImageView shareIcon, ImageView favoriteIcon, ProgressBar refreshBar,
                              RelativeLayout headerLayout, RecyclerView itemList, SearchView footerBar,
                              TextView titleText, TextView subtitleText, TextView emptyText) {
        variant = 0;
        this.root = root;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.infoIcon = infoIcon;
        this.filterPanel = filterPanel;
        this.sortPanel = sortPanel;
        this.bottomPanel = bottomPanel;
        this.actionPanel = actionPanel;
        this.searchPanel = searchPanel;
        this.scrollContainer = scrollContainer;
        this.loadingBar = loadingBar;
        // In variant 0, tabBar holds the MapView and footerBar, assigned below, holds the
        // SearchView.
        this.tabBar = tabBar;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.refreshBar = refreshBar;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.footerBar = footerBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        // Looked up from root after the other fields are assigned. findViewById returns null for
        // an absent id, and casting null keeps it null.
        this.suggestionPlaceholder = root.findViewById(R.id.ll_suggestion_placeholder);
        this.suggestionPlaceholderText = (TextView) root.findViewById(R.id.tv_suggestion_placeholder);
        // detailsLayout is the same LinearLayout as infoIcon.
        this.detailsLayout = infoIcon;
    }

    // For type 1
    public MainScreenBinding(ConstraintLayout root, RelativeLayout headerLayout, ProgressBar loadingBar, ImageView backIcon,
                              ImageView shareIcon, ImageView favoriteIcon, ImageView menuIcon,
                              ImageView closeIcon, ImageView infoIcon, ProgressBar refreshBar,
                              RelativeLayout filterPanel, RelativeLayout sortPanel, RecyclerView itemList,
                              RelativeLayout bottomPanel, RelativeLayout actionPanel, RelativeLayout searchPanel,
                              NestedScrollView scrollContainer, TextView titleText, TextView subtitleText,
                              TextView emptyText, TextView tabBar, TextView footerBar) {
        // Variant 1 puts TextViews into tabBar and footerBar and image views into the icon fields.
        variant = 1;
        this.root = root;
        this.headerLayout = headerLayout;
        this.loadingBar = loadingBar;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.refreshBar = refreshBar;
        this.filterPanel = filterPanel;
        this.sortPanel = sortPanel;
        this.itemList = itemList;
        this.bottomPanel = bottomPanel;
        this.actionPanel = actionPanel;
        this.searchPanel = searchPanel;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.tabBar = tabBar;
        this.footerBar = footerBar;
        // The map-only fields are null here, so code that reads them must check the variant or
        // check for null first.
        this.suggestionPlaceholder = null;
        this.suggestionPlaceholderText = null;
        this.detailsLayout = null;
    }
}
