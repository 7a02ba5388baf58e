package app.ui;

import androidx.fragment.app.FragmentManager;

import app.model.PackageDataSlug;

// "Get Info" for a package that is not sold online: opens the lead form (GetInfoDialogFragment) for that package.
public final class SuccessFragment {
    public PackageDataSlug packageItem;
    public PackageDataSlug packageData;

    public void show(FragmentManager manager, String tag) {
        GetInfoDialogFragment dialog = new GetInfoDialogFragment();
        dialog.requestData = packageData != null ? packageData : packageItem;
        dialog.show(manager, tag);
    }
}
