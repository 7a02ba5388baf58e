/*
 * Loads more items when the list scrolls near its end. It exposes the fragment's flags to
 * EndlessScrollBase and advances the fragment's page. The layout manager must be a
 * LinearLayoutManager, or the cast fails.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.EndlessScrollBase

/*
* Pagination listener, used to load more items on scrolling.
*/
class PaginationScrollListener internal constructor(private val fragment: RedCashFragment,
                                                    layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollBase(
    (layoutManager as LinearLayoutManager) ) {
    override val isLastPage: Boolean
        get() = fragment.isRefreshing
    override val isLoading: Boolean
        get() = fragment.isLoaded

    override fun loadMoreItems() {
        with(fragment) {
            // Marks loading and advances the page before timer() runs one second later on the
            // calling thread's looper, which must exist.
            isLoaded = true
            page++
            Handler(Looper.myLooper()!!).postDelayed({
                timer()
            }, 1000)
        }
    }
}
