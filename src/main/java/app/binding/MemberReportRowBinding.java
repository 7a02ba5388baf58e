/*
 * Holds the views of one expandable member row in the reports list, all passed in through the
 * constructor since there is no inflate or bind here. The report section is reachable under two
 * names, rlBookingReport and reportDetails. Both are the same object, so toggling either one
 * changes what the user sees.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of item_member_report_row: a member with their reports, expandable (MemberReportAdapter). */
public final class MemberReportRowBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RelativeLayout rlBookingReport;

    @NonNull
    public final RelativeLayout rlMemberName;

    @NonNull
    public final RecyclerView rvReport;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final View view;

    /** The member's report section, shown when the member is expanded (= rlBookingReport). */
    @NonNull
    public final RelativeLayout reportDetails;

    /**
     * Does no lookup or check; every argument is stored as is.
     */
    public MemberReportRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
                                  @NonNull LinearLayout llRoot, @NonNull ProgressBar progressbar,
                                  @NonNull RelativeLayout rlBookingReport, @NonNull RelativeLayout rlMemberName,
                                  @NonNull RecyclerView rvReport, @NonNull TextView tvMember,
                                  @NonNull TextView tvNoData, @NonNull View view) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llRoot = llRoot;
        this.progressbar = progressbar;
        this.rlBookingReport = rlBookingReport;
        this.rlMemberName = rlMemberName;
        this.rvReport = rvReport;
        this.tvMember = tvMember;
        this.tvNoData = tvNoData;
        this.view = view;
        // Assigned from the same argument as rlBookingReport rather than from a separate
        // parameter, so the two fields can never refer to different views.
        this.reportDetails = rlBookingReport;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
