package app.listener;

import app.model.PackageDataSlug;
import models.PackageItem;

/**
 * The search results: a package added, opened, its cart viewed, more results asked for. A name the caller uses passes
 * on to the name a screen takes the same event under.
 */
public interface PackageListener {
    default void addPackage(PackageDataSlug pkg) {
        onAddPackage(pkg);
    }

    default void onAddPackage(PackageDataSlug pkg) {
        addToCart(pkg);
    }

    default void addToCart(PackageDataSlug pkg) {
    }

    default void removePackage(PackageDataSlug pkg) {
    }

    default void onPackageClick(PackageDataSlug pkg) {
        showPackageDetail(pkg);
    }

    default void showPackageDetail(PackageDataSlug pkg) {
    }

    default void onGetInfoClick(PackageDataSlug pkg) {
    }

    default void onViewCart(PackageDataSlug pkg) {
        openCart(pkg);
    }

    default void openCart(PackageDataSlug pkg) {
    }

    /** The list's "load more" row (Activity.onSearchRequested would clash with a void of that name). */
    default void loadMoreResults() {
    }

    /** The BMI result screen's recommended packages (PackageItem rows of BmiPackageAdapter). */
    default void onPackageItemClick(PackageItem item) {
        openPackageDetail(item);
    }

    default void openPackageDetail(PackageItem item) {
    }

    default void addPackageToCart(PackageItem item) {
    }

    default void confirmDeletePackage(PackageItem item) {
    }
}
