/*
 * Runs member injection for the family-and-friends activity once, when its context becomes
 * available, by casting the owner's generated component to FamilyFriendsEntryPoint.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.FamilyFriendsActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class FamilyFriendsActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivityS0 owner;

    public FamilyFriendsActivityInjector(HiltBaseActivityS0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivityS0 owner = this.owner;
        // The flag flips before injecting, so a repeated callback on the same owner does nothing.
        if (!owner.injected) {
            owner.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // FamilyFriendsEntryPoint.
            FamilyFriendsEntryPoint entryPoint = (FamilyFriendsEntryPoint) owner.generatedComponent();
            FamilyFriendsActivity activity = (FamilyFriendsActivity) owner;
            entryPoint.injectFamilyFriends();
        }
    }
}
