package app.activity;

import android.content.Context;

import com.jallelia.activities.EditProfileActivity;

public final class EditProfileActivityInjector implements b.b_2 {
    public final HiltBaseActivityQ0 owner;

    public EditProfileActivityInjector(HiltBaseActivityQ0 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        HiltBaseActivityQ0 owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            EditProfileEntryPoint entryPoint = (EditProfileEntryPoint) owner.i();
            EditProfileActivity activity = (EditProfileActivity) owner;
            entryPoint.injectEditProfile();
        }
    }
}
