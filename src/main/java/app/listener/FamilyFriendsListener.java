package app.listener;

import app.model.AddMemberResponse;
import app.model.EditAddMemberResponse;
import app.model.MemberRecord;
import app.model.PackageCartResponse;

/**
 * Family member lists and sheets report to their screen: a member added, the member list changed, a member tapped,
 * edited or deleted. A name the caller uses passes on to the name a screen takes the same event under.
 */
public interface FamilyFriendsListener {
    // A member added (the answer of the add call).
    default void onMemberAdded(AddMemberResponse response) {
        onAddMemberResponse(response);
    }

    default void onAddMemberResponse(AddMemberResponse response) {
        onAddMemberSuccess(response);
    }

    default void onAddMemberSuccess(AddMemberResponse response) {
    }

    default void onMemberAdded(MemberRecord member) {
    }

    default void onMemberAdded(MemberRecord member, PackageCartResponse cart) {
    }

    // The member list changed (the answer of an edit or delete call).
    default void onMemberListChanged(EditAddMemberResponse response) {
        onMemberEdited(response);
    }

    default void onMemberEdited(EditAddMemberResponse response) {
        onMemberListLoaded(response);
    }

    default void onMemberListLoaded(EditAddMemberResponse response) {
        onFamilyMemberEvent(response);
    }

    default void onFamilyMemberEvent(EditAddMemberResponse response) {
        onFamilyMemberRemoved(response);
    }

    default void onFamilyMemberRemoved(EditAddMemberResponse response) {
        onCartChanged(response);
    }

    default void onCartChanged(EditAddMemberResponse response) {
    }

    // A member tapped.
    default void onFamilyMemberClick(MemberRecord member) {
        onMemberClicked(member);
    }

    default void onMemberClicked(MemberRecord member) {
        onMemberSelected(member);
    }

    default void onMemberSelected(MemberRecord member) {
        showMemberSelection(member);
    }

    default void showMemberSelection(MemberRecord member) {
    }

    default void onMemberClick(int position) {
    }

    default void onItemCLick(int position) {
    }

    // A member deleted (the delete confirmation tells the member sheet, which passes it on to its screen and closes).
    default void onMemberUpdated(MemberRecord member) {
        onDeleteMember(member);
    }

    default void onMemberEdited(MemberRecord member) {
    }

    default void onEditCLick(int position) {
    }

    default void onFamilyMemberDeleted(MemberRecord member) {
        onMemberUpdated(member);
    }

    default void onDeleteMember(MemberRecord member) {
        onMemberRemoved(member);
    }

    default void onMemberRemoved(MemberRecord member) {
        onFamilyMemberRemoved(member);
    }

    default void onFamilyMemberRemoved(MemberRecord member) {
    }
}
