/*
 * A click handler shared by two kinds of control, chosen by kind. With kind 0 it drives the
 * add/view-cart button of a SearchPackageAdapter2 package row. With any other kind it passes a
 * dialog action to a BottomSheetListener and closes the AlertDialog. The three Object fields are
 * cast according to kind, so the constructor arguments must match that kind or onClick throws
 * ClassCastException.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LabPresentItemBinding;
import app.model.PackageDataSlug;

import com.jallelia.R;

import app.listener.BottomSheetListener;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the package row button, every other value for the
     * dialog action.
     */
    public final int kind;
    public final Object holder;
    public final Object owner;
    public final Object item;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.holder, "$packageViewHolder");
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.item, "$itemData");
                LabPresentItemBinding materialTonalButton = ((SearchPackageAdapter2.PackageViewHolder) this.holder).binding;
                Intrinsics.checkNotNull(materialTonalButton);
                // The button label serves as the row's state. While it reads "Add", a click adds
                // the package and relabels the button "View cart", so every later click on that
                // row takes the else branch and opens the cart.
                if (Intrinsics.areEqual(((TextView) materialTonalButton.containerCard).getText(), "Add")) {
                    SearchPackageAdapter2.PackageViewHolder materialTonalButton2 = (SearchPackageAdapter2.PackageViewHolder) this.holder;
                    Intrinsics.checkNotNull(materialTonalButton2);
                    ((TextView) materialTonalButton2.binding.containerCard).setText("View cart");
                    SearchPackageAdapter2.PackageViewHolder materialTonalButton3 = (SearchPackageAdapter2.PackageViewHolder) this.holder;
                    Intrinsics.checkNotNull(materialTonalButton3);
                    ((ConstraintLayout) materialTonalButton3.binding.buyCard).setBackground(((SearchPackageAdapter2) this.owner).context.getResources().getDrawable(
                            R.drawable.bg_search_package_aded_gredient, null));
                    ((SearchPackageAdapter2) this.owner).selectListener.onAddPackage((PackageDataSlug) this.item);
                    SearchPackageAdapter2.PackageViewHolder materialTonalButton4 = (SearchPackageAdapter2.PackageViewHolder) this.holder;
                    Intrinsics.checkNotNull(materialTonalButton4);
                    ((TextView) materialTonalButton4.binding.containerCard).setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_minus, 0);
                } else {
                    ((SearchPackageAdapter2) this.owner).selectListener.onViewCart((PackageDataSlug) this.item);
                }

            }
            break;
            default: {
                Intrinsics.checkNotNullParameter(this.holder, "$alertDialogListenerMember");
                Intrinsics.checkNotNullParameter(this.owner, "$purpose");
                ((BottomSheetListener) this.holder).onDialogAction((String) this.owner);
                if (((AlertDialog) this.item).isShowing()) {
                    ((AlertDialog) this.item).dismiss();
                }

            }
            break;
        }
    }

    /**
     * Arguments come in the order holder, owner, item, then kind. For kind 0 they are the row
     * holder, the SearchPackageAdapter2 and the PackageDataSlug; otherwise they are the
     * BottomSheetListener, the purpose String and the AlertDialog.
     */
    public ActionClickListener2(Object holder, Object owner, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.item = item;
    }
}
