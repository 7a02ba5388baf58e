/*
 * Callback interface with one method, onResult, taking no arguments and returning nothing.
 */
package app.ui;

public interface ResultCallback {
    void onResult();
}
