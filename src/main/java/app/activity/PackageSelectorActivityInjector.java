/*
 * Injects PackageSelectorActivity on the first context-available callback, using the generated
 * component cast to SuccessFragment for the inject call.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.PackageSelectorActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class PackageSelectorActivityInjector implements OnContextAvailableListener {
    public final PackageSelectorBaseActivity activity;

    public PackageSelectorActivityInjector(PackageSelectorBaseActivity packageSelectorBaseActivity) {
        this.activity = packageSelectorBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PackageSelectorBaseActivity baseActivity = this.activity;
        // The injected flag makes this a one-time step even if the listener fires again.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            // This cast fails with ClassCastException unless the generated component implements
            // SuccessFragment.
            SuccessFragment entryPoint = (SuccessFragment) baseActivity.generatedComponent();
            PackageSelectorActivity packageSelectorActivity = (PackageSelectorActivity) baseActivity;
            entryPoint.inject();
        }
    }
}
