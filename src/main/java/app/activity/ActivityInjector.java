/*
 * Declares one callback, injectActivity, which takes no arguments and returns nothing.
 */
package app.activity;

public interface ActivityInjector {

  void injectActivity();
}
