package app.activity;

import android.content.Context;

import com.jallelia.activities.PackageSelectorActivity;

public final class PackageSelectorActivityInjector implements b.b_2 {
    public final PackageSelectorBaseActivity activity;

    public PackageSelectorActivityInjector(PackageSelectorBaseActivity packageSelectorBaseActivity) {
        this.activity = packageSelectorBaseActivity;
    }

    @Override
    public final void a(Context context) {
        PackageSelectorBaseActivity baseActivity = this.activity;
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            SuccessFragment entryPoint = (SuccessFragment) baseActivity.i();
            PackageSelectorActivity packageSelectorActivity = (PackageSelectorActivity) baseActivity;
            entryPoint.inject();
        }
    }
}
