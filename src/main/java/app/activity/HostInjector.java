/*
 * Declares one callback, injectHost, with no arguments and no result.
 */
package app.activity;

public interface HostInjector {

  void injectHost();
}
