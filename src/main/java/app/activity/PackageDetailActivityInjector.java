/*
 * Injects PackageDetailActivity once, on the first context-available callback. It casts the
 * generated component to CityFilterWatcher and calls its inject method.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.PackageDetailActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class PackageDetailActivityInjector implements OnContextAvailableListener {
    public final PackageDetailBaseActivity activity;

    public PackageDetailActivityInjector(PackageDetailBaseActivity packageDetailBaseActivity) {
        this.activity = packageDetailBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PackageDetailBaseActivity baseActivity = this.activity;
        if (!baseActivity.injected) {
            // The flag is set first, so repeated callbacks do nothing.
            baseActivity.injected = true;
            // The generated component must implement CityFilterWatcher, or this cast throws
            // ClassCastException.
            CityFilterWatcher entryPoint = (CityFilterWatcher) baseActivity.generatedComponent();
            PackageDetailActivity packageDetailActivity = (PackageDetailActivity) baseActivity;
            entryPoint.inject();
        }
    }
}
