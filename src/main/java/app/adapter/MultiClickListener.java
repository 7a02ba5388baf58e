/*
 * One click handler shared by five different views: kind chooses the action, and owner and item
 * carry what that action needs, cast to the types that kind expects. Kind 0 toggles a
 * FamilyMemberAdapter row's content and turns its arrow. Kinds 1 and 2 ask a
 * MemberReportChildAdapter's listener for a consolidated or selected report, and kind 3 passes a
 * package to SearchPackageAdapter2's listener. Any other kind drives the get-info or book action
 * of a PackageSelectorPackagesResultFragment card. A kind paired with the wrong objects fails with
 * a ClassCastException at its first cast.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jallelia.R;

import app.binding.ExpandableItemBinding;
import app.binding.PackageCardBinding;
import app.internal.BmiData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.listener.ReportMemberSelectListener;
import app.model.MemberReportAdditionalMembers;
import app.model.MemberReportResults;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugResponse;
import app.ui.PackageSelectorPackagesResultFragment;

public final class MultiClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object owner;
    public final Object item;

    @Override
    public final void onClick(View it)
    {
        // Stringified in place of a null key in kinds 1 and 2.
        Object emptyKey = "";

        switch (this.kind)
        {
            case 0:
            {
                FamilyMemberAdapter adapter = (FamilyMemberAdapter) this.owner;
                FamilyMemberAdapter.MemberViewHolder holder = (FamilyMemberAdapter.MemberViewHolder) this.item;

                // These checks throw when owner or item is null, in every branch.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_with");
                ExpandableItemBinding binding = holder.binding;
                Intrinsics.checkNotNull(binding);
                View arrow = binding.ivArrow;
                Intrinsics.checkNotNullExpressionValue(arrow, "binding!!.ivArrow");
                // isExpanded works here as a lock while the arrow animates: it is set before the
                // rotation starts and cleared in the end action, so clicks during the animation
                // still toggle the content but start no new rotation.
                if (!adapter.isExpanded)
                {
                    adapter.isExpanded = true;
                    // The target angle depends only on isSelectable, not on whether the content is
                    // shown.
                    float rotation = adapter.isSelectable ? 0.0F : 180.0F;
                    arrow.animate().rotation(rotation).withEndAction(() -> adapter.isExpanded = false).start();
                }

                // toggle the content between visible and gone
                View content;
                int visibility = View.VISIBLE;
                // Visible content becomes GONE, and any other state, INVISIBLE or GONE, becomes
                // VISIBLE.
                if (holder.binding.content.getVisibility() == View.VISIBLE)
                {
                    content = holder.binding.content;
                    visibility = View.GONE;
                }
                else
                {
                    content = holder.binding.content;
                }
                content.setVisibility(visibility);
                break;
            }

            case 1:
            {
                // The member report comes wrapped in a Ref.ObjectRef and is read through element
                // at click time, so the ref's current value is used.
                Ref.ObjectRef additionalMemberReport = (Ref.ObjectRef) this.owner;
                MemberReportChildAdapter adapter = (MemberReportChildAdapter) this.item;

                Intrinsics.checkNotNullParameter(additionalMemberReport, "$additionalMemberReport");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String reportStatus = ((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus();
                // Only the "consolidate" status reacts here; "partial", null or empty leave the
                // click without effect.
                if (reportStatus != null && reportStatus.length() != 0
                        && Intrinsics.areEqual(((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus(), "consolidate"))
                {
                    ReportMemberSelectListener selectListener = adapter.selectListener;
                    Integer value1 = ((MemberReportAdditionalMembers) additionalMemberReport.element).getPrimaryKey();
                    selectListener.onConsolidateSelected((value1 != null ? value1 : emptyKey).toString());
                }
                break;
            }

            case 2:
            {
                MemberReportResults mainMemberReport = (MemberReportResults) this.owner;
                MemberReportChildAdapter adapter = (MemberReportChildAdapter) this.item;

                Intrinsics.checkNotNullParameter(mainMemberReport, "$mainMemberReport");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Unlike kind 1, both "partial" and "consolidate" qualify, and the call made is
                // onReportSelected with false as its second argument.
                String reportStatus = mainMemberReport.getReportStatus();
                if (reportStatus != null && reportStatus.length() != 0
                        && (Intrinsics.areEqual(mainMemberReport.getReportStatus(), "partial") || Intrinsics.areEqual(mainMemberReport.getReportStatus(), "consolidate")))
                {
                    ReportMemberSelectListener val = adapter.selectListener;
                    Integer value2 = mainMemberReport.getPk();
                    val.onReportSelected((value2 != null ? value2 : emptyKey).toString(), false);
                }
                break;
            }

            case 3:
            {
                SearchPackageAdapter2 packageAdapter = (SearchPackageAdapter2) this.owner;
                PackageDataSlug itemData = (PackageDataSlug) this.item;

                Intrinsics.checkNotNullParameter(packageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemData, "$itemData");
                packageAdapter.selectListener.onPackageClick(itemData);
                break;
            }

            default:
            {
                PackageSelectorPackagesResultFragment fragment = (PackageSelectorPackagesResultFragment) this.owner;
                PackageDataSlugResponse recommendedPackageDetail = (PackageDataSlugResponse) this.item;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(recommendedPackageDetail, "$recommendedPackageDetail");
                PackageCardBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                // The header label's text chooses the action: "Get Info" opens the first result's
                // details, otherwise the footer label decides.
                if (Intrinsics.areEqual(binding1.headerView.actionLabel.getText(), "Get Info"))
                {
                    // Only results[0] is used, so the response must hold at least one result.
                    Object firstResult = recommendedPackageDetail.getResults().get(0);
                    Intrinsics.checkNotNullExpressionValue(firstResult, "recommendedPackageDetail.results[0]");
                    fragment.showPackageDetail((PackageDataSlug) firstResult);
                }
                else
                {
                    binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    // Any footer text but "Book", including the "Added" set just below, makes the
                    // click do nothing, so repeated taps do not add the package again.
                    if (Intrinsics.areEqual(binding1.footerView.actionLabel.getText(), "Book"))
                    {
                        binding1 = fragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        binding1.footerView.actionLabel.setText("Added");
                        binding1 = fragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        View actionBackground = binding1.footerView.actionBackground;
                        // getContext is null when the fragment is not attached; drawable then
                        // stays null, and setBackground removes the background instead of making
                        // it green.
                        Context context = fragment.getContext();
                        Drawable drawable = null;
                        if (context != null)
                        {
                            Resources resources = context.getResources();
                            if (resources != null)
                            {
                                drawable = resources.getDrawable(R.drawable.bg_button_rounded_green, null);
                            }
                        }

                        actionBackground.setBackground(drawable);
                        Object firstResult = recommendedPackageDetail.getResults().get(0);
                        Intrinsics.checkNotNullExpressionValue(firstResult, "recommendedPackageDetail.results[0]");
                        fragment.addPackageToCart((PackageDataSlug) firstResult);
                    }
                }
                break;
            }
        }
    }

    /**
     * Nothing is checked here; the casts and null checks run on each click.
     */
    public MultiClickListener(int kind, Object owner, Object item)
    {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
