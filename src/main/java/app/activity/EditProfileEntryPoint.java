/*
 * Entry point that EditProfileActivityInjector casts the generated component to.
 */
package app.activity;

public interface EditProfileEntryPoint {
    void injectEditProfile();
}
