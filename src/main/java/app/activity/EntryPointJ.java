/*
 * Declares the single no-argument injection method injectJ.
 */
package app.activity;

public interface EntryPointJ {
    void injectJ();
}
