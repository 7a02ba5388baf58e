/*
 * Injects BMIFamilyFriendActivity through the BMIFamilyFriendEntryPoint exposed by its generated
 * component. This happens only on the first context-available callback.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.BMIFamilyFriendActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class BMIFamilyFriendActivityInjector implements OnContextAvailableListener {
    public final BMIFamilyFriendBaseActivity activity;

    public BMIFamilyFriendActivityInjector(BMIFamilyFriendBaseActivity bmiFamilyFriendBaseActivity) {
        this.activity = bmiFamilyFriendBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BMIFamilyFriendBaseActivity baseActivity = this.activity;
        if (!baseActivity.injected) {
            // Setting injected before the call keeps any later callback from injecting again.
            baseActivity.injected = true;
            BMIFamilyFriendEntryPoint entryPoint = (BMIFamilyFriendEntryPoint) baseActivity.generatedComponent();
            // This cast throws ClassCastException if the base activity is not a
            // BMIFamilyFriendActivity.
            BMIFamilyFriendActivity familyFriendActivity = (BMIFamilyFriendActivity) baseActivity;
            entryPoint.inject();
        }
    }
}
