/*
 * Runs injection for the package activity the first time its context becomes available. It casts
 * the activity's generated component to the package injector.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jallelia.activities.PackageActivity;

public final class PackageActivityContextListener implements OnContextAvailableListener {
  public final PackageActivityBase activity;

  public PackageActivityContextListener(PackageActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    PackageActivityBase base = this.activity;
    // The flag is set before injecting, so repeat callbacks do nothing and a failed injection is
    // not retried.
    if (!base.injected) {
      base.injected = true;
      PackageActivityInjector injector = (PackageActivityInjector) base.generatedComponent();
      // This cast throws ClassCastException unless the base is a PackageActivity.
      PackageActivity packageActivity = (PackageActivity) base;
      injector.injectPackageActivity();
    }
  }
}
