package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jallelia.R;

import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.base.BaseBottomSheetFragment;
import app.listener.CartSelectionListener;
import app.model.OtpVerifyUserResponse;
import app.model.PackageDataSlug;
import app.prefs.SharedPreferenceHelper;
import app.viewmodel.CreateCartViewModel;
import app.viewmodel.ViewModelFactory;
import request.CreateCartRequest;

// Offered after a package goes into the cart: upgrade it to the bigger package its upgrade names (added to the cart).
public final class UpgradeBottomSheetFragment extends BaseBottomSheetFragment {
    // The package in the cart, with its upgrade; its position in the cart list
    public PackageDataSlug packageData;
    public int position;
    public CartSelectionListener callback;
    public CreateCartViewModel createCartViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upgrade_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createCartViewModel = new ViewModelProvider(this,
                new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService))).get(CreateCartViewModel.class);
        String name = packageData == null || packageData.getUpgrade() == null || packageData.getUpgrade().getDetails() == null
                ? "" : packageData.getUpgrade().getDetails().getName();
        String description = packageData == null || packageData.getUpgrade() == null
                ? null : packageData.getUpgrade().getWhyRecommended();
        ((TextView) view.findViewById(R.id.tv_upgrade_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_upgrade_description)).setText(description == null ? "" : description);
        view.findViewById(R.id.tv_upgrade_no).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_upgrade_yes).setOnClickListener(v -> upgrade());
        createCartViewModel.cartResult.observe(getViewLifecycleOwner(), resource -> {
            if (resource.data != null) {
                if (callback != null) {
                    callback.onCartChanged();
                }
                dismiss();
            }
        });
    }

    // Puts the upgraded package in the cart
    public void upgrade() {
        Integer upgradeId = packageData == null || packageData.getUpgrade() == null || packageData.getUpgrade().getDetails() == null
                ? null : packageData.getUpgrade().getDetails().getId();
        if (upgradeId == null) {
            dismiss();
            return;
        }
        OtpVerifyUserResponse user = new SharedPreferenceHelper(requireContext()).getUserDetails();
        createCartViewModel.createCart("Token " + (user == null ? null : user.getToken()), new CreateCartRequest(upgradeId));
    }
}
