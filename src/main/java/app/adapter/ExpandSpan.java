/*
 * Expands its ExpandableListAdapter when the span is tapped, by setting the adapter's expanded
 * flag and redrawing every row.
 */
package app.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ExpandSpan extends ClickableSpan {
    public final ExpandableListAdapter adapter;

    @Override
    public final void onClick(View view) {
        this.adapter.expanded = true;
        this.adapter.notifyDataSetChanged();
    }

    public ExpandSpan(ExpandableListAdapter expandableListAdapter) {
        this.adapter = expandableListAdapter;
    }
}
