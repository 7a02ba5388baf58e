/*
 * Click handler for buttons in OrderConfirmFragment that either leaves to the main screen or steps
 * back, chosen by the type code given at construction. Type 0 starts MainActivity with the
 * "openFragment" extra set to "bnvPackage" and then finishes the hosting activity. Any other type
 * hands the click to the activity's back handling.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.jallelia.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackOrHomeClickListener implements View.OnClickListener {
    public final int type;
    public final OrderConfirmFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireContext throws if the fragment is no longer attached, so this branch
                    // assumes the click arrives while the fragment is live.
                    Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                    intent.putExtra("openFragment", "bnvPackage");
                    fragment.startActivity(intent);
                    Activity activity = fragment.getActivity();
                    // The activity is started before finish so the main screen is already queued
                    // when this one closes.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
        }
    }

    public BackOrHomeClickListener(OrderConfirmFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
