/*
 * Runs member injection for the common web-view activity once, when its context becomes available,
 * by casting the owner's generated component to PackageListEntryPoint.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.WebViewCommonActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class WebViewCommonActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivityS1 owner;

    public WebViewCommonActivityInjector(HiltBaseActivityS1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivityS1 owner = this.owner;
        // Setting the flag before inject runs keeps any later callback on the same owner from
        // injecting twice.
        if (!owner.injected) {
            owner.injected = true;
            PackageListEntryPoint entryPoint = (PackageListEntryPoint) owner.generatedComponent();
            WebViewCommonActivity activity = (WebViewCommonActivity) owner;
            entryPoint.inject();
        }
    }
}
