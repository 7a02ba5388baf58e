/*
 * Runs member injection for the phlebotomist-tracking activity once, when its context becomes
 * available, via the owner's generated component cast to ScreenInjectorX.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.TrackPhelboActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class TrackPhelboActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivityO1 owner;

    public TrackPhelboActivityInjector(HiltBaseActivityO1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivityO1 owner = this.owner;
        // Because the flag is set before injectScreenX, any later callback on the same owner is a
        // no-op.
        if (!owner.injected) {
            owner.injected = true;
            ScreenInjectorX entryPoint = (ScreenInjectorX) owner.generatedComponent();
            TrackPhelboActivity activity = (TrackPhelboActivity) owner;
            entryPoint.injectScreenX();
        }
    }
}
