/*
 * The caller fills the three public fields before the sheet is shown. Each tapped member is handed
 * with cartPackage to targetFragment, and then the sheet closes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jallelia.R;

import java.util.ArrayList;

import app.activity.ClickDispatcher;
import app.model.MemberRecord;
import app.model.PackageCartResponse;

// "Add member to package" sheet of the cart's patients step: the family members to pick from; the one tapped is
// added to the cart package (AddPatientsFragment.onMemberAdded)
public final class Addon extends BottomSheetDialogFragment {

    public AddPatientsFragment targetFragment;
    public ArrayList<MemberRecord> members = new ArrayList<>();
    public PackageCartResponse cartPackage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_picker, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(new ClickDispatcher(this, 18));
        LinearLayout list = view.findViewById(R.id.ll_members);
        // Members are read once, when the view is built, so later changes to the list are not
        // shown until the view is rebuilt; an empty list leaves only the close icon.
        for (MemberRecord member : members) {
            // Inflated against the list for its layout params but not attached, since addView
            // below attaches it.
            TextView row = (TextView) inflater.inflate(R.layout.item_member_pick, list, false);
            row.setText(member.getFirstName());
            row.setOnClickListener(v -> {
                // If either field is missing, a tap only dismisses the sheet and nothing is added.
                if (targetFragment != null && cartPackage != null) {
                    targetFragment.onMemberAdded(member, cartPackage);
                }
                dismiss();
            });
            list.addView(row);
        }
        return view;
    }
}
