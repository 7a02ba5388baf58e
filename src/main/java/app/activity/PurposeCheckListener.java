/*
 * Injects a HiltBaseActivityM0 through its generated component, cast to HostInjector, once the
 * activity's context is available.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Hilt's injection of the activities built on HiltBaseActivityM0, once their context is available
public final class PurposeCheckListener implements OnContextAvailableListener {
    public final HiltBaseActivityM0 owner;

    public PurposeCheckListener(HiltBaseActivityM0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivityM0 owner = this.owner;
        // The owner's injected flag is set before the call, which keeps later callbacks from
        // injecting again.
        if (!owner.injected) {
            owner.injected = true;
            HostInjector injector = (HostInjector) owner.generatedComponent();
            injector.injectHost();
        }
    }
}
