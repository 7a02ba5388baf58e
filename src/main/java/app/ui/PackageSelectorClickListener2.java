/*
 * Click handler for PackageSelectorPackagesResultFragment's home and cart actions, chosen by type
 * code. Type 0 starts MainActivity with a fixed set of intent flags, finishes the current activity
 * and logs a home click. Any other type opens CartActivity over the current screen and logs a cart
 * click. Both clicks are logged under the same screen name and class.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallelia.MainActivity;
import com.jallelia.activities.CartActivity;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class PackageSelectorClickListener2 implements View.OnClickListener {
    public final int type;
    public final PackageSelectorPackagesResultFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                    // setFlags replaces any flags already on the intent rather than adding to
                    // them.
                    intent.setFlags(872448000);
                    fragment.startActivity(intent);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    // finish only schedules the activity's end, so the fragment still supplies a
                    // context for logging within this call.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    AppUtils.logClickEvent(context, "rcl_package_selector_result_view",
                            "PackageSelectorPackagesResultFragment", "rcl_package_selector_home_click");
                    return;
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.startActivity(new Intent(fragment.requireContext(), CartActivity.class));
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    AppUtils.logClickEvent(context, "rcl_package_selector_result_view",
                            "PackageSelectorPackagesResultFragment", "rcl_package_selector_cart_click");
                    return;
                }
        }
    }

    public PackageSelectorClickListener2(PackageSelectorPackagesResultFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
