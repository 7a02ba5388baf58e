package app.ui

import app.listener.BookingClickListener
import app.listener.CancelBookingViewModel
import app.listener.CartSelectionListener
import app.listener.MemberActionListener
import app.model.MemberRecord

// The setter names the opening screens use for the data and listeners these screens keep in public fields.

// Booking list -> edit booking: who hears of a new date/slot and of the member/package clicks
fun EditBookingFragment.setDateSlotListener(listener: CancelBookingViewModel) {
    cancelListener = listener
}

fun EditBookingFragment.setEditMemberListener(listener: BookingClickListener) {
    bookingListener = listener
}

// Family screen -> merge members sheet: the members to pick from and who hears of the merge
fun MergeMemberFragment.setMembers(members: ArrayList<MemberRecord>) {
    this.members = members
}

fun MergeMemberFragment.setListener(listener: MemberActionListener) {
    this.listener = listener
}

// Reports -> edit member sheet: the member, the booking and family member ids, and who hears of the edit
fun EditMemberOnReportFragment.setMember(member: MemberRecord?) {
    this.member = member
}

fun EditMemberOnReportFragment.setBookingId(bookingId: Int) {
    this.bookingId = bookingId
}

fun EditMemberOnReportFragment.setFamilyMemberId(familyMemberId: Int) {
    this.familyMemberId = familyMemberId
}

fun EditMemberOnReportFragment.setListener(listener: CartSelectionListener) {
    this.listener = listener
}

// Booking details: the consultation status is the doctor consultation of the booking
fun ViewBookingFragment.fetchConsultationStatus(orderId: String) = fetchDoctorConsultation(orderId)

// Cart -> patients: the cart's member/package list adapter and the add-patient sheet, as the cart observer names them
var AddPatientsFragment.addPatientMemberAdapter: app.adapter.CartPackagesAdapter
    get() = adapter
    set(value) {
        adapter = value
    }

fun AddPatientsFragment.openAddPatient() = showPatientBottomSheet()
