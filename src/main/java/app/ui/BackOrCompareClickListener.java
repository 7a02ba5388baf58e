package app.ui;

import android.view.View;

// Package short-detail sheet: 0 back button closes the sheet, 1 "compare" link shows the similar packages to compare.
public final class BackOrCompareClickListener implements View.OnClickListener {
    public final PackageShortDetailFragment fragment;
    public final int action;

    public BackOrCompareClickListener(PackageShortDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            fragment.onClose();
        } else {
            new ComparisonClickListener(fragment, 1).onClick(v);
        }
    }
}
