/*
 * Onboarding activity base whose constructor registers a listener that calls injectOnBoarding.
 * That method injects through the component from generatedComponent, only once, as guarded by the
 * injected flag.
 */
package app.activity;

import com.jallelia.activities.BaseActivity;
import com.jallelia.activities.OnBoardingActivity;

public abstract class OnBoardingActivityBase extends BaseActivity {
  public boolean injected = false;

  public OnBoardingActivityBase() {
    addOnContextAvailableListener(new BaseActivityContextListener(this));
  }

  @Override
  public final void injectOnBoarding() {
    if (injected) {
      return;
    }
    injected = true;
    OnBoardingActivityInjector injector = (OnBoardingActivityInjector) generatedComponent();
    // Throws ClassCastException unless this is an OnBoardingActivity.
    OnBoardingActivity activity = (OnBoardingActivity) this;
    injector.injectOnBoardingActivity();
  }
}
