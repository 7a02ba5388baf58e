/*
 * Callbacks for a recently viewed package: opening it, its info, adding it to the cart, the cart.
 */
package app.listener;

import app.model.PackageDataSlug;

public interface RecentViewActions {
    void onPackageClick(PackageDataSlug pkg);

    void openPackageInfo(PackageDataSlug pkg);

    void addToCart(PackageDataSlug pkg);

    void openCart(PackageDataSlug pkg);
}
