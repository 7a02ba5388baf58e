/*
 * Base for the family-and-friends activity that lazily creates one Hilt component manager, returns
 * its component, supplies Hilt's ViewModel factory and registers FamilyFriendsActivityInjector at
 * construction.
 */
package app.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivityS0 extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile, so a non-null read sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * FamilyFriendsActivityInjector reads and sets this to inject only once.
   */
  public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Outer check skips the lock after creation; the locked inner check keeps it to one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltBaseActivityS0() {
        addOnContextAvailableListener(new FamilyFriendsActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity ViewModel factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
