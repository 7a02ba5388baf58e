package utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Loads the next page when a list is scrolled to its end, unless a page is loading or the end was reached.
// (The property-style form of the same listener is app.utils.EndlessScrollBase: Kotlin can't override both forms in one class.)
public abstract class EndlessScrollBase extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;

    public EndlessScrollBase(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract boolean isLoading();

    public boolean isLastPage() {
        return false;
    }

    public boolean isEndReached() {
        return false;
    }

    // Each list names the load of the next page one way or the other
    public void loadMore() {
    }

    public void loadNextPage() {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visible = layoutManager.getChildCount();
        int total = layoutManager.getItemCount();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (!isLoading() && !isLastPage() && !isEndReached() && first >= 0 && visible + first >= total) {
            loadMore();
            loadNextPage();
        }
    }
}
