package app.activity;

import android.content.Context;

import com.jallelia.activities.BMIFamilyFriendActivity;

public final class BMIFamilyFriendActivityInjector implements b.b_2 {
    public final BMIFamilyFriendBaseActivity activity;

    public BMIFamilyFriendActivityInjector(BMIFamilyFriendBaseActivity bmiFamilyFriendBaseActivity) {
        this.activity = bmiFamilyFriendBaseActivity;
    }

    @Override
    public final void a(Context context) {
        BMIFamilyFriendBaseActivity baseActivity = this.activity;
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            BMIFamilyFriendEntryPoint entryPoint = (BMIFamilyFriendEntryPoint) baseActivity.i();
            BMIFamilyFriendActivity familyFriendActivity = (BMIFamilyFriendActivity) baseActivity;
            entryPoint.inject();
        }
    }
}
