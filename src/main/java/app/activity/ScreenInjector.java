/*
 * Declares one callback, injectScreen, with no arguments and no result.
 */
package app.activity;

public interface ScreenInjector {
  void injectScreen();
}
