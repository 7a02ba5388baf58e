/*
 * Declares the single no-argument injection method injectM.
 */
package app.activity;

public interface EntryPointM {
    void injectM();
}
