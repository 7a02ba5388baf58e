/*
 * Feeds a RecyclerView with one row per MemberReportPackage, showing the package name with a
 * separator line between rows. onCreateViewHolder inflates each row from item_report_package and
 * checks its views; onBindViewHolder fills the row. Taps on the name go to a ClickRouter created
 * with the row position, the value 15 and this adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SummaryRowBinding;
import app.model.MemberReportPackage;

import com.jallelia.R;

import java.util.ArrayList;

import app.listener.ReportMemberSelectListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PackageListAdapter2 extends RecyclerView.Adapter {

    /**
     * Held by reference, so changes the caller makes to the list appear once the adapter is
     * notified.
     */
    public final ArrayList<MemberReportPackage> packages;
    public ReportMemberSelectListener memberSelectListener;

    public PackageListAdapter2(Context context, ArrayList<MemberReportPackage> packagesList, ReportMemberSelectListener reportMemberSelectListener) {
        Intrinsics.checkNotNullParameter(packagesList, "packagesList");
        Intrinsics.checkNotNullParameter(reportMemberSelectListener, "reportMemberSelectListener");
        this.packages = packagesList;
        this.memberSelectListener = reportMemberSelectListener;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = androidx.activity.ViewInflater.inflate(parent, "parent", R.layout.item_report_package, parent, false);
        // id follows the view being looked up, so the exception names the first required view that
        // is missing.
        int id = R.id.tv_package_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view,R.id.tv_package_name);
        if (textView != null) {
            id = R.id.view;
            View v2 = ViewBindings.findChildViewById(view,R.id.view);
            if (v2 != null) {
                SummaryRowBinding summaryRowBinding = new SummaryRowBinding((RelativeLayout)view, (RelativeLayout)view,textView, v2, 1);
                return new PackageViewHolder(summaryRowBinding);
            }
        }
        String resourceNeme = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceNeme));

    }

    public final class PackageViewHolder extends RecyclerView.ViewHolder {

        public final SummaryRowBinding binding;

        public PackageViewHolder(SummaryRowBinding summaryRowBinding) {
            super(summaryRowBinding.leftContainer);
            this.binding = summaryRowBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
        Intrinsics.checkNotNullParameter(packageViewHolder, "holder");
        // The last row hides its separator so no line trails the list. Every other row sets
        // VISIBLE explicitly because a recycled holder may have been the last row before.
        if ( position == packages.size() - 1){
            packageViewHolder.binding.separatorView.setVisibility(View.GONE);
        } else{
            packageViewHolder.binding.separatorView.setVisibility(View.VISIBLE);
        }
        TextView textView = packageViewHolder.binding.labelText;
        String name = packages.get(position).getName();
        // A package without a name gets an empty label.
        if (name == null) {
            name = "";
        }
        textView.setText(name);

        // A new listener is made on each bind so it carries this row's position at bind time; it
        // stays correct until items move without a rebind.
        packageViewHolder.binding.labelText.setOnClickListener(new ClickRouter(position, 15, this));
    }
}
