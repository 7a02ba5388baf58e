/*
 * Handles two buttons of the package short-detail sheet, chosen by action: 1 opens a comparison
 * web page for the selected package codes, and any other value acts on the main button according
 * to its current label. Both paths do nothing when the sheet has no package or is detached.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.model.PackageDataSlug;
import app.util.AppUtils;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.WebViewCommonActivity;
import request.CreateCartRequest;

// Package short-detail sheet: 0 main button (Get Info / View Cart / Add To Cart), 1 "compare" button (opens the comparison page).
public final class CartOrCompareClickListener implements View.OnClickListener {
    public final PackageShortDetailFragment fragment;
    public final int action;

    public CartOrCompareClickListener(PackageShortDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        PackageShortDetailFragment f = fragment;
        PackageDataSlug item = f.packageItem;
        if (item == null || !f.isAdded()) {
            return;
        }
        if (action == 1) {
            // At least two selected codes are needed; with one or none a toast asks for another.
            if (f.selectedItems.size() <= 1) {
                Toast.makeText(f.requireContext(), "Select a package to compare", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(f.requireContext(), WebViewCommonActivity.class);
            // Codes are comma-joined into the query, e.g. selected A and B give codes=A,B.
            intent.putExtra("url", "https://northwind-diagnostics.example/compare-packages?codes=" + TextUtils.join(",", f.selectedItems));
            intent.putExtra("pageName", "Compare Package");
            f.startActivity(intent);
            return;
        }
        String label = f.binding.tvButtonName.getText().toString();
        // The button's visible text decides the action, so whoever sets that label also chooses
        // what a tap does; any label other than these two falls through to adding the package to
        // the cart.
        if ("Get Info".equals(label)) {
            GetInfoDialogFragment dialog = new GetInfoDialogFragment();
            dialog.requestData = item;
            dialog.show(f.getParentFragmentManager(), "GetInfoDialogFragment");
        } else if ("View Cart".equals(label)) {
            f.startActivity(new Intent(f.requireContext(), CartActivity.class));
            f.onClose();
        } else if (AppUtils.isNetworkAvailable(f.requireContext())) {
            f.isCartUpdating = true;
            String token = "Token " + (f.sharedPreferences.getUser() == null ? null : f.sharedPreferences.getUser().getToken());
            f.createCartViewModel.createCart(token, new CreateCartRequest(item.getId()));
        }
    }
}
