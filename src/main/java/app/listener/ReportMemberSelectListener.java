package app.listener;

import app.model.MemberRecord;
import app.model.MemberReportAdditionalMembers;
import app.model.MemberReportResults;

/**
 * The reports screen: a member chosen, a member's report opened or downloaded, the consolidated report, a package.
 * A name the caller uses passes on to the name a screen takes the same event under.
 */
public interface ReportMemberSelectListener {
    default void onReportSelected(Integer memberId, String name, MemberRecord member) {
        onMemberSelected(memberId, name, member);
    }

    default void onMemberSelected(Integer memberId, String name, MemberRecord member) {
    }

    default void onMemberSelected(MemberReportResults member, MemberReportAdditionalMembers additionalMember) {
        onMemberEdited(member, additionalMember);
    }

    default void onMemberEdited(MemberReportResults member, MemberReportAdditionalMembers additionalMember) {
    }

    default void onReportSelected(String bookingId, boolean isAddMember) {
        downloadReport(bookingId, isAddMember);
    }

    default void downloadReport(String bookingId, boolean isAddMember) {
    }

    default void onConsolidateSelected(String bookingId) {
        openReport(bookingId);
    }

    default void openReport(String bookingId) {
    }

    default void onReportPackageSelected(String slug) {
        openPackageDetails(slug);
    }

    default void openPackageDetails(String slug) {
    }
}
