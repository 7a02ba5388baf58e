package app.ui

import android.view.View

// Tracking links of the booking details: 0 tracks the phlebo, 1 schedules the report consultation, 2 explains the diagnostic fee
// (the cases of RedCashClickListener).
class BookingTrackClickListener(fragment: ViewBookingFragment, kind: Int) :
    View.OnClickListener by RedCashClickListener(fragment, kind)
