/*
 * Gives a fragment a Hilt-wrapped context and runs its generated member injection exactly once per
 * instance. On the first attach it lazily builds a wrapper around the base context, and
 * `getContext` returns that wrapper. `onGetLayoutInflater` re-wraps the inflater so that inflated
 * views also see the component context. The order on attach is `initContext2` first, then
 * `inject`, so the component exists before injection reads it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase2 extends BaseScreenFragment {
    /**
     * Created once, on first use, and then reused for the life of the fragment.
     */
    public ContextWrapper componentContext;
    /**
     * Assigned only inside `initContext2`, so a true value implies that `componentContext` already
     * exists.
     */
    public boolean hiltContextReady;
    /**
     * Guards `inject` so that attaching through both `onAttach` overloads does not inject twice.
     */
    public boolean injected = false;

    private void initContext2() {
        // The null check makes this a no-op after the first call, so repeated attach callbacks
        // keep the first wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater makes views inflated for this fragment resolve their context
        // through the component wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and no wrapper has been made.
        // Otherwise it builds the wrapper if it is missing and returns it, so callers never see
        // the raw base context.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        } else {
            this.initContext2();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.componentContext;
        // A first attach always passes, because no wrapper exists yet. A later attach passes only
        // if the stored wrapper resolves to this same activity.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        // `checkState` throws when a reattach comes from a different activity, so this fragment
        // cannot be reused across activities.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext2();
        // On attach paths where both overloads run, the `injected` flag turns this second call
        // into a no-op.
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext2();
        this.inject();
    }

    @Override
    public final void inject() {
        // The flag is set before the injector runs, so a nested or repeated call does not inject
        // again.
        if (!this.injected) {
            this.injected = true;
            // The cast requires the generated component to implement this injector interface,
            // otherwise it throws a `ClassCastException`.
            UploadPrescriptionFragment_GeneratedInjector injector = (UploadPrescriptionFragment_GeneratedInjector) this.generatedComponent();
            injector.run();
        }
    }
}
