package app.listener;

import app.model.PackageCartResponse;

/**
 * The packages in the cart: one opened, one to be removed, the cart loaded or a package deleted.
 */
public interface PackageActionListener {
    default void onPackageSelected(PackageCartResponse pkg) {
        onPackageCartLoaded(pkg);
    }

    default void onPackageCartLoaded(PackageCartResponse pkg) {
    }

    default void onPackageClick(PackageCartResponse pkg) {
        showDeleteConfirmation(pkg);
    }

    default void onPurposeChecked(PackageCartResponse pkg) {
        showDeleteConfirmation(pkg);
    }

    default void showDeleteConfirmation(PackageCartResponse pkg) {
        onDeletePackageRequested(pkg);
    }

    default void onDeletePackageRequested(PackageCartResponse pkg) {
    }

    default void onPackageDeleteSuccess(PackageCartResponse pkg) {
    }
}
