/*
 * Collapses its ExpandableListAdapter when the span is tapped, by clearing the adapter's expanded
 * flag and redrawing every row.
 */
package app.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

public final class CollapseSpan extends ClickableSpan {
    public final ExpandableListAdapter adapter;

    @Override
    public final void onClick(View view) {
        this.adapter.expanded = false;
        this.adapter.notifyDataSetChanged();
    }

    public CollapseSpan(ExpandableListAdapter expandableListAdapter) {
        this.adapter = expandableListAdapter;
    }
}
