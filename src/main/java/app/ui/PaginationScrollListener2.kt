/*
 * Loads the next labs page when the list nears its end, using LabsLocationFragment fields as the
 * loading and last-page flags.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import utils.EndlessScrollBase

class PaginationScrollListener2(
    private val fragment: LabsLocationFragment,
    layoutManager: RecyclerView.LayoutManager,
) : EndlessScrollBase(layoutManager as LinearLayoutManager) {

    /**
     * Marks loading and advances the page at once; the fetch runs one second later on the current
     * looper.
     */
    override fun loadMore() {
        fragment.locationRetry = true
        fragment.currentPage++
        Handler(Looper.myLooper()!!).postDelayed({
          fragment. getLabsList()
        }, 1000)
    }

    override fun isLastPage(): Boolean {
        return fragment.locationResolved
    }

    override fun isLoading(): Boolean {
        return fragment.locationRetry
    }
}
