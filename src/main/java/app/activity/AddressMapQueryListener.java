/*
 * Connects the address map's search box to AddressMapActivity. Each non-empty edit is passed to
 * AddressMapActivity.updateSearchQuery. Clearing the box instead hides the item list, takes focus
 * off the search view and sends an empty query. Submitting the query does nothing.
 */
package app.activity;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.binding.MainScreenBinding;
import com.jallelia.activities.AddressMapActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddressMapQueryListener implements SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {

    public final AddressMapActivity activity;

    public AddressMapQueryListener(AddressMapActivity addressMapActivity) {
        this.activity = addressMapActivity;
    }

    @Override
    public final boolean onQueryTextChange(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // An empty query hides itemList (GONE is 8) and clears the search view's focus before the
        // empty string is sent on.
        if (msg.length() == 0) {
            MainScreenBinding binding = this.activity.binding;
            // An unset binding throws here, so this listener must not fire before the activity
            // assigns its binding.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View itemList = binding.itemList;
            if (itemList != null) {
                itemList.setVisibility(8);
            }
            MainScreenBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SearchView) binding2.footerBar).clearFocus();
            AddressMapActivity.updateSearchQuery(this.activity, "");
        } else {
            AddressMapActivity.updateSearchQuery(this.activity, msg);
            this.activity.getClass();
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Both callbacks return false, which leaves the SearchView's default handling in place.
        return false;
    }
}
