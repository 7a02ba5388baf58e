/*
 * Entry point whose inject method BMIActivityInjector calls on the generated component.
 */
package app.activity;

public interface BMIActivityEntryPoint {
    void inject();
}
