/*
 * A Hilt base fragment that creates its component lazily, wraps its context, and injects once on
 * the first attach. Both onAttach overloads call ensureContextWrapper before injecting, because
 * getContext and the layout inflater hand out that wrapper. Injection casts this to
 * BmiFamilyFriendsFragment, so attaching any other subclass throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;
    /**
     * volatile together with componentLock gives double-checked locking: at most one
     * FragmentComponentManager is created, even when generatedComponent is called concurrently.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true after the first attach, so a later attach does not inject a second time.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // being attached. A different activity fails the precondition.
        if (!(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before inject, so an injection that throws is not retried on a later
            // attach.
            this.injected = true;
            ActionCallback2 component = (ActionCallback2) generatedComponent();
            BmiFamilyFriendsFragment fragment = (BmiFamilyFriendsFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflaters obtained from this fragment are wrapped, so views inflated through them see
        // the Hilt fragment context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed from the context at the moment the wrapper is first built.
            // getContext reads it later.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ActionCallback2 component = (ActionCallback2) generatedComponent();
            BmiFamilyFriendsFragment fragment = (BmiFamilyFriendsFragment) this;
            component.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the underlying context is gone and the flag is false. Otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested with this fragment as owner go
        // through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
