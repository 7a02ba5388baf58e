/*
 * Declares the single no-argument injection method injectC.
 */
package app.activity;

public interface EntryPointC {
    void injectC();
}
