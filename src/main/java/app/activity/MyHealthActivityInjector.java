/*
 * Runs member injection for the my-health activity once, when its context becomes available, by
 * casting the owner's generated component to MyHealthEntryPoint.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.MyHealthActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyHealthActivityInjector implements OnContextAvailableListener {
    public final AppBarBinding owner;

    public MyHealthActivityInjector(AppBarBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AppBarBinding owner = this.owner;
        // The flag is set before injecting, so a repeat callback on the same owner returns without
        // injecting again.
        if (!owner.injected) {
            owner.injected = true;
            MyHealthEntryPoint entryPoint = (MyHealthEntryPoint) owner.generatedComponent();
            MyHealthActivity activity = (MyHealthActivity) owner;
            entryPoint.injectMyHealth();
        }
    }
}
