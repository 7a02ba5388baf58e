package app.ui

import android.view.View

// Buttons of the booking review sheet: 0 closes it, 1 closes it and confirms the booking (the cases of DialogClickListener).
class ReviewNavListener(sheet: BookingReviewBottomSheet, kind: Int) : View.OnClickListener by DialogClickListener(sheet, kind)
