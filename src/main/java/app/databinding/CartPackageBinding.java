package app.databinding;

import android.widget.CheckBox;

/** What the cart member row's click handler reads from the row binding (ItemCartMemberPackagesBinding): its check box. */
public class CartPackageBinding {
    public CheckBox checkBox;
}
