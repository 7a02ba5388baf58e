/*
 * Injects a ComponentActivityBase through its generated component, cast to ComponentInjector, once
 * the activity's context becomes available.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Hilt's injection of the activities built on ComponentActivityBase, once their context is available
public final class ComponentActivityContextListener implements OnContextAvailableListener {
    public final ComponentActivityBase owner;

    public ComponentActivityContextListener(ComponentActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComponentActivityBase owner = this.owner;
        // The injected flag is set before the call, so this runs once even if the callback fires
        // again.
        if (!owner.injected) {
            owner.injected = true;
            ComponentInjector injector = (ComponentInjector) owner.generatedComponent();
            injector.injectComponent();
        }
    }
}
