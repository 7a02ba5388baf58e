/*
 * Runs member injection for the upload activity once, when its context becomes available, via the
 * owner's generated component cast to ScreenInjectorN.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.UploadActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class UploadActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivityQ1 owner;

    public UploadActivityInjector(HiltBaseActivityQ1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivityQ1 owner = this.owner;
        // The flag flips before injecting, so repeated callbacks on the same owner do nothing.
        if (!owner.injected) {
            owner.injected = true;
            ScreenInjectorN entryPoint = (ScreenInjectorN) owner.generatedComponent();
            UploadActivity activity = (UploadActivity) owner;
            entryPoint.injectScreenN();
        }
    }
}
