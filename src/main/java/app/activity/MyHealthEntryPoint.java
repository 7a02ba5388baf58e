/*
 * Entry point that MyHealthActivityInjector casts the generated component to.
 */
package app.activity;

public interface MyHealthEntryPoint {
    void injectMyHealth();
}
