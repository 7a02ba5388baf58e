package app.activity;

import android.content.Context;

import com.jallelia.activities.MyHealthActivity;

public final class MyHealthActivityInjector implements b.b_2 {
    public final AppBarBinding owner;

    public MyHealthActivityInjector(AppBarBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        AppBarBinding owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            MyHealthEntryPoint entryPoint = (MyHealthEntryPoint) owner.i();
            MyHealthActivity activity = (MyHealthActivity) owner;
            entryPoint.injectMyHealth();
        }
    }
}
