package app.activity;

import android.content.Context;

import com.jallelia.activities.FamilyFriendsActivity;

public final class FamilyFriendsActivityInjector implements b.b_2 {
    public final HiltBaseActivityS0 owner;

    public FamilyFriendsActivityInjector(HiltBaseActivityS0 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        HiltBaseActivityS0 owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            FamilyFriendsEntryPoint entryPoint = (FamilyFriendsEntryPoint) owner.i();
            FamilyFriendsActivity activity = (FamilyFriendsActivity) owner;
            entryPoint.injectFamilyFriends();
        }
    }
}
