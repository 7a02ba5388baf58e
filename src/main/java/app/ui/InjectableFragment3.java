/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. Both onAttach overloads
 * create a component context wrapper around the base context once, then call inject, which runs
 * the component's onAction at most once per instance. getContext and onGetLayoutInflater hand out
 * the wrapped context, so views inflated here see the component. The Activity overload also checks
 * that a repeated attach uses the same activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment3 extends BaseFragment {
    /**
     * Created once on first need and reused afterwards, so every later getContext returns the same
     * object.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Holds the result of Hilt's get-context-fix check. When true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean contextInjected;
    public boolean injected6 = false;




    private void initContextWrapper() {
        if (this.componentContextWrapper == null) {

            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Wraps the inflater so that views inflated by this fragment resolve against the Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false. Otherwise it
        // returns the wrapper, created on first use.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContextWrapper;
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;

        // Fails when a retained fragment is attached to a new activity, because the cached wrapper
        // would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and this flag keeps the component call to a single
        // run.
        if (!this.injected6) {
            this.injected6 = true;

            ActionCallback3 component = (ActionCallback3) generatedComponent();
            RedCashFragment fragment = (RedCashFragment) this;
            component.onAction();
        }

    }
}
