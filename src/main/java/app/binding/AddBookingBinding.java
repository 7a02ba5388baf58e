/*
 * Holds the three child views of one booking row under the root passed to bind. bind looks each
 * child up by id in turn; it returns a binding only when all three are found, and otherwise
 * throws, naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/** A booking's member line, its packages and the button that downloads the report (layout item_booking_data). */
public final class AddBookingBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final RecyclerView packagesRecycler;

    @NonNull
    public final TextView actionButton;

    public AddBookingBinding(@NonNull LinearLayout root, @NonNull TextView detailsText,
                             @NonNull RecyclerView packagesRecycler, @NonNull TextView actionButton) {
        this.root = root;
        this.detailsText = detailsText;
        this.packagesRecycler = packagesRecycler;
        this.actionButton = actionButton;
    }

    @NonNull
    public static AddBookingBinding bind(@NonNull View view) {
        // id is set again before each lookup so the exception names the view that failed. For
        // example, if tv_member_name is found but rv_package_list is not, the message names
        // rv_package_list.
        int id = R.id.tv_member_name;
        TextView detailsText = ViewBindings.findChildViewById(view, id);
        if (detailsText != null) {
            id = R.id.rv_package_list;
            RecyclerView packagesRecycler = ViewBindings.findChildViewById(view, id);
            if (packagesRecycler != null) {
                id = R.id.tv_download_btn;
                TextView actionButton = ViewBindings.findChildViewById(view, id);
                if (actionButton != null) {
                    // The view given to bind must itself be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new AddBookingBinding((LinearLayout) view, detailsText, packagesRecycler, actionButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
