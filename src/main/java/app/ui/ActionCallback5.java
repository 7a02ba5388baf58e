/*
 * Callback contract whose single method, onAction, takes no arguments and returns nothing.
 */
package app.ui;

public interface ActionCallback5 {
    void onAction();
}
