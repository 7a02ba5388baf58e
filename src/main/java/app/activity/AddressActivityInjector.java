/*
 * Declares one callback, injectAddressActivity, which the address listener calls on the activity's
 * component.
 */
package app.activity;

public interface AddressActivityInjector {

  void injectAddressActivity();
}
