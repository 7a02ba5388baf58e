package app.activity;

import android.content.Context;

import com.jallelia.activities.UploadActivity;

public final class UploadActivityInjector implements b.b_2 {
    public final HiltBaseActivityQ1 owner;

    public UploadActivityInjector(HiltBaseActivityQ1 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        HiltBaseActivityQ1 owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ScreenInjectorN entryPoint = (ScreenInjectorN) owner.i();
            UploadActivity activity = (UploadActivity) owner;
            entryPoint.injectScreenN();
        }
    }
}
