/*
 * Declares one callback, injectComponent, with no arguments and no result.
 */
package app.activity;

public interface ComponentInjector {
  void injectComponent();
}
