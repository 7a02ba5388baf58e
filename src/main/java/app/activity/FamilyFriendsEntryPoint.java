/*
 * Entry point that FamilyFriendsActivityInjector casts the generated component to.
 */
package app.activity;

public interface FamilyFriendsEntryPoint {
    void injectFamilyFriends();
}
