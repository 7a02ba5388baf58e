/*
 * Entry point that LabActivityInjector casts the generated component to.
 */
package app.activity;

public interface LabEntryPoint {
    void injectLab();
}
