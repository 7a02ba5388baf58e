/*
 * Single-method callback interface whose onComplete takes no arguments and returns nothing.
 */
package app.ui;

public interface ActionCallback6 {
    void onComplete();
}
