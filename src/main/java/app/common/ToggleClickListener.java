/*
 * Flips the section's expanded state, which is stored on its view holder, and applies it. The
 * child list becomes VISIBLE or GONE, and the arrow animates to 180° when the section opens and
 * back to 0° when it closes. kind and adapter are stored, but onClick reads only holder.
 */
package app.common;

import android.view.View;

import app.adapter.TestCriteriaAdapter;

// Click on a test-criteria section (kind 1): shows or hides its rows and turns its arrow.
public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final TestCriteriaAdapter adapter;
    public final TestCriteriaAdapter.CriteriaParentViewHolder holder;

    public ToggleClickListener(int kind, TestCriteriaAdapter adapter, TestCriteriaAdapter.CriteriaParentViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.childrenVisible = !holder.childrenVisible;
        holder.childRecyclerView.setVisibility(holder.childrenVisible ? View.VISIBLE : View.GONE);
        // The rotation target is absolute rather than a relative step, so even quick repeated
        // clicks always settle at 0° or 180°, matching the visibility set just above.
        holder.arrowView.animate().rotation(holder.childrenVisible ? 180.0f : 0.0f).start();
    }
}
