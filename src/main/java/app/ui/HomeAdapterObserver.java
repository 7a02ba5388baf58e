package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BookingFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapterObserver extends RecyclerView.g_2 {

    public final BookingFragment fragment;

    public HomeAdapterObserver(BookingFragment fragment) {
        this.fragment = fragment;
    }

    // Scrolls the list back to the top when the change starts at position 0
    @Override // androidx.recyclerview.widget.RecyclerView.g_2
    public final void d(int positionStart, int itemCount) {
        if (positionStart == 0) {
            BookingFragmentBinding bookingFragmentBinding = this.fragment.binding;
            Intrinsics.checkNotNull(bookingFragmentBinding);
            bookingFragmentBinding.recyclerView.b0(0);
        }
    }
}
