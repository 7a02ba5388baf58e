/*
 * Declares one callback, provideItem, with no arguments and no result.
 */
package app.activity;

public interface ItemProvider {
  void provideItem();
}
