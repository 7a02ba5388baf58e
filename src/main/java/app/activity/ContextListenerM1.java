/*
 * Injects a HiltBaseActivityM1 through its generated component, cast to ActivityInjector, once the
 * activity's context becomes available.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Hilt's injection of the activities built on HiltBaseActivityM1, once their context is available
public final class ContextListenerM1 implements OnContextAvailableListener {
    public final HiltBaseActivityM1 owner;

    public ContextListenerM1(HiltBaseActivityM1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivityM1 owner = this.owner;
        // The injected flag is checked and set first, so a repeated callback does not inject the
        // activity twice.
        if (!owner.injected) {
            owner.injected = true;
            ActivityInjector injector = (ActivityInjector) owner.generatedComponent();
            injector.injectActivity();
        }
    }
}
