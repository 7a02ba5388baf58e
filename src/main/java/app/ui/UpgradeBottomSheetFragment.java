/*
 * Builds two view models from a factory over MainApi's service and shows the upgrade's name and
 * reason. Taking the upgrade runs two chained calls. The yes button deletes the cart line. On
 * success the delete observer removes the old package id from shared preferences and creates a
 * cart with the upgrade's id. When that answer carries data, the cart observer calls callback and
 * dismisses the sheet. The no button dismisses at once.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jallelia.R;

import app.api.ApiRepositoryImpl;
import app.api.Resource;
import app.api.MainApi;
import app.apiobservers.ResponsesKt;
import app.base.BaseBottomSheetFragment;
import app.listener.CartSelectionListener;
import app.model.PackageDataSlug;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.CreateCartViewModel;
import app.viewmodel.DeletePackageFromCartViewModel;
import app.viewmodel.ViewModelFactory;
import request.CreateCartRequest;

// Offered after a package goes into the cart: upgrade it to the bigger package its upgrade names. Taking it removes
// the package's cart line (position: its id) and adds the better package.
public final class UpgradeBottomSheetFragment extends BaseBottomSheetFragment {
    // The package in the cart, with its upgrade; the id of its cart line
    public PackageDataSlug packageData;
    /**
     * The cart line id sent to deletePackage. A value of 0 makes upgrade close without any call.
     */
    public int position;
    /**
     * Told through onCartChanged once the new cart answer has data. It may be null.
     */
    public CartSelectionListener callback;
    public CreateCartViewModel createCartViewModel;
    public DeletePackageFromCartViewModel deletePackageViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upgrade_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Provider scoped to this sheet, so the view models live as long as the sheet does.
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)));
        createCartViewModel = provider.get(CreateCartViewModel.class);
        deletePackageViewModel = provider.get(DeletePackageFromCartViewModel.class);
        // Any missing link from packageData to the upgrade's details gives a blank name instead of
        // a crash.
        String name = packageData == null || packageData.getUpgrade() == null || packageData.getUpgrade().getDetails() == null
                ? "" : packageData.getUpgrade().getDetails().getName();
        String description = packageData == null || packageData.getUpgrade() == null
                ? null : packageData.getUpgrade().getWhyRecommended();
        ((TextView) view.findViewById(R.id.tv_upgrade_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_upgrade_description)).setText(description == null ? "" : description);
        view.findViewById(R.id.tv_upgrade_no).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_upgrade_yes).setOnClickListener(v -> upgrade());
        // The old line is gone: the better package goes in
        deletePackageViewModel.deletePackageLiveData.observe(getViewLifecycleOwner(), resource -> {
            // Only SUCCESS and ERROR act; any other status is ignored.
            if (resource.status == Resource.Status.SUCCESS) {
                // packageData is read without a null check. That holds because upgrade only starts
                // the delete when upgradeId is non-null, which needs packageData. Removing the old
                // id before the create keeps the stored ids in step with the cart.
                new SharedPreferenceHelper(requireContext()).removePackageId(String.valueOf(packageData.getId()));
                createCartViewModel.createCart(ResponsesKt.token(this), new CreateCartRequest(upgradeId()));
            } else if (resource.status == Resource.Status.ERROR) {
                AppUtils.showToast(requireContext(), "Package could not be upgraded");
            }
        });
        createCartViewModel.cartResult.observe(getViewLifecycleOwner(), resource -> {
            // The sheet closes only when the answer carries data. An answer without data leaves it
            // open with no message.
            if (resource.data != null) {
                if (callback != null) {
                    callback.onCartChanged();
                }
                dismiss();
            }
        });
    }

    // Removes the package's cart line; the better package is added once it is gone
    public void upgrade() {
        // With no upgrade or no cart line there is nothing to swap, so the sheet just closes.
        if (upgradeId() == null || position == 0) {
            dismiss();
            return;
        }
        // Only the delete starts here. The create waits for its success in the observer, so a
        // failed delete never adds the upgrade.
        deletePackageViewModel.deletePackage(ResponsesKt.token(this), String.valueOf(position));
    }

    /**
     * Null when any link from packageData to the upgrade's details is missing. It also serves as
     * the test for whether an upgrade exists.
     */
    private Integer upgradeId() {
        return packageData == null || packageData.getUpgrade() == null || packageData.getUpgrade().getDetails() == null
                ? null : packageData.getUpgrade().getDetails().getId();
    }
}
