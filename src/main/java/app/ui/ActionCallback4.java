/*
 * Callback interface with one method, onAction, taking no arguments and returning nothing.
 */
package app.ui;

public interface ActionCallback4 {
    void onAction();
}
