/*
 * Gives a fragment a Hilt component context and injects it once on attach. The context wrapper is
 * created lazily and shared: getContext, onAttach and the layout inflater all resolve through the
 * same fragment component manager.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends BaseScreenFragment {

    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public boolean injected = false;

    /**
     * Built once per fragment instance. The flag records whether the get-context fix is disabled,
     * which decides what getContext returns while no base context exists.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context ties views inflated for this fragment to its component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Context getContext() {
        // When the fragment has no base context, null is returned unless the fix flag is disabled;
        // in that case the cached or newly made wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; re-attaching to a
        // different one fails the state check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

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
        // The injected flag makes the work run only once, even when both onAttach overloads fire
        // for the same attach.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ProfileFragment profileFragment = (ProfileFragment) this;
            component.injectProfileFragment();
        }
    }
}
