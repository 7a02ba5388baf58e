/*
 * Routes a click to one of four behaviours chosen by the action code given at construction,
 * casting target and data to the types that code expects. Code 0 forwards a report selection to a
 * MemberReportChildAdapter's listener. Code 1 forwards a package click from a
 * SearchPackageAdapter2. Code 2 toggles a criteria row's nested list. Any other code selects the
 * first recommended package in a PackageSelectorFragment.
 */
package app.adapter;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

import app.model.MemberReportAdditionalMembers;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugResponse;
import app.ui.PackageSelectorFragment;

// Click listener shared by several screens; the action picks which target and data it works on.
public final class ActionClickListener implements View.OnClickListener
{
    public final int action;
    public final Object target;
    public final Object data;

    public ActionClickListener(int action, Object target, Object data)
    {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // For code 0 the target is the Ref holder built in
                // MemberReportChildAdapter.onBindViewHolder, and its element is read when the
                // click happens.
                Ref.ObjectRef additionalMemberReport = (Ref.ObjectRef) target;
                MemberReportChildAdapter adapter = (MemberReportChildAdapter) data;
                if (!(((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus() == null || ((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus().length() == 0)) {
                    // Only a non-empty status equal to partial or consolidate leads to a
                    // selection. A null, empty or other status, such as pending, makes the click
                    // do nothing.
                    if (Objects.equals(((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus(), "partial")
                            || Objects.equals(((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus(), "consolidate")) {
                        Object primaryKey = ((MemberReportAdditionalMembers) additionalMemberReport.element).getPrimaryKey();
                        // A null primary key is sent as an empty string. The adapter's
                        // selectListener field is read now, so a listener assigned after binding
                        // is still the one called.
                        adapter.selectListener.onReportSelected((primaryKey == null ? "" : primaryKey).toString(), true);
                        return;
                    }
                }
                return;
            }
            case 1: {
                PackageDataSlug itemData = (PackageDataSlug) data ;
                ((SearchPackageAdapter2) target).selectListener.onPackageClick(itemData);
                return;
            }
            case 2: {
                TestCriteriaAdapter testCriteriaAdapter = (TestCriteriaAdapter) target;
                TestCriteriaAdapter.CriteriaChildAdapter.CriteriaChildViewHolder holder = (TestCriteriaAdapter.CriteriaChildAdapter.CriteriaChildViewHolder) data;
                // The arrow is rotated before the flag flips, and the nested list's visibility is
                // then set from the new flag value.
                testCriteriaAdapter.rotateArrow(holder.arrowView);
                holder.expandedState = !holder.expandedState;
                holder.nestedRecyclerView.setVisibility(holder.expandedState ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                PackageSelectorFragment fragment = (PackageSelectorFragment) target;
                PackageDataSlugResponse recommendedPackageDetail = (PackageDataSlugResponse) data;
                // Needs at least one result, because only index 0 is read.
                Object firstResult = recommendedPackageDetail.getResults().get(0);
                fragment.onPackageSelected((PackageDataSlug) firstResult);
                return;
            }
        }
    }
}
