// Add/remove button of a search result row (kind 1): adds the package to the cart, or removes it when it is there.
package app.adapter;

import android.view.View;

import app.model.PackageDataSlug;

/**
 * onClick reads only position and adapter, and the adapter must be a SearchPackageAdapter.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object holder;
    public final Object adapter;

    public HolderClickListener(int position, int kind, Object holder, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        SearchPackageAdapter searchAdapter = (SearchPackageAdapter) adapter;
        PackageDataSlug pkg = searchAdapter.packageList.get(position);
        // A null entry at that position is ignored.
        if (pkg == null) {
            return;
        }
        // Without a cartHelper the package counts as not added, so it is added. The id is matched
        // as text, e.g. id 42 as "42".
        if (searchAdapter.cartHelper != null && searchAdapter.cartHelper.isPackageAdded(String.valueOf(pkg.getId()))) {
            searchAdapter.searchTestSelectListener.removePackage(pkg);
        } else {
            searchAdapter.searchTestSelectListener.addPackage(pkg);
        }
        // Rebinding just this row lets its button show the new state.
        searchAdapter.notifyItemChanged(position);
    }
}
