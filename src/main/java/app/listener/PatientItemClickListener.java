package app.listener;

import app.model.MemberRecord;
import java.util.Set;

/**
 * A patient chosen in a member list. A name the caller uses passes on to the name a screen takes the same event under.
 */
public interface PatientItemClickListener {
    default void onMemberClick(MemberRecord member) {
        onMemberSelected(member);
    }

    default void onMemberSelected(MemberRecord member) {
        setSelectedPatient(member);
    }

    default void setSelectedPatient(MemberRecord member) {
        toggleMember(member);
    }

    default void toggleMember(MemberRecord member) {
    }

    default void onSelectedItem(Set<MemberRecord> selectedMembers, int position) {
    }

    default void memberItemClick(int position) {
    }

    default void onChange(int position) {
    }
}
