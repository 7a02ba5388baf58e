package app.ui;

import androidx.fragment.app.FragmentManager;

// The cart's package list sheet opened from the package page: shows AddedPackageListBottomSheetFragment and refreshes
// the package page's cart when a package is removed there.
public final class PrescribePackageListBottomSheetFragment {
    public PackageDetailFragment hostFragment;

    public void show(FragmentManager manager, String tag) {
        AddedPackageListBottomSheetFragment sheet = new AddedPackageListBottomSheetFragment();
        PackageDetailFragment host = hostFragment;
        sheet.callback = () -> {
            if (host != null && host.isAdded()) {
                host.onRefresh();
            }
        };
        sheet.show(manager, tag);
    }
}
