/*
 * Runs member injection for the edit-profile activity once, when its context becomes available,
 * through the owner's generated component cast to EditProfileEntryPoint.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.EditProfileActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditProfileActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivityQ0 owner;

    public EditProfileActivityInjector(HiltBaseActivityQ0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivityQ0 owner = this.owner;
        // Setting the flag before the call keeps any later callback on the same owner from
        // injecting a second time.
        if (!owner.injected) {
            owner.injected = true;
            EditProfileEntryPoint entryPoint = (EditProfileEntryPoint) owner.generatedComponent();
            EditProfileActivity activity = (EditProfileActivity) owner;
            entryPoint.injectEditProfile();
        }
    }
}
