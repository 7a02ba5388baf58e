/*
 * Pages a SearchFragment's results as the user scrolls. The base class decides when to page by
 * calling isLoading and isEndReached, both read from flags on the fragment, and calls loadNextPage
 * to request more results.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import utils.EndlessScrollBase

/**
 * The layout manager must be a non-null LinearLayoutManager, or the cast in the superclass call
 * fails.
 */
class EndlessScrollListener(
    val searchFragment: SearchFragment,
    linearLayoutManager: RecyclerView.LayoutManager?
) : EndlessScrollBase(linearLayoutManager as LinearLayoutManager) {
    override fun isLoading(): Boolean {
        val logEvent = searchFragment
        return logEvent.isFiltered
    }

    /**
     * Sets isSearching before the delay, so isEndReached reports true while the delayed fetch is
     * pending; the calling thread must have a Looper.
     */
    override fun loadNextPage() {
        val logEvent = searchFragment
        logEvent.isSearching = true
        logEvent.pageNumber++
        // Load the next page after a one second delay
        Handler(Looper.myLooper()!!).postDelayed({ searchFragment.fetchSearchResults() }, 1000)
    }

    override fun isEndReached(): Boolean {
        val logEvent = searchFragment
        return logEvent.isSearching
    }
}
