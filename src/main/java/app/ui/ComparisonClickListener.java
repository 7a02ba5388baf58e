/*
 * Handles two kinds of tap on the package short-detail fragment, and the mode given at
 * construction picks which one. Mode 0 closes the fragment's dialog. Any other mode shows the
 * comparison row with a fixed confirmation text.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.binding.PackageDetailBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ComparisonClickListener implements View.OnClickListener {
    public final PackageShortDetailFragment owner;
    public final int mode;

    /**
     * Keeps the fragment that each click acts on. Because the mode is read on every click, one
     * class can serve several buttons.
     */
    public ComparisonClickListener(PackageShortDetailFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PackageShortDetailFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dismiss happens only when a dialog exists and is on screen, so a tap after
                // it has already closed does nothing.
                if (fragment.getDialog() != null) {
                    Dialog dialog = fragment.getDialog();
                    Intrinsics.checkNotNull(dialog);
                    if (dialog.isShowing()) {
                        fragment.dismiss();
                    }
                }
                break;


            default:
                PackageShortDetailFragment compareFragment = this.owner;
                Intrinsics.checkNotNullParameter(compareFragment, "this$0");
                PackageDetailBinding2 binding = compareFragment.binding;
                Intrinsics.checkNotNull(binding);
                // Reveals the comparison row and then fills its label. If binding is null,
                // checkNotNull throws before either view changes.
                binding.rlComparePackage.setVisibility(View.VISIBLE);

                binding = compareFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.tvComparePackage.setText("Added similar packages for comparison");


                break;
        }
    }
}
