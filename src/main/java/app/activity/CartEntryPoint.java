/*
 * Entry point that CartActivityInjector casts the generated component to.
 */
package app.activity;

public interface CartEntryPoint {
    void injectCart();
}
