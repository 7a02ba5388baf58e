package databinding;

import android.view.View;

/** What the cart package row's click handler reads from the row binding (DrawerBinding): its check box. */
public class ItemCartPackageBinding {
    public View checkBox;
}
