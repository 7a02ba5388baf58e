package app.activity;

import android.content.Context;

import com.jallelia.activities.WebViewCommonActivity;

public final class WebViewCommonActivityInjector implements b.b_2 {
    public final HiltBaseActivityS1 owner;

    public WebViewCommonActivityInjector(HiltBaseActivityS1 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        HiltBaseActivityS1 owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            PackageListEntryPoint entryPoint = (PackageListEntryPoint) owner.i();
            WebViewCommonActivity activity = (WebViewCommonActivity) owner;
            entryPoint.inject();
        }
    }
}
