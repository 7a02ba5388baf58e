package app.activity;

import android.content.Context;

import com.jallelia.activities.TrackPhelboActivity;

public final class TrackPhelboActivityInjector implements b.b_2 {
    public final HiltBaseActivityO1 owner;

    public TrackPhelboActivityInjector(HiltBaseActivityO1 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        HiltBaseActivityO1 owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ScreenInjectorX entryPoint = (ScreenInjectorX) owner.i();
            TrackPhelboActivity activity = (TrackPhelboActivity) owner;
            entryPoint.injectScreenX();
        }
    }
}
