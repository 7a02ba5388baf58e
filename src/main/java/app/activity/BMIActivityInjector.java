/*
 * Runs Hilt injection for BMIActivity once, when its context first becomes available. It casts the
 * activity's generated component to BMIActivityEntryPoint and calls inject.
 */
package app.activity;

import android.content.Context;

import com.jallelia.activities.BMIActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class BMIActivityInjector implements OnContextAvailableListener {
    public final BMIBaseActivity activity;

    public BMIActivityInjector(BMIBaseActivity bmiBaseActivity) {
        this.activity = bmiBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BMIBaseActivity baseActivity = this.activity;
        if (!baseActivity.injected) {
            // The flag is set before injecting, so a repeated callback skips the work.
            baseActivity.injected = true;
            BMIActivityEntryPoint entryPoint = (BMIActivityEntryPoint) baseActivity.generatedComponent();
            BMIActivity bmiActivity = (BMIActivity) baseActivity;
            entryPoint.inject();
        }
    }
}
