package app.activity;

import android.content.Context;

import com.jallelia.activities.LabActivity;

public final class LabActivityInjector implements b.b_2 {
    public final HiltBaseActivityW0 owner;

    public LabActivityInjector(HiltBaseActivityW0 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        HiltBaseActivityW0 owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            LabEntryPoint entryPoint = (LabEntryPoint) owner.i();
            LabActivity activity = (LabActivity) owner;
            entryPoint.injectLab();
        }
    }
}
