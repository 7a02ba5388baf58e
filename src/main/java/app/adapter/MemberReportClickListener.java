/*
 * Click listener for member report rows, used by MemberReportAdapter and, through the second
 * constructor, by MemberReportChildAdapter. onClick sends to the child's
 * ReportMemberSelectListener when child is set, else to the item adapter's. With kind 0 it selects
 * the report's first additional member, or the report itself when it has none. With any other kind
 * it asks for a consolidated report by the report's pk, but only when the status is "partial" or
 * "consolidate".
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.listener.ReportMemberSelectListener;
import app.model.MemberReportAdditionalMembers;
import app.model.MemberReportResults;

public final class MemberReportClickListener implements View.OnClickListener
{

    public final int kind;
    public final MemberReportResults owner;
    public final MemberReportAdapter item;
    // Set instead of item when the rows of MemberReportChildAdapter use this listener.
    public MemberReportChildAdapter child;

    @Override
    public final void onClick(View it)
    {
        // The child route must be tested first: item is null for child rows, and the null checks
        // in the switch below would throw on it.
        if (this.child != null) {
            onChildClick(this.child.selectListener);
            return;
        }
        switch (this.kind)
        {

            case 0:
                MemberReportResults mainMemberReport = this.owner;
                MemberReportAdapter presenter = this.item;

                Intrinsics.checkNotNullParameter(mainMemberReport, "$mainMemberReport");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                int size = mainMemberReport.getAdditionalMembers().size();

                ReportMemberSelectListener selectListener = presenter.selectListener;

                // Exactly one of the two arguments is non-null: the first additional member when
                // the list has any, else the main report.
                if (size > 0) selectListener.onMemberSelected(null, (MemberReportAdditionalMembers) mainMemberReport.getAdditionalMembers().get(0));
                else selectListener.onMemberSelected((MemberReportResults) mainMemberReport, (MemberReportAdditionalMembers) null);
        break;

         default:
             MemberReportResults memberReport = this.owner;
             MemberReportAdapter adaptr = this.item;

             Intrinsics.checkNotNullParameter(memberReport, "$mainMemberReport");
             Intrinsics.checkNotNullParameter(adaptr, "this$0");
             String reportStatus = memberReport.getReportStatus();
             // The status must be non-empty and one of the two values; any other status, null or
             // empty leaves the click without effect.
             if (reportStatus != null && reportStatus.length() != 0
                     && (Intrinsics.areEqual(memberReport.getReportStatus(), "partial") || Intrinsics.areEqual(memberReport.getReportStatus(), "consolidate")))
             {
                 ReportMemberSelectListener listener = adaptr.selectListener;
                 Object value1 = memberReport.getPk();
                 if (value1 == null)
                 {
                     // A null pk is sent as an empty string.
                     value1 = "";
                 }

                 listener.onConsolidateSelected(value1.toString());
             }
    }
}

// The child rows' listener: 0 opens the member's report, else a consolidated report is asked for.
public MemberReportClickListener(MemberReportResults owner, MemberReportChildAdapter child, int kind)
{
    // Chains to the main constructor with a null item, which is why onClick tests child before
    // anything else.
    this(owner, (MemberReportAdapter) null, kind);
    this.child = child;
}

// The two actions of onClick for the child rows, sent to their listener.
private void onChildClick(ReportMemberSelectListener listener)
{
    MemberReportResults report = this.owner;
    if (this.kind == 0) {
        if (report.getAdditionalMembers().size() > 0) listener.onMemberSelected(null, (MemberReportAdditionalMembers) report.getAdditionalMembers().get(0));
        else listener.onMemberSelected(report, (MemberReportAdditionalMembers) null);
        return;
    }
    String status = report.getReportStatus();
    // equals on the literal is false for a null status, so no separate null or empty check is
    // needed here.
    if ("partial".equals(status) || "consolidate".equals(status)) {
        Integer pk = report.getPk();
        listener.onConsolidateSelected(pk == null ? "" : pk.toString());
    }
}

public MemberReportClickListener(MemberReportResults owner, MemberReportAdapter item, int kind)
{
    this.kind = kind;
    this.owner = owner;
    this.item = item;
}
}
