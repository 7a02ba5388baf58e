/*
 * Declares a no-argument callback whose single run method returns nothing.
 */
package app.ui;

public interface ActionCallback {

    void run();
}
