/*
 * Turns the google_maps_address layout into typed view references. The one-argument inflate
 * delegates to the three-argument form, which inflates and then calls bind. bind looks up ten
 * children by id in a fixed order and only then calls the constructor, which just stores them. An
 * instance never changes, and the first child bind cannot find aborts with an exception naming its
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/**
 * The pick-an-address-on-the-map screen (layout google_maps_address): the pin over the map, the address found
 * (title and first part), the details panel, the confirm bar, the dividers and the loading overlay.
 */
public final class GoogleMapsAddressBinding {
    /**
     * When built through bind, every field is non-null, because bind returns only after each
     * lookup succeeded.
     */
    @NonNull
    public final RelativeLayout root;

    // the pin over the map's centre
    @NonNull
    public final ImageView badgeIcon;

    // confirms the address
    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    // shown while the address is being looked up
    @NonNull
    public final ProgressBar overlayView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final LinearLayout sideBar;

    @NonNull
    public final TextView titleText;

    public GoogleMapsAddressBinding(@NonNull RelativeLayout root, @NonNull ImageView badgeIcon,
                                    @NonNull RelativeLayout bottomBar, @NonNull LinearLayout contentLayout,
                                    @NonNull View dividerBottom, @NonNull View dividerTop,
                                    @NonNull ProgressBar overlayView, @NonNull TextView primaryText,
                                    @NonNull TextView secondaryText, @NonNull LinearLayout sideBar,
                                    @NonNull TextView titleText) {
        this.root = root;
        this.badgeIcon = badgeIcon;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.overlayView = overlayView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.sideBar = sideBar;
        this.titleText = titleText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static GoogleMapsAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoogleMapsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflates with attachToParent false, because with true inflate would return the
        // parent instead of the layout's own root, which bind needs. A non-null parent still lets
        // the root's layout_ attributes become layout params.
        View view = inflater.inflate(R.layout.google_maps_address, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GoogleMapsAddressBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup fails and the nest falls
        // through, the message names that view. If bottom_bar is absent, id is left at
        // R.id.bottom_bar and the message ends with its resource name.
        int id = R.id.badge_icon;
        // findChildViewById returns null when no child has the id. A view with the id but of
        // another class fails this assignment with ClassCastException instead of reaching the
        // message.
        ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
        if (badgeIcon != null) {
            id = R.id.bottom_bar;
            RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar != null) {
                id = R.id.content_layout;
                LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = R.id.divider_bottom;
                    View dividerBottom = ViewBindings.findChildViewById(rootView, id);
                    if (dividerBottom != null) {
                        id = R.id.divider_top;
                        View dividerTop = ViewBindings.findChildViewById(rootView, id);
                        if (dividerTop != null) {
                            id = R.id.overlay_view;
                            ProgressBar overlayView = ViewBindings.findChildViewById(rootView, id);
                            if (overlayView != null) {
                                id = R.id.primary_text;
                                TextView primaryText = ViewBindings.findChildViewById(rootView, id);
                                if (primaryText != null) {
                                    id = R.id.secondary_text;
                                    TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
                                    if (secondaryText != null) {
                                        id = R.id.side_bar;
                                        LinearLayout sideBar = ViewBindings.findChildViewById(rootView, id);
                                        if (sideBar != null) {
                                            id = R.id.title_text;
                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                            if (titleText != null) {
                                                // Reached only when all ten lookups succeeded;
                                                // rootView itself must be a RelativeLayout or the
                                                // cast throws.
                                                return new GoogleMapsAddressBinding((RelativeLayout) rootView,
                                                        badgeIcon, bottomBar, contentLayout, dividerBottom, dividerTop,
                                                        overlayView, primaryText, secondaryText, sideBar, titleText);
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
        // Reached whenever any lookup returned null; once one is missing, the later ids are never
        // tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
