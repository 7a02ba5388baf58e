/*
 * Declares a single callback, inject, with no arguments or result.
 */
package app.ui;

public interface ActionCallback2 {
    void inject();
}
