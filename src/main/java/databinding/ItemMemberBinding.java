package databinding;

import android.view.View;
import android.widget.ImageView;

/** What the prescription member row's click handler reads (ItemMyPrescriptionMemberBinding): its progress bar and arrow. */
public class ItemMemberBinding {
    public View progressBar;
    public ImageView ivArrow;
}
