/*
 * Connects a fragment to Hilt. It lazily builds one component manager, wraps the fragment's
 * context and layout inflater so lookups resolve through that component, and injects dependencies
 * once on first attach. It also routes default view-model creation through Hilt's factory. Both
 * onAttach overloads share the context wrapper and the injected flag.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when Hilt's fragment getContext fix is disabled; getContext then returns the wrapper
     * even when the base context is null.
     */
    public boolean hasBaseContext;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Guards injection so that it runs once for this fragment instance, even across repeated
     * attaches.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while the manager is still null; the second check stops two
            // threads that both saw null from creating two managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        Object component = this.componentManager.generatedComponent();
        return component;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists from an earlier attach, its activity must be the one now
        // attaching; reattaching to a different activity, as a retained fragment would, fails here
        // with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so that views inflated by this fragment get the
        // Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The androidx Fragment.onAttach(Context) itself calls onAttach(Activity) when hosted by
        // an activity, so both overloads can run in one attach; the flag keeps injection to a
        // single call.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Outside attachment this returns null like a plain fragment, unless the fix flag is set;
        // otherwise it builds the wrapper on demand and returns it.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
