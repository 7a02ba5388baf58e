/*
 * Entry point whose inject method BMIFamilyFriendActivityInjector calls once.
 */
package app.activity;

public interface BMIFamilyFriendEntryPoint {
    void inject();
}
