package app.activity;

import android.content.Context;

import com.jallelia.activities.BMIActivity;

public final class BMIActivityInjector implements b.b_2 {
    public final BMIBaseActivity activity;

    public BMIActivityInjector(BMIBaseActivity bmiBaseActivity) {
        this.activity = bmiBaseActivity;
    }

    @Override
    public final void a(Context context) {
        BMIBaseActivity baseActivity = this.activity;
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            BMIActivityEntryPoint entryPoint = (BMIActivityEntryPoint) baseActivity.i();
            BMIActivity bmiActivity = (BMIActivity) baseActivity;
            entryPoint.inject();
        }
    }
}
