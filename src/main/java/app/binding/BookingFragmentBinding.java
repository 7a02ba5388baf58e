package app.binding;

import androidx.recyclerview.widget.RecyclerView;

/** What the Bookings tab's observers read from its binding: the bookings list. */
public class BookingFragmentBinding {
    public RecyclerView recyclerView;
}
