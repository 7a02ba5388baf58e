/*
 * Observes report download results for a BookingFragment: each emitted Resource toggles the
 * fragment's progress indicator and then either opens the report URL or shows the error message.
 * The type chosen at construction picks between two nearly identical branches that differ only in
 * the snackbar text on failure: type 0 shows fixed text, any other type shows the resource's
 * message. Every branch first checks that the fragment is added and has a context, so updates
 * arriving while it is detached touch neither its binding nor requireContext and requireActivity,
 * which throw then.
 */
package app.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentActivity;

import app.api.Resource;
import app.binding.ItemHolder;
import app.model.AllReportDetails;
import app.model.DownloadReportResponse;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReportStateObserver2 implements Observer {

    /**
     * Fragment whose binding, context and activity every branch uses.
     */
    public final BookingFragment owner;

    /**
     * 0 selects the first case; every other value, not just 1, falls to default.
     */
    public final int type;

    public ReportStateObserver2(BookingFragment bookingFragment, int i) {
        this.type = i;
        this.owner = bookingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Fallback handed to openReport when the response carries no report URL.
        String str = "";
        switch (this.type) {
            case 0:
                BookingFragment bookingFragment = this.owner;
                Resource resource = (Resource) obj;
                // Throws if the owner is null, so a bad constructor argument fails here rather
                // than on the first UI access.
                Intrinsics.checkNotNullParameter(bookingFragment, "this$0");
                // Branches on the status's position in its enum: 0 hides progress and opens the
                // report, 1 hides progress and shows the message, 2 shows progress, and any other
                // position does nothing.
                int resultStatus = resource.status.ordinal();
                if (resultStatus != 0) {
                    if (resultStatus != 1) {
                        // Progress is shown (0 is View.VISIBLE) only while the fragment is
                        // attached; otherwise the update is dropped.
                        if (resultStatus == 2 && bookingFragment.isAdded() && bookingFragment.getContext() != null) {
                            ItemHolder itemHolder = bookingFragment.binding;
                            Intrinsics.checkNotNull(itemHolder);
                            itemHolder.progress.setVisibility(0);
                            return;
                        }
                        return;
                    } else if (bookingFragment.isAdded() && bookingFragment.getContext() != null) {
                        ItemHolder itemHolder2 = bookingFragment.binding;
                        Intrinsics.checkNotNull(itemHolder2);
                        // Progress is hidden (8 is View.GONE) before the message check, so it goes
                        // away even when the message is null and nothing else is shown.
                        itemHolder2.progress.setVisibility(8);
                        String str2 = resource.message;
                        if (str2 != null) {
                            ItemHolder itemHolder3 = bookingFragment.binding;
                            Intrinsics.checkNotNull(itemHolder3);
                            RelativeLayout relativeLayout = itemHolder3.footerLayout;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding!!.rlParentBooking");
                            // This case always shows the same fixed snackbar text and puts the
                            // resource's message only in the toast; the default case shows the
                            // message in both.
                            AppUtils.showSnackBar(relativeLayout, "Report could not be downloaded");
                            Context requireContext = bookingFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            AppUtils.showToast(requireContext, str2);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else if (bookingFragment.isAdded() && bookingFragment.getContext() != null) {
                    ItemHolder itemHolder4 = bookingFragment.binding;
                    Intrinsics.checkNotNull(itemHolder4);
                    itemHolder4.progress.setVisibility(8);
                    // Response, details and URL are each checked in turn; a null response or
                    // details stops here with progress already hidden and nothing opened.
                    DownloadReportResponse downloadReportResponse = (DownloadReportResponse) resource.data;
                    if (downloadReportResponse != null) {
                        AllReportDetails reportDetails = downloadReportResponse.getReportDetails();
                        if (reportDetails != null) {
                            String reportUrl = reportDetails.getReportUrl();
                            if (reportUrl != null) {
                                str = reportUrl;
                            }
                            // The attach check above keeps requireActivity from throwing, since it
                            // throws once the fragment has no host activity.
                            FragmentActivity requireActivity = bookingFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            AppUtils.openReport(str, requireActivity);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                // Same flow as case 0 for every other type; only the failure snackbar text
                // differs.
                BookingFragment bookingFragment2 = this.owner;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(bookingFragment2, "this$0");
                int resultStatus2 = resource2.status.ordinal();
                if (resultStatus2 != 0) {
                    if (resultStatus2 != 1) {
                        // Status position 2 shows progress only while the fragment is attached, as
                        // in case 0.
                        if (resultStatus2 == 2 && bookingFragment2.isAdded() && bookingFragment2.getContext() != null) {
                            ItemHolder itemHolder5 = bookingFragment2.binding;
                            Intrinsics.checkNotNull(itemHolder5);
                            itemHolder5.progress.setVisibility(0);
                            return;
                        }
                        return;
                    } else if (bookingFragment2.isAdded() && bookingFragment2.getContext() != null) {
                        ItemHolder itemHolder6 = bookingFragment2.binding;
                        Intrinsics.checkNotNull(itemHolder6);
                        itemHolder6.progress.setVisibility(8);
                        String str3 = resource2.message;
                        if (str3 != null) {
                            ItemHolder itemHolder7 = bookingFragment2.binding;
                            Intrinsics.checkNotNull(itemHolder7);
                            RelativeLayout relativeLayout2 = itemHolder7.footerLayout;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding!!.rlParentBooking");
                            // Shows the resource's own message in the snackbar, then again as a
                            // toast.
                            AppUtils.showSnackBar(relativeLayout2, str3);
                            Context requireContext2 = bookingFragment2.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            AppUtils.showToast(requireContext2, str3);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else if (bookingFragment2.isAdded() && bookingFragment2.getContext() != null) {
                    ItemHolder itemHolder8 = bookingFragment2.binding;
                    Intrinsics.checkNotNull(itemHolder8);
                    itemHolder8.progress.setVisibility(8);
                    // Same null chain as case 0: a missing response or details stops here, and a
                    // missing URL falls back to the empty string set at the top.
                    DownloadReportResponse downloadReportResponse2 = (DownloadReportResponse) resource2.data;
                    if (downloadReportResponse2 != null) {
                        AllReportDetails reportDetails2 = downloadReportResponse2.getReportDetails();
                        if (reportDetails2 != null) {
                            String reportUrl2 = reportDetails2.getReportUrl();
                            if (reportUrl2 != null) {
                                str = reportUrl2;
                            }
                            FragmentActivity requireActivity2 = bookingFragment2.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                            AppUtils.openReport(str, requireActivity2);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
