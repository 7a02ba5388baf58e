/*
 * Declares a single no-argument callback, onAction, that implementors run when an action fires.
 */
package app.ui;

public interface ActionTrigger {
    void onAction();
}
