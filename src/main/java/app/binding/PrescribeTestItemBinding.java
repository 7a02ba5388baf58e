/*
 * Binds a package row, and also the search screen, on top of SearchBinding through two
 * constructors that fill the same final fields. inflate builds a row: it inflates
 * item_prescribe_test_new, looks up sixteen children one at a time and passes most of them to the
 * second constructor. That constructor sets toolbar to null and leaves the search-screen names
 * unassigned. The first constructor takes the search screen's views, including its cart strip, and
 * copies most of them into search-screen aliases as well. Both constructors also set buyCard and
 * the inherited containerCard.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.viewbinding.BookingActionsBinding;
import androidx.viewbinding.ViewBindings;

public final class PrescribeTestItemBinding extends SearchBinding {
    /** The row's card (the background that turns green once the package is added). */
    public View buyCard;
    /**
     * For a row this is not the inflated root: inflate passes rl_add_package into this slot.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /** Search screen names (first constructor; null for a package row). */
    public RelativeLayout root;
    public RelativeLayout parentSearchView;
    public View progressBar;
    public View categoryRecyclerView;
    public View loadingPlaceholder;
    public View resultsLayout;
    public View suggestionsScrollView;
    public RecyclerView packageList;
    public RecyclerView recentList;
    public LinearLayout recentSearchesLayout;
    public TextView recentSearchesTitle;
    public SearchView searchBar;
    public View view;

    /** The search screen's cart strip (null for a package row). */
    public final BookingActionsBinding toolbar;

    /**
     * Typed View because it holds an ImageView from the search constructor and the
     * ConstraintLayout root from inflate.
     */
    @NonNull
    public final View imageView;

    @NonNull
    public final LinearLayout parameterContainer;

    @NonNull
    public final LinearLayout pricesContainer;

    /**
     * A ViewGroup, so it can take the search screen's LinearLayout or a row's rl_package_name
     * RelativeLayout.
     */
    @NonNull
    public final ViewGroup reportContainer;

    @NonNull
    public final View scrollView;

    @NonNull
    public final RelativeLayout packageLayout;

    @NonNull
    public final View addPackageLayout;

    @NonNull
    public final View packageInfoLayout;

    @NonNull
    public final View actualPriceText;

    @NonNull
    public final View daysText;

    @NonNull
    public final View inclusionText;

    @NonNull
    public final View parametersText;

    @NonNull
    public final TextView whyItBetterText;

    @NonNull
    public final View separatorView;

    @NonNull
    public final View reportButton;

    /**
     * Search-screen constructor. Its field names follow the row layout, so the aliases below tell
     * what each view is on the search screen. For example, the SearchView arrives as
     * parametersText and is also searchBar, and the ProgressBar arrives as addPackageLayout and is
     * also progressBar.
     */
    public PrescribeTestItemBinding(@NonNull RelativeLayout rootLayout, @NonNull BookingActionsBinding toolbar,
                                     @NonNull ImageView imageView,
                                     @NonNull LinearLayout parameterContainer, @NonNull LinearLayout pricesContainer,
                                     @NonNull LinearLayout reportContainer, @NonNull NestedScrollView scrollView,
                                     @NonNull RelativeLayout packageLayout,
                                     @NonNull ProgressBar addPackageLayout,
                                     @NonNull RecyclerView packageInfoLayout,
                                     @NonNull RecyclerView actualPriceText,
                                     @NonNull RecyclerView daysText, @NonNull RecyclerView inclusionText,
                                     @NonNull SearchView parametersText,
                                     @NonNull TextView whyItBetterText,
                                     @NonNull View separatorView,
                                     @NonNull View reportButton) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.parameterContainer = parameterContainer;
        this.pricesContainer = pricesContainer;
        this.reportContainer = reportContainer;
        this.scrollView = scrollView;
        this.packageLayout = packageLayout;
        this.addPackageLayout = addPackageLayout;
        // containerCard is not declared in this class, so it comes from SearchBinding; on the
        // search screen it gets the ProgressBar.
        this.containerCard = addPackageLayout;
        this.buyCard = imageView;
        this.packageInfoLayout = packageInfoLayout;
        this.actualPriceText = actualPriceText;
        this.daysText = daysText;
        this.inclusionText = inclusionText;
        this.parametersText = parametersText;
        this.whyItBetterText = whyItBetterText;
        this.separatorView = separatorView;
        this.reportButton = reportButton;
        this.root = rootLayout;
        this.parentSearchView = rootLayout;
        this.progressBar = addPackageLayout;
        this.categoryRecyclerView = actualPriceText;
        // loadingPlaceholder is the LinearLayout given as pricesContainer, and resultsLayout is
        // the one given as reportContainer.
        this.loadingPlaceholder = pricesContainer;
        this.resultsLayout = reportContainer;
        this.suggestionsScrollView = scrollView;
        // packageList is the RecyclerView given as daysText, recentList the one given as
        // inclusionText, and categoryRecyclerView the one given as actualPriceText.
        this.packageList = daysText;
        this.recentList = inclusionText;
        this.recentSearchesLayout = parameterContainer;
        // recentSearchesTitle and whyItBetterText are the same TextView, so text set through one
        // name appears under the other.
        this.recentSearchesTitle = whyItBetterText;
        this.searchBar = parametersText;
        this.view = separatorView;
    }

    /**
     * Row constructor, called by inflate, which passes the inflated root as both of the first two
     * parameters. Only imageView keeps that root, because toolbar is set to null regardless.
     */
    public PrescribeTestItemBinding(@NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout imageView,
                                    @NonNull LinearLayout parameterContainer,
                                    @NonNull LinearLayout pricesContainer,
                                    @NonNull RelativeLayout rootLayout,
                                    @NonNull RelativeLayout packageLayout,
                                    @NonNull RelativeLayout reportContainer,
                                    @NonNull TextView whyItBetterText, @NonNull TextView scrollView,
                                    @NonNull TextView addPackageLayout, @NonNull TextView packageInfoLayout,
                                    @NonNull TextView actualPriceText, @NonNull TextView daysText,
                                    @NonNull TextView inclusionText, @NonNull TextView parametersText,
                                    @NonNull TextView reportButton, @NonNull View separatorView) {
        // A row has no cart strip, so code that may receive a row binding must check toolbar for
        // null before using it.
        this.toolbar = null;
        this.imageView = imageView;
        this.parameterContainer = parameterContainer;
        this.pricesContainer = pricesContainer;
        this.rootLayout = rootLayout;
        this.packageLayout = packageLayout;
        this.reportContainer = reportContainer;
        this.whyItBetterText = whyItBetterText;
        this.scrollView = scrollView;
        this.addPackageLayout = addPackageLayout;
        // For a row, containerCard and addPackageLayout both hold tv_add_package.
        this.containerCard = addPackageLayout;
        // buyCard is imageView, which for an inflated row is the ConstraintLayout root itself.
        this.buyCard = imageView;
        this.packageInfoLayout = packageInfoLayout;
        this.actualPriceText = actualPriceText;
        this.daysText = daysText;
        this.inclusionText = inclusionText;
        this.parametersText = parametersText;
        this.reportButton = reportButton;
        this.separatorView = separatorView;
    }

    @NonNull
    public static PrescribeTestItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // attachToRoot is false, so the row comes back detached and the caller adds it to parent.
        View view = inflater.inflate(R.layout.item_prescribe_test_new, parent, false);
        // The root must be a ConstraintLayout; any other root class throws ClassCastException
        // here, before any child is looked up.
        ConstraintLayout rootView = (ConstraintLayout) view;
        // viewId tracks the child looked up last, for the error message
        int viewId = R.id.ll_parameter;
        // Each level looks up one child and moves viewId to the next ID only after that child is
        // found. A null at any level skips all inner levels and falls through to the throw below,
        // with viewId naming the first missing view. For example, if ll_parameter and ll_prices
        // are found but ll_report is not, viewId is ll_report when the throw runs.
        LinearLayout llParameter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_parameter);
        if (llParameter != null) {
            viewId = R.id.ll_prices;
            LinearLayout llPrices = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_prices);
            if (llPrices != null) {
                viewId = R.id.ll_report;
                LinearLayout llReport = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_report);
                if (llReport != null) {
                    viewId = R.id.rl_add_package;
                    // Each cast assumes the view class the layout gives that ID. A lookup that
                    // finds a view of another class throws ClassCastException instead of the
                    // missing-view error.
                    RelativeLayout rlAddPackage = (RelativeLayout) ViewBindings.findChildViewById(view,
                            R.id.rl_add_package);
                    if (rlAddPackage != null) {
                        viewId = R.id.rl_get_package_info;
                        RelativeLayout rlGetPackageInfo = (RelativeLayout) ViewBindings.findChildViewById(view,
                                R.id.rl_get_package_info);
                        if (rlGetPackageInfo != null) {
                            viewId = R.id.rl_package_name;
                            RelativeLayout rlPackageName = (RelativeLayout) ViewBindings.findChildViewById(view,
                                    R.id.rl_package_name);
                            if (rlPackageName != null) {
                                viewId = R.id.rv_why_it_better;
                                TextView rvWhyItBetter = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.rv_why_it_better);
                                if (rvWhyItBetter != null) {
                                    viewId = R.id.tv_actual_price;
                                    TextView tvActualPrice = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.tv_actual_price);
                                    if (tvActualPrice != null) {
                                        viewId = R.id.tv_add_package;
                                        TextView tvAddPackage = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.tv_add_package);
                                        if (tvAddPackage != null) {
                                            viewId = R.id.tv_cut_price;
                                            TextView tvCutPrice = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_cut_price);
                                            if (tvCutPrice != null) {
                                                viewId = R.id.tv_days;
                                                TextView tvDays = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tv_days);
                                                if (tvDays != null) {
                                                    viewId = R.id.tv_inclusion;
                                                    TextView tvInclusion = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tv_inclusion);
                                                    if (tvInclusion != null) {
                                                        viewId = R.id.tv_package_name;
                                                        TextView tvPackageName = (TextView) ViewBindings.findChildViewById(
                                                                view, R.id.tv_package_name);
                                                        if (tvPackageName != null) {
                                                            viewId = R.id.tv_parameters;
                                                            TextView tvParameters = (TextView) ViewBindings.findChildViewById(
                                                                    view, R.id.tv_parameters);
                                                            if (tvParameters != null) {
                                                                viewId = R.id.tv_report;
                                                                TextView tvReport = (TextView) ViewBindings.findChildViewById(
                                                                        view, R.id.tv_report);
                                                                if (tvReport != null) {
                                                                    // view1 is looked up without a cast, so a view of
                                                                    // any class satisfies it.
                                                                    viewId = R.id.view1;
                                                                    View view1 = ViewBindings.findChildViewById(view,
                                                                            R.id.view1);
                                                                    if (view1 != null) {
                                                                        // Arguments map by position, not by name.
                                                                        // llParameter and llPrices keep their roles.
                                                                        // rl_add_package becomes rootLayout,
                                                                        // rl_get_package_info packageLayout, rl_package_name
                                                                        // reportContainer and rv_why_it_better
                                                                        // whyItBetterText. tv_actual_price becomes
                                                                        // scrollView, tv_add_package addPackageLayout,
                                                                        // tv_cut_price packageInfoLayout, tv_days
                                                                        // actualPriceText, tv_inclusion daysText and
                                                                        // tv_package_name inclusionText. tv_parameters
                                                                        // becomes parametersText, tv_report reportButton and
                                                                        // view1 separatorView.
                                                                        return new PrescribeTestItemBinding(rootView,
                                                                                rootView, llParameter, llPrices,
                                                                                rlAddPackage, rlGetPackageInfo,
                                                                                rlPackageName, rvWhyItBetter,
                                                                                tvActualPrice, tvAddPackage,
                                                                                tvCutPrice, tvDays, tvInclusion,
                                                                                tvPackageName, tvParameters,
                                                                                tvReport, view1);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns viewId into the full
        // resource name, in the form package:id/name, for the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
