/*
 * Declares the single no-argument injection method injectF.
 */
package app.activity;

public interface EntryPointF {
    void injectF();
}
