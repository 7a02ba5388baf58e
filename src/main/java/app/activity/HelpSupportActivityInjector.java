/*
 * Runs member injection for the help-and-support activity once, when its context becomes
 * available, via the owner's generated component cast to ScreenInjectorV.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.HelpSupportActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class HelpSupportActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivityU0 owner;

    public HelpSupportActivityInjector(HiltBaseActivityU0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivityU0 owner = this.owner;
        // The flag is set before injectScreenV runs, so repeated callbacks on the same owner skip
        // injection.
        if (!owner.injected) {
            owner.injected = true;
            ScreenInjectorV entryPoint = (ScreenInjectorV) owner.generatedComponent();
            HelpSupportActivity activity = (HelpSupportActivity) owner;
            entryPoint.injectScreenV();
        }
    }
}
