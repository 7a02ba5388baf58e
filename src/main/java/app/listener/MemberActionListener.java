/*
 * Told that members were merged, with nothing passed back.
 */
package app.listener;

public interface MemberActionListener {
    void onMembersMerged();
}
