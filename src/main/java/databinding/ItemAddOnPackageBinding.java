package databinding;

import android.widget.TextView;

/** What the add-on row's click handler reads from the row binding (AddOnRowBinding): its add button. */
public class ItemAddOnPackageBinding {
    public TextView btnAdd;
}
