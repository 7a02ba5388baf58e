/*
 * Watches a booking list adapter and scrolls the fragment's RecyclerView to its first row when
 * items are inserted at the front, so the new entries are visible.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BookingFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final BookingFragment fragment;

    public HomeAdapterObserver(BookingFragment fragment) {
        this.fragment = fragment;
    }

    // Scrolls the list back to the top when the change starts at position 0
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart == 0) {
            BookingFragmentBinding bookingFragmentBinding = this.fragment.binding;
            // Throws if the fragment's binding has already been cleared, so this observer must
            // only fire while the view exists.
            Intrinsics.checkNotNull(bookingFragmentBinding);
            bookingFragmentBinding.recyclerView.scrollToPosition(0);
        }
    }
}
