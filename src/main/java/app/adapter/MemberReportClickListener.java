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

    @Override
    public final void onClick(View it)
    {
        switch (this.kind)
        {

            case 0:
                MemberReportResults mainMemberReport = this.owner;
                MemberReportAdapter presenter = this.item;

                Intrinsics.checkNotNullParameter(mainMemberReport, "$mainMemberReport");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                int size = mainMemberReport.getAdditionalMembers().size();

                ReportMemberSelectListener selectListener = presenter.selectListener;

                if (size > 0) selectListener.onMemberSelected(null, (MemberReportAdditionalMembers) mainMemberReport.getAdditionalMembers().get(0));
                else selectListener.onMemberSelected((MemberReportResults) mainMemberReport, (MemberReportAdditionalMembers) null);
        break;

         default:
             MemberReportResults memberReport = this.owner;
             MemberReportAdapter adaptr = this.item;

             Intrinsics.checkNotNullParameter(memberReport, "$mainMemberReport");
             Intrinsics.checkNotNullParameter(adaptr, "this$0");
             String reportStatus = memberReport.getReportStatus();
             if (reportStatus != null && reportStatus.length() != 0
                     && (Intrinsics.areEqual(memberReport.getReportStatus(), "partial") || Intrinsics.areEqual(memberReport.getReportStatus(), "consolidate")))
             {
                 ReportMemberSelectListener listener = adaptr.selectListener;
                 Object value1 = memberReport.getPk();
                 if (value1 == null)
                 {
                     value1 = "";
                 }

                 listener.onConsolidateSelected(value1.toString());
             }
    }
}

public MemberReportClickListener(MemberReportResults owner, MemberReportAdapter item, int kind)
{
    this.kind = kind;
    this.owner = owner;
    this.item = item;
}
}
