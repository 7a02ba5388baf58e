/*
 * Base fragment that sets up Hilt injection: it lazily builds a FragmentComponentManager, wraps
 * the fragment's context and layout inflater with Hilt's fragment context wrapper, and injects
 * itself once on attach. Both onAttach overloads call initContext before inject, so the wrapper
 * exists before the component is requested. getContext returns that wrapper instead of the host
 * context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment
        implements GeneratedComponentManager {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so that the double-checked locking in generatedComponent hands other threads a fully
   * built manager, not a half-built one.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // boolean to indicate whether inject() has already been run for this particular fragment
  public boolean injected = false;

  /**
   * Holds the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper even
   * after super.getContext() has become null.
   */
  public boolean contextReady;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // Built only once, so later calls reuse the wrapper tied to the first context the fragment
      // was attached to.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a wrapper already exists for a different activity, which means the fragment
    // instance was re-attached to a new host.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The generated component must implement FragmentComponent for this cast to work; because of
      // the injected guard, calls after the first do nothing.
      FragmentComponent component =
              ((FragmentComponent) generatedComponent());
      component.injectFragment();
    }
  }
}
