/*
 * Runs member injection for the lab activity once, when its context becomes available, by casting
 * the owner's generated component to LabEntryPoint.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.LabActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class LabActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivityW0 owner;

    public LabActivityInjector(HiltBaseActivityW0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivityW0 owner = this.owner;
        // Setting the flag first means later callbacks on the same owner skip injection.
        if (!owner.injected) {
            owner.injected = true;
            LabEntryPoint entryPoint = (LabEntryPoint) owner.generatedComponent();
            LabActivity activity = (LabActivity) owner;
            entryPoint.injectLab();
        }
    }
}
