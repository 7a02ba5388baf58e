package app.ui

import androidx.fragment.app.FragmentManager
import app.listener.CancelBookingViewModel
import app.model.MyOrderResults

// The reschedule sheet of the edit booking screen: the date and slot picker (EditSlotBottomSheet) for one booking,
// which tells the edit screen the date picked.
class EditSlotBottomSheetFragment {
    private var listener: CancelBookingViewModel? = null
    private var booking: MyOrderResults? = null

    fun setBookingData(listener: CancelBookingViewModel, booking: MyOrderResults) {
        this.listener = listener
        this.booking = booking
    }

    fun show(fragmentManager: FragmentManager, tag: String) {
        val sheet = EditSlotBottomSheet()
        val listener = listener
        val booking = booking
        if (listener != null && booking != null) {
            sheet.setEditBookingData(listener, booking)
        }
        sheet.show(fragmentManager, tag)
    }

    companion object {
        // The collection date last picked in the sheet (yyyy-MM-dd)
        @JvmStatic
        val selectedSlotDate: String
            get() = EditSlotBottomSheet.selectedDate
    }
}
