/*
 * Declares the single no-argument injection method injectK.
 */
package app.activity;

public interface EntryPointK {
    void injectK();
}
