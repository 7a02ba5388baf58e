/*
 * Reads the fragment's package fields when the tap happens. Action 0 shares the package name and a
 * link built from its slug through the system chooser. Action 1 opens the cart if the original
 * package is already in it, and otherwise adds it through PackageDetailClickHandler.addToCart.
 * Every other action opens the cart.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.PackageDataSlug;
import com.jallelia.activities.CartActivity;

// Package detail clicks: 0 share the package link, 1 bottom button (view cart when in cart, else add), 2 cart strip amount.
public final class PackageDetailActionHandler implements View.OnClickListener {
    public final PackageDetailFragment fragment;
    public final int action;

    public PackageDetailActionHandler(PackageDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        PackageDetailFragment f = fragment;
        switch (action) {
            case 0: {
                PackageDataSlug item = f.packageItem;
                // A missing item, name or slug becomes empty text, so sharing still works; with no
                // slug, the link simply ends after the path.
                String name = item == null || item.getName() == null ? "" : item.getName();
                String slug = item == null || item.getSlug() == null ? "" : item.getSlug();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, name + "\nhttps://northwind-diagnostics.example/package/" + slug);
                f.startActivity(Intent.createChooser(intent, null));
                return;
            }
            case 1: {
                PackageDataSlug original = f.originalPackage;
                // The cart is looked up by the id as text. With no original package,
                // String.valueOf gives "null", so the key becomes that text.
                if (f.sharedPreferences.isInCart(String.valueOf(original == null ? null : original.getId()))) {
                    f.startActivity(new Intent(f.requireContext(), CartActivity.class));
                } else {
                    PackageDetailClickHandler.addToCart(f);
                }
                return;
            }
            // This covers action 2 and any other number.
            default:
                f.startActivity(new Intent(f.requireContext(), CartActivity.class));
        }
    }
}
