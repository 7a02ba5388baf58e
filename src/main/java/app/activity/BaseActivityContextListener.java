/*
 * Context-available listener that hands off to its owner's injectOnBoarding. That method holds the
 * once-only check, so this class keeps no state of its own.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BaseActivityContextListener implements OnContextAvailableListener {
    public final OnBoardingActivityBase owner;
    public BaseActivityContextListener(final OnBoardingActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        this.owner.injectOnBoarding();
    }
}
