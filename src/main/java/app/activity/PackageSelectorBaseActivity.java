/*
 * Abstract activity base that holds a lazily created Hilt ActivityComponentManager and registers
 * PackageSelectorActivityInjector when constructed. It routes default ViewModel creation through
 * Hilt's activity factory, wrapped around the inherited one.
 */
package app.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PackageSelectorBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller creates the manager. The volatile field lets later calls skip the
        // lock, and the recheck inside the lock resolves concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public PackageSelectorBaseActivity() {
        // The listener is added here so it is registered before onCreate, which is when the
        // context becomes available.
        addOnContextAvailableListener(new PackageSelectorActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
