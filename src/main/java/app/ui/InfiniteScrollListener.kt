/*
 * Starts loading the next page of bookings when the list is scrolled to its end. The static
 * BookingFragment.firstLoad flag acts as a guard, so no further load starts until something else
 * clears it.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(private val owner: BookingFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // This requires a LinearLayoutManager; the cast throws for any other layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val total = layoutManager.itemCount
        val visible = layoutManager.childCount
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // For example, with 20 items and 6 visible starting at position 14, 14+6=20 >= 20, so a
        // load starts. firstVisible is -1 when no item is laid out.
        if (visible + firstVisible >= total && firstVisible >= 0 && !BookingFragment.firstLoad && !BookingFragment.firstLoad) {
            BookingFragment.firstLoad = true
            owner.page++
            owner.loadBookings()
        }
    }
}
