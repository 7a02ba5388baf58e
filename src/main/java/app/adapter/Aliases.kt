// Names the screens use for adapters that exist under another name.
package app.adapter

/** The bookings list (headings and booking rows) of the Bookings tab. */
typealias BookingAdapter = BookingListAdapter2

/** The reports of the members of one booking. */
typealias MemberReportAdapter2 = MemberReportChildAdapter
