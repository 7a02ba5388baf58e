/*
 * Shows the package selector screen: onCreateView inflates the layout into an
 * IncludeHeaderBinding, and onViewCreated sets the header title, wires the header action and the
 * get-started row to click handlers and records a screen view. onCreate registers a back callback
 * tied to this fragment, and onPackageSelected opens a short detail sheet for a chosen package.
 * binding is assigned in onCreateView and must exist before onViewCreated reads it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import header.IncludeHeaderBinding;
import app.activity.ClickDispatcher2;
import app.activity.ClickListener;
import com.jallelia.R;
import androidx.viewbinding.ViewBindings;

public final class PackageSelectorFragment extends Fragment {

    public static final int DEFAULT_FLAGS = 0;

    public IncludeHeaderBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching; the container only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_package_selector, viewGroup, false);
        // i10 tracks the id currently looked up, so the exception below names the first required
        // view that is missing.
        int i10 = R.id.include_header;
        View findView = ViewBindings.findChildViewById(inflate, R.id.include_header);
        if (findView != null) {
            IncludeHeaderBinding bind = IncludeHeaderBinding.bind(findView);
            i10 = R.id.ll_get_started;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_get_started);
            if (linearLayout != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // The binding is stored in the field before its root is returned, which is what
                // onViewCreated later relies on.
                return (this.binding = new IncludeHeaderBinding(constraintLayout, bind, linearLayout, constraintLayout, 7)).getRoot();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getContext() != null) {
            Context requireContext = requireContext();
            requireContext.getSharedPreferences("RedCliffe_Labs", 0);
        }
        IncludeHeaderBinding fragmentPackageSelectorBinding = this.binding;
        ((TextView) ((IncludeHeaderBinding) fragmentPackageSelectorBinding.header).title).setText("Package Selector");
        IncludeHeaderBinding fragmentPackageSelectorBinding2 = this.binding;
        ((ImageView) ((IncludeHeaderBinding) fragmentPackageSelectorBinding2.header).action).setOnClickListener(new ClickListener(this, 23));
        IncludeHeaderBinding fragmentPackageSelectorBinding3 = this.binding;
        ((LinearLayout) fragmentPackageSelectorBinding3.action).setOnClickListener(new ClickDispatcher2(this, 16));
        Context requireContext2 = requireContext();
        // Records the screen view under rcl_package_selector_view for this fragment.
        AppUtils.trackScreen(requireContext2, "rcl_package_selector_view", "PackageSelectorFragment");
    }

    // A recommended package chosen (ActionClickListener): its short detail sheet opens.
    public final void onPackageSelected(app.model.PackageDataSlug packageItem) {
        // Without a host activity no sheet can be shown, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        PackageShortDetailFragment sheet = new PackageShortDetailFragment();
        sheet.packageItem = packageItem;
        sheet.isFirstLoad = true;
        sheet.show(getActivity().getSupportFragmentManager(), "PackageShortDetailFragment");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Hands the back press once to the activity.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Disabling first keeps the activity's back handling from routing the
                        // press back into this callback.
                        setEnabled(false);
                        ComponentActivity activity = PackageSelectorFragment.this.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                });
            }
        }
    }
}
