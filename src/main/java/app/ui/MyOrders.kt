package app.ui

import androidx.fragment.app.FragmentManager
import com.jallelia.MainActivity

// The edit screen's step back to "my orders" once a booking is moved or cancelled (the nav graph's
// navigation_my_orders): it stands in MainActivity's container above the Bookings tab, so it leaves with the tab and
// the tab opens afresh, fetching the bookings again. Nothing is done once the screen has gone.
fun EditBookingFragment.showMyOrders() {
    val main = activity as? MainActivity ?: return
    if (!isAdded) return
    val tag = "com.jallelia.fragments.BookingReportFragment"
    main.supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    main.replaceFragment(BookingReportFragment.newInstance(0), tag)
}
