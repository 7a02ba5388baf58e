package app.listener;

import app.model.MyOrderResults;

/**
 * Booking and report lists report to their screen. A name the caller uses passes on to the name a screen takes the
 * same event under.
 */
public interface BookingClickListener {
    // A booking opened.
    default void onItemClick(MyOrderResults booking) {
        onOrderClicked(booking);
    }

    default void onOrderClicked(MyOrderResults booking) {
        onBookingClicked(booking);
    }

    default void onBookingClicked(MyOrderResults booking) {
        onBookingSelected(booking);
    }

    default void onBookingSelected(MyOrderResults booking) {
        viewBookingDetails(booking);
    }

    default void viewBookingDetails(MyOrderResults booking) {
        onOrderDetailsClicked(booking);
    }

    default void onOrderDetailsClicked(MyOrderResults booking) {
        onBookingDetailsClicked(booking);
    }

    default void onBookingDetailsClicked(MyOrderResults booking) {
    }

    // A booking's report asked for (the main member's or an added member's).
    default void onOrderSelected(MyOrderResults booking, boolean isMainMember, String memberId) {
        onBookingClick(booking, isMainMember, memberId);
    }

    default void onBookingClick(MyOrderResults booking, boolean isMainMember, String memberId) {
        onDownloadReportClicked(booking, isMainMember, memberId);
    }

    default void onDownloadReportClicked(MyOrderResults booking, boolean isMainMember, String memberId) {
        onDownloadReport(booking, isMainMember, memberId);
    }

    default void onDownloadReport(MyOrderResults booking, boolean isMainMember, String memberId) {
        onBookingStatusChanged(booking, isMainMember, memberId);
    }

    default void onBookingStatusChanged(MyOrderResults booking, boolean isMainMember, String memberId) {
    }

    default void onViewDownloadReport(int position) {
    }

    // A booking's action button (pay or track).
    default void onOrderActionClicked(MyOrderResults booking) {
        onOrderTrackClicked(booking);
    }

    default void onOrderTrackClicked(MyOrderResults booking) {
        onPayNow(booking);
    }

    default void onPayNow(MyOrderResults booking) {
    }

    // A booking's options (edit).
    default void onOrderOptionClicked(MyOrderResults booking) {
        openEditBooking(booking);
    }

    default void openEditBooking(MyOrderResults booking) {
    }

    // A package of a booking tapped: its slug or details.
    default void onBookingClick(String slug) {
        onPackageClicked(slug);
    }

    default void onPackageClicked(String slug) {
        fetchPackageDetails(slug);
    }

    default void fetchPackageDetails(String slug) {
        loadPackageDetails(slug);
    }

    default void loadPackageDetails(String slug) {
    }

    // The ids of a booking's tests.
    default void onTestIdsClicked(String packageIdList) {
        onTestIdsClick(packageIdList);
    }

    default void onTestIdsClick(String packageIdList) {
        onPackageIdsChanged(packageIdList);
    }

    default void onPackageIdsChanged(String packageIdList) {
        onPackageIdListChanged(packageIdList);
    }

    default void onPackageIdListChanged(String packageIdList) {
        onPackagesUpdated(packageIdList);
    }

    default void onPackagesUpdated(String packageIdList) {
    }

    // The booking list's filter.
    default void onFilterChanged(String filter) {
    }

    default void onClearAction() {
    }

    default void onEmptyAction() {
    }
}
