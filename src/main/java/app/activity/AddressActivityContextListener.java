/*
 * Runs injection for the address activity the first time its context becomes available. It casts
 * the activity's generated component to the address injector.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jallelia.activities.AddressActivity;

public final class AddressActivityContextListener implements OnContextAvailableListener {
  public final AddressActivityBase activity;

  public AddressActivityContextListener(AddressActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    AddressActivityBase base = this.activity;
    // The flag is set before injecting, so repeat callbacks do nothing and a failed injection is
    // not retried.
    if (!base.injected) {
      base.injected = true;
      AddressActivityInjector injector = (AddressActivityInjector) base.generatedComponent();
      // This cast throws ClassCastException unless the base is an AddressActivity.
      AddressActivity addressActivity = (AddressActivity) base;
      injector.injectAddressActivity();
    }
  }
}
