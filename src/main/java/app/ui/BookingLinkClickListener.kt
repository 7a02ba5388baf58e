package app.ui

import android.view.View

// Links of the booking details: 0 calls the phlebo / help line, 1 downloads the invoice (the cases of ActionClickListener).
class BookingLinkClickListener(fragment: ViewBookingFragment, kind: Int) :
    View.OnClickListener by ActionClickListener(fragment, kind)
