// Compare check box of a package row (kind 3): checked adds the package to the comparison, unchecked takes it out.
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

/**
 * onClick reads only position and adapter, and the adapter must be a CompareAdapter.
 */
public final class CheckBoxClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object holder;
    public final Object adapter;

    public CheckBoxClickListener(int position, int kind, Object holder, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        CompareAdapter compareAdapter = (CompareAdapter) adapter;
        // The code is looked up at click time from the adapter's current list.
        String code = compareAdapter.packages.get(position).getCode();
        // A package without a code is neither added to the comparison nor removed from it.
        if (code == null) {
            return;
        }
        // isChecked already reflects this click, so true means the box was just ticked.
        if (((CheckBox) view).isChecked()) {
            compareAdapter.clickListener.addToCompare(code);
        } else {
            compareAdapter.clickListener.removeFromCompare(code);
        }
    }
}
