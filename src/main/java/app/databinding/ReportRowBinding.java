/*
 * Holds the views of one booking row in a member's report list. This class has no bind method, so
 * the caller passes every view, plus the variant number, to the constructor. The constructor
 * stores each value in its final field unchanged, and nothing here reads variant afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One booking of a member's reports (layout item_member_report_data_row, looked up by its adapter): booking id and
 * date, report status, the packages, and the View and Download buttons.
 */
public final class ReportRowBinding {
    /** The number the caller gives its layout. */
    public final int variant;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout llBookingDetailsIntro;

    @NonNull
    public final RelativeLayout rlDownloadReport;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RelativeLayout rlViewReport;

    /**
     * This is a nested list inside the row, so its adapter and layout manager are supplied by
     * whoever fills the row.
     */
    @NonNull
    public final RecyclerView rvReportData;

    /**
     * The fields come in label and value pairs: tvBookingId with tvBookingIdValue, tvDate with
     * tvDateValue, and tvReportStatus with tvReportStatusValue.
     */
    @NonNull
    public final TextView tvBookingId;

    @NonNull
    public final TextView tvBookingIdValue;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateValue;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvEditHere;

    @NonNull
    public final TextView tvReportStatus;

    @NonNull
    public final TextView tvReportStatusValue;

    @NonNull
    public final TextView tvView;

    @NonNull
    public final View viewBookingDetailsIntro;

    /**
     * Ten TextViews follow one another in this parameter list, and so do three RelativeLayouts.
     * Swapping a label with its value, or the View button with the Download button, still compiles
     * but fills the wrong widget. variant comes last in the list even though it is stored first.
     */
    public ReportRowBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llBookingDetailsIntro,
                            @NonNull RelativeLayout rlDownloadReport, @NonNull RelativeLayout rlParent,
                            @NonNull RelativeLayout rlViewReport, @NonNull RecyclerView rvReportData,
                            @NonNull TextView tvBookingId, @NonNull TextView tvBookingIdValue,
                            @NonNull TextView tvDate, @NonNull TextView tvDateValue, @NonNull TextView tvDownload,
                            @NonNull TextView tvEditHere, @NonNull TextView tvReportStatus,
                            @NonNull TextView tvReportStatusValue, @NonNull TextView tvView,
                            @NonNull View viewBookingDetailsIntro, int variant) {
        this.variant = variant;
        this.root = root;
        this.llBookingDetailsIntro = llBookingDetailsIntro;
        this.rlDownloadReport = rlDownloadReport;
        this.rlParent = rlParent;
        this.rlViewReport = rlViewReport;
        this.rvReportData = rvReportData;
        this.tvBookingId = tvBookingId;
        this.tvBookingIdValue = tvBookingIdValue;
        this.tvDate = tvDate;
        this.tvDateValue = tvDateValue;
        this.tvDownload = tvDownload;
        this.tvEditHere = tvEditHere;
        this.tvReportStatus = tvReportStatus;
        this.tvReportStatusValue = tvReportStatusValue;
        this.tvView = tvView;
        this.viewBookingDetailsIntro = viewBookingDetailsIntro;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
