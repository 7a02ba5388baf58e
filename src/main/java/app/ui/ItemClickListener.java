/*
 * Handles list item taps by fetching the item at the tapped position and calling toString on it.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        parent.getItemAtPosition(position).toString();
    }
}
