package app.ui;

import android.view.View;

import app.model.PackageDataSlug;
import request.CreateCartRequest;
import app.util.AppUtils;
import com.jallelia.R;

// Package detail clicks: 0 toolbar back, 1 "Add to cart" row (adds the package to the cart).
public final class PackageDetailClickHandler implements View.OnClickListener {
    public final PackageDetailFragment fragment;
    public final int action;

    public PackageDetailClickHandler(PackageDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        PackageDetailFragment f = fragment;
        if (action == 0) {
            if (f.getActivity() != null) {
                f.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            return;
        }
        addToCart(f);
    }

    // Creates the cart line for the package shown; the fragment's cart observer refreshes the strip.
    public static void addToCart(PackageDetailFragment f) {
        PackageDataSlug item = f.originalPackage != null ? f.originalPackage : f.packageItem;
        if (item == null || !f.isAdded()) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(f.requireContext())) {
            AppUtils.showSnackbar(f.binding.rlPackageParentView, f.getString(R.string.no_internet));
            return;
        }
        f.inCart = true;
        String token = "Token " + (f.sharedPreferences.getUser() == null ? null : f.sharedPreferences.getUser().getToken());
        f.createCartViewModel.createCart(token, new CreateCartRequest(item.getId()));
    }
}
