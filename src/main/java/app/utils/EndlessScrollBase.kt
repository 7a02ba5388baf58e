// Loads the next page when a list is scrolled to its end, unless a page is loading or the last one was loaded.
package app.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollBase(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    abstract val isLastPage: Boolean
    abstract val isLoading: Boolean

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visible = layoutManager.childCount
        val total = layoutManager.itemCount
        val first = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading && !isLastPage && first >= 0 && visible + first >= total) {
            loadMoreItems()
        }
    }
}
