// A list adapter whose rows can be shown all or only the first (the "more"/"less" spans switch `expanded`).
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableListAdapter extends RecyclerView.Adapter {
    public boolean expanded;
}
