/*
 * Wires Hilt dependency injection into a fragment. It wraps the host context in a Hilt context
 * wrapper and returns that wrapper from getContext and the layout inflater. It also injects
 * members on attach. Both onAttach overloads build the wrapper before calling inject, and the
 * injected flag limits injection to one run even if attach happens again.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment2 extends BaseScreenFragment {
    /**
     * Holds the result of the get-context fix flag check; getContext uses it to decide whether to
     * return null when no host context exists.
     */
    public boolean contextInjected;
    public ContextWrapper hiltContext;
    public boolean injected = false;

    /**
     * Builds the wrapper lazily and only once; the fix flag is read at the same moment and never
     * refreshed afterwards.
     */
    private void ensureContextWrapper() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context and the flag is false. Otherwise a wrapper
        // is created on demand and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so this fails fast when the wrapper's activity differs from the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        // The flag is set before the component is used, so a second attach never injects twice.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // ActionCallback4.
            ActionCallback4 injector = (ActionCallback4) this.generatedComponent();
            injector.onAction();
        }
    }
}
