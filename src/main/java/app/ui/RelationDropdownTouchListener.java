/*
 * Touch handler that shows the actRelation drop-down and focuses that field, but only while the
 * sheet's binding exists.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

// Opens the relation drop-down of the edit-member-on-report sheet when its field is touched.
public final class RelationDropdownTouchListener implements View.OnTouchListener {
    public final EditMemberOnReportFragment owner;
    public final int kind;

    public RelationDropdownTouchListener(EditMemberOnReportFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (owner.binding == null) {
            return false;
        }
        owner.binding.actRelation.showDropDown();
        owner.binding.actRelation.requestFocus();
        // Returning false leaves the touch unconsumed, so the field still handles it normally.
        return false;
    }
}
