package app.activity;

import android.content.Context;

import com.jallelia.activities.PackageDetailActivity;

public final class PackageDetailActivityInjector implements b.b_2 {
    public final PackageDetailBaseActivity activity;

    public PackageDetailActivityInjector(PackageDetailBaseActivity packageDetailBaseActivity) {
        this.activity = packageDetailBaseActivity;
    }

    @Override
    public final void a(Context context) {
        PackageDetailBaseActivity baseActivity = this.activity;
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            CityFilterWatcher entryPoint = (CityFilterWatcher) baseActivity.i();
            PackageDetailActivity packageDetailActivity = (PackageDetailActivity) baseActivity;
            entryPoint.inject();
        }
    }
}
