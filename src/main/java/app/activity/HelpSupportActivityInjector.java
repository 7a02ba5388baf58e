package app.activity;

import android.content.Context;

import com.jallelia.activities.HelpSupportActivity;

public final class HelpSupportActivityInjector implements b.b_2 {
    public final HiltBaseActivityU0 owner;

    public HelpSupportActivityInjector(HiltBaseActivityU0 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        HiltBaseActivityU0 owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ScreenInjectorV entryPoint = (ScreenInjectorV) owner.i();
            HelpSupportActivity activity = (HelpSupportActivity) owner;
            entryPoint.injectScreenV();
        }
    }
}
