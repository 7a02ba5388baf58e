package app.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.a_2;
import fe.b_2;

public abstract class PackageSelectorBaseActivity extends AppCompatActivity implements b_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object i() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    public PackageSelectorBaseActivity() {
        addOnContextAvailableListener(new PackageSelectorActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return de.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
