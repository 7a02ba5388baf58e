/*
 * Collects the lab-locations screen's views into one object. inflate builds the layout and passes
 * its root to bind, which finds five children and the header by id. bind hands the header view to
 * IncludeHeaderBinding and stores everything through the constructor. The root is exposed as the
 * public field root rather than through a getRoot method. A missing child ends in a
 * NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

import header.IncludeHeaderBinding;

/** The lab-locations screen (layout fragment_labs_location): title bar, search, near-me buttons, the labs. */
public final class FragmentLabsLocationBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final SearchView searchBar;

    @NonNull
    public final ImageView ivNearMe;

    @NonNull
    public final ImageView ivNearMeBack;

    @NonNull
    public final RecyclerView rvLabsList;

    @NonNull
    public final ProgressBar progressBar;

    public FragmentLabsLocationBinding(@NonNull RelativeLayout root, @NonNull IncludeHeaderBinding includeHeader,
                                       @NonNull SearchView searchBar, @NonNull ImageView ivNearMe,
                                       @NonNull ImageView ivNearMeBack, @NonNull RecyclerView rvLabsList,
                                       @NonNull ProgressBar progressBar) {
        this.root = root;
        this.includeHeader = includeHeader;
        this.searchBar = searchBar;
        this.ivNearMe = ivNearMe;
        this.ivNearMeBack = ivNearMeBack;
        this.rvLabsList = rvLabsList;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentLabsLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params, and it returns
        // the inflated root itself rather than the parent. The root is added by hand below only
        // when asked, so bind always receives the root.
        View view = inflater.inflate(R.layout.fragment_labs_location, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentLabsLocationBinding bind(@NonNull View view) {
        // Each nested check passes on only if its view was found. id is updated before every
        // lookup, so falling out of the nest leaves id naming the view that failed. For example,
        // if search_bar is found but iv_near_me is not, id is R.id.iv_near_me at the throw.
        int id = R.id.include_header;
        View header = ViewBindings.findChildViewById(view, id);
        if (header != null) {
            // The header view is handed to IncludeHeaderBinding.bind at once, before search_bar
            // and the later views are looked up.
            IncludeHeaderBinding includeHeader = IncludeHeaderBinding.bind(header);
            id = R.id.search_bar;
            SearchView searchBar = ViewBindings.findChildViewById(view, id);
            if (searchBar != null) {
                id = R.id.iv_near_me;
                ImageView ivNearMe = ViewBindings.findChildViewById(view, id);
                if (ivNearMe != null) {
                    id = R.id.iv_near_me_back;
                    ImageView ivNearMeBack = ViewBindings.findChildViewById(view, id);
                    if (ivNearMeBack != null) {
                        id = R.id.rv_labs_list;
                        RecyclerView rvLabsList = ViewBindings.findChildViewById(view, id);
                        if (rvLabsList != null) {
                            id = R.id.progress_bar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                // Reached only when all six lookups succeeded. The cast throws
                                // ClassCastException if the root is not a RelativeLayout.
                                return new FragmentLabsLocationBinding((RelativeLayout) view, includeHeader,
                                        searchBar, ivNearMe, ivNearMeBack, rvLabsList, progressBar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
