/*
 * Binds a list of member reports to report rows. Each row shows a creation date, a booking id, and
 * a status label whose text, colours and icons follow the report status, plus a nested package
 * list served by a new MemberSelectAdapter. When a report has additional members, the first of
 * them supplies the id, status and packages instead of the report itself. That member is wrapped
 * in a Kotlin Ref holder shared by its click listeners. Each listener is given this adapter, so it
 * can reach selectListener when the click happens.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import app.databinding.ReportRowBinding;
import common.BundleFactory;
import app.listener.ReportMemberSelectListener;
import app.model.MemberReportAdditionalMembers;
import app.model.MemberReportPackage;
import app.model.MemberReportResults;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class MemberReportChildAdapter extends RecyclerView.Adapter<MemberReportChildAdapter.ViewHolder> {
    /**
     * Used for colours, drawables and nested layout managers, and checked with
     * Objects.requireNonNull before each nested adapter is built.
     */
    public final Context context;
    /**
     * Read by position during binding, and its size is the item count. The list passed to the
     * constructor is kept as is, so changes to it show only after the adapter is notified.
     */
    public ArrayList<MemberReportResults> memberReports;
    /**
     * Passed to every nested MemberSelectAdapter when a row is bound, and read again by
     * ActionClickListener when a download is clicked.
     */
    public ReportMemberSelectListener selectListener;

    /**
     * Keeps the row's binding so binding a row needs no further view lookups.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ReportRowBinding binding;

        public ViewHolder(ReportRowBinding binding) {
            super(binding.variant == 1 ? (RelativeLayout)binding.root :(RelativeLayout)binding.root);
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_report_data_row, parent, false);
        // Each lookup records its id first so a missing view can be reported by name.
        int missingId = R.id.ll_booking_details_intro;
        LinearLayout llBookingDetailsIntro = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_booking_details_intro);
        if (llBookingDetailsIntro != null) {
            missingId = R.id.rl_download_report;
            RelativeLayout rlDownloadReport = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_download_report);
            if (rlDownloadReport != null) {
                // The inflated root is itself the RelativeLayout, and it is passed twice to the
                // binding below.
                RelativeLayout root = (RelativeLayout) view;
                missingId = R.id.rl_view_report;
                RelativeLayout rlViewReport = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_view_report);
                if (rlViewReport != null) {
                    missingId = R.id.rv_report_data;
                    RecyclerView rvReportData = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_report_data);
                    if (rvReportData != null) {
                        missingId = R.id.tv_booking_id;
                        TextView tvBookingId = (TextView) ViewBindings.findChildViewById(view, R.id.tv_booking_id);
                        if (tvBookingId != null) {
                            missingId = R.id.tv_booking_id_value;
                            TextView tvBookingIdValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_booking_id_value);
                            if (tvBookingIdValue != null) {
                                missingId = R.id.tv_date;
                                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
                                if (tvDate != null) {
                                    missingId = R.id.tv_date_value;
                                    TextView tvDateValue = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.tv_date_value);
                                    if (tvDateValue != null) {
                                        missingId = R.id.tv_download;
                                        TextView tvDownload = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.tv_download);
                                        if (tvDownload != null) {
                                            missingId = R.id.tv_edit_here;
                                            TextView tvEditHere = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_edit_here);
                                            if (tvEditHere != null) {
                                                missingId = R.id.tv_report_status;
                                                TextView tvReportStatus = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tv_report_status);
                                                if (tvReportStatus != null) {
                                                    missingId = R.id.tv_report_status_value;
                                                    TextView tvReportStatusValue = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tv_report_status_value);
                                                    if (tvReportStatusValue != null) {
                                                        missingId = R.id.tv_view;
                                                        TextView tvView = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tv_view);
                                                        if (tvView != null) {
                                                            missingId = R.id.view_booking_details_intro;
                                                            View viewBookingDetailsIntro = ViewBindings.findChildViewById(view,
                                                                    R.id.view_booking_details_intro);
                                                            if (viewBookingDetailsIntro != null) {
                                                                // Reached only when all fourteen lookups find their
                                                                // view. The trailing 2 is passed to the binding as
                                                                // given.
                                                                ReportRowBinding binding = new ReportRowBinding(root, llBookingDetailsIntro,
                                                                        rlDownloadReport, root, rlViewReport, rvReportData,
                                                                        tvBookingId, tvBookingIdValue, tvDate, tvDateValue,
                                                                        tvDownload, tvEditHere, tvReportStatus,
                                                                        tvReportStatusValue, tvView, viewBookingDetailsIntro, 2);
                                                                return new MemberReportChildAdapter.ViewHolder(binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here, with missingId naming the first absent view. For
        // example, if tv_date is missing, the exception names tv_date. getResourceName returns the
        // full package:type/entry name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReportRowBinding binding = holder.binding;
        MemberReportResults memberReportResults = memberReports.get(position);
        MemberReportResults mainMemberReport = memberReportResults;
        // Only the first row can show the edit link. Every branch sets visibility explicitly
        // because recycled holders keep their old state.
        if (position == 0) {
            String collectionDate = mainMemberReport.getCollectionDate();
            Integer dayDifference = AppUtils.getDayDifference(collectionDate == null ? "" : collectionDate);
            // A null day difference throws here instead of at the comparison.
            Objects.requireNonNull(dayDifference);
            // The collection date is turned into a day count by AppUtils. A count of 3 shows the
            // edit link, while 4 hides it.
            if (dayDifference <= 3) {
                binding.tvEditHere.setVisibility(View.VISIBLE);
            } else {
                binding.tvEditHere.setVisibility(View.GONE);
            }
        } else {
            binding.tvEditHere.setVisibility(View.GONE);
        }
        String createdAt = mainMemberReport.getCreatedAt();
        // A null createdAt becomes an empty string before formatting.
        String str = createdAt == null ? "" : createdAt;
        // The output pattern joins the text given to BundleFactory.newBuilder, the day suffix for
        // the same createdAt, and ' MMM yyyy. In Java date patterns, text between single quotes is
        // taken literally, so the suffix is printed as is.
        StringBuilder stringBuilder = BundleFactory.newBuilder("d'");
        String str2 = mainMemberReport.getCreatedAt();
        ((TextView) binding.tvDateValue).setText(AppUtils.formatDate(str, "yyyy-MM-dd", stringBuilder.append(AppUtils.getDaySuffix(str2 != null ? str2 : "")).append("' MMM yyyy").toString()));
        TextView textView = binding.tvBookingIdValue;
        Integer pk = mainMemberReport.getPk();
        // A null pk is shown as 0. This value is overwritten below when the report has additional
        // members.
        textView.setText(String.valueOf(pk!= null ? pk.intValue() : 0));
        // The edit link always receives the main report with code 0, even when an additional
        // member drives the rest of the row.
        binding.tvEditHere.setOnClickListener(new MemberReportClickListener(mainMemberReport, this,0));
        // Download icon resource, blue by default. The partial branches keep the blue icon, and
        // the In-Process branches switch it to grey.
        int i = R.drawable.ic_download_blue;
        // With at least one additional member, only the first one is shown. The others in the list
        // are not read here.
        if (!mainMemberReport.getAdditionalMembers().isEmpty()) {
            // The holder lets MultiClickListener and ActionClickListener read the same member
            // object that was chosen for this bind.
            Ref.ObjectRef additionalMemberReport = new Ref.ObjectRef<>();
            Object obj = mainMemberReport.getAdditionalMembers().get(0);
            additionalMemberReport.element = obj;
            TextView textView2 = binding.tvBookingIdValue;
            Integer pk2 = ((MemberReportAdditionalMembers) additionalMemberReport.element).getPrimaryKey();
            // Replaces the report's pk with the first additional member's primary key, with null
            // shown as 0.
            textView2.setText(String.valueOf(pk2 != null ? pk2.intValue() : 0));
            // Partial status: golden label, grey-stroke view button and blue-stroke download
            // button. The download icon stays blue.
            if (!(((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus() == null || ((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus().length() == 0) && Objects.equals(((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus(), "partial")) {
                binding.tvReportStatusValue.setText("Partially Ready");
                binding.tvReportStatusValue.setTextColor(context.getResources().getColor(R.color.golden, null));
                RelativeLayout relativeLayout2 = (RelativeLayout)binding.rlViewReport;
                relativeLayout2.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_grey_stroke_report, null));
                relativeLayout2 = (RelativeLayout)binding.rlDownloadReport;
                relativeLayout2.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
                binding.tvView.setTextColor(context.getResources().getColor(R.color.medium_grey, null));
                ((TextView) binding.tvDownload).setTextColor(context.getResources().getColor(R.color.madison, null));
                binding.tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye_grey, 0, 0, 0);
            } else if (((((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus() == null || ((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus().length() == 0) ? 1 : 0) != 0 || !Objects.equals(((MemberReportAdditionalMembers) additionalMemberReport.element).getReportStatus(), "consolidate")) {
                binding.tvReportStatusValue.setText("In-Process");
                binding.tvReportStatusValue.setTextColor(context.getResources().getColor(R.color.madison, null));
                RelativeLayout relativeLayout3 = (RelativeLayout)binding.rlViewReport;
                relativeLayout3.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_grey_stroke_report, null));
                relativeLayout3 = (RelativeLayout)binding.rlDownloadReport;
                relativeLayout3.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_grey_stroke_report, null));
                binding.tvView.setTextColor(context.getResources().getColor(R.color.medium_grey, null));
                ((TextView) binding.tvDownload).setTextColor(context.getResources().getColor(R.color.medium_grey, null));
                binding.tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye_grey, 0, 0, 0);
                i = R.drawable.ic_download_grey;
            } else {
                binding.tvReportStatusValue.setText("Ready");
                binding.tvReportStatusValue.setTextColor(context.getResources().getColor(R.color.green, null));
                RelativeLayout relativeLayout4 = (RelativeLayout)binding.rlViewReport;
                relativeLayout4.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
                relativeLayout4 = (RelativeLayout)binding.rlDownloadReport;
                relativeLayout4.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
                binding.tvView.setTextColor(context.getResources().getColor(R.color.madison, null));
                ((TextView) binding.tvDownload).setTextColor(context.getResources().getColor(R.color.madison, null));
                binding.tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye_blue, 0, 0, 0);
                i = R.drawable.ic_download_blue;
            }
            ((TextView) binding.tvDownload).setCompoundDrawablesWithIntrinsicBounds(i, 0, 0, 0);
            ((RecyclerView)binding.rvReportData).setLayoutManager(new LinearLayoutManager(this.context));
            Context context = this.context;
            Objects.requireNonNull(context);
            ArrayList<MemberReportPackage> list = ((MemberReportAdditionalMembers) additionalMemberReport.element).getPackages();
            ReportMemberSelectListener listener = this.selectListener;
            // The nested adapter receives this member's packages and the listener current at bind
            // time.
            RecyclerView.Adapter<MemberSelectAdapter.ViewHolder> adapter  = new MemberSelectAdapter(context, list, listener);
            ((RecyclerView)binding.rvReportData).setAdapter(adapter);
            // View clicks go to MultiClickListener with code 1, and download clicks go to
            // ActionClickListener with code 0. Both receive the same Ref holder. Code 0 acts only
            // for partial or consolidate status.
            adapter.notifyDataSetChanged();
            (((RelativeLayout)binding.rlViewReport)).setOnClickListener(new MultiClickListener(1, additionalMemberReport, this));
            ((RelativeLayout)binding.rlDownloadReport).setOnClickListener(new ActionClickListener(0,  additionalMemberReport, this));
        } else {
            // Without additional members, the report's own status drives the same three-way
            // choice.
            if (!(mainMemberReport.getReportStatus() == null || mainMemberReport.getReportStatus().length() == 0) && Objects.equals(mainMemberReport.getReportStatus(), "partial")) {
                binding.tvReportStatusValue.setText("Partial Ready");
                binding.tvReportStatusValue.setTextColor(context.getResources().getColor(R.color.golden, null));
                RelativeLayout relativeLayout7 = (RelativeLayout)binding.rlViewReport;
                relativeLayout7.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_grey_stroke_report, null));
                relativeLayout7 = (RelativeLayout)binding.rlDownloadReport;
                relativeLayout7.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
                binding.tvView.setTextColor(context.getResources().getColor(R.color.medium_grey, null));
                ((TextView) binding.tvDownload).setTextColor(context.getResources().getColor(R.color.madison, null));
                binding.tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye_grey, 0, 0, 0);
            } else if (((mainMemberReport.getReportStatus() == null || mainMemberReport.getReportStatus().length() == 0) ? 1 : 0) != 0 || !Objects.equals(mainMemberReport.getReportStatus(), "consolidate")) {
                binding.tvReportStatusValue.setText("In-Process");
                binding.tvReportStatusValue.setTextColor(context.getResources().getColor(R.color.madison, null));
                RelativeLayout relativeLayout6 = (RelativeLayout)binding.rlViewReport;
                relativeLayout6.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_grey_stroke_report, null));
                relativeLayout6 = (RelativeLayout)binding.rlDownloadReport;
                relativeLayout6.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_grey_stroke_report, null));
                binding.tvView.setTextColor(context.getResources().getColor(R.color.medium_grey, null));
                ((TextView) binding.tvDownload).setTextColor(context.getResources().getColor(R.color.medium_grey, null));
                binding.tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye_grey, 0, 0, 0);
                i =  R.drawable.ic_download_grey;
            } else {
                binding.tvReportStatusValue.setText("Ready");
                binding.tvReportStatusValue.setTextColor(context.getResources().getColor(R.color.green, null));
                RelativeLayout relativeLayout5 = (RelativeLayout)binding.rlViewReport;
                relativeLayout5.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
                relativeLayout5 = (RelativeLayout)binding.rlDownloadReport;
                relativeLayout5.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
                binding.tvView.setTextColor(context.getResources().getColor(R.color.madison, null));
                ((TextView) binding.tvDownload).setTextColor(context.getResources().getColor(R.color.madison, null));
                binding.tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye_blue, 0, 0, 0);
                i =  R.drawable.ic_download_blue;
            }
            ((TextView) binding.tvDownload).setCompoundDrawablesWithIntrinsicBounds(i, 0, 0, 0);

            ((RecyclerView)binding.rvReportData).setLayoutManager(new LinearLayoutManager(this.context));
            Context context2 = this.context;
            Objects.requireNonNull(context2);
            // The nested list shows the main report's own packages.
            ArrayList<MemberReportPackage> list = mainMemberReport.getPackages();
            ReportMemberSelectListener listener = this.selectListener;
            RecyclerView.Adapter<MemberSelectAdapter.ViewHolder> adapter = new MemberSelectAdapter(context2, list, listener);
            ((RecyclerView)binding.rvReportData).setAdapter(adapter);
            // View clicks go to MemberReportClickListener with code 1, and download clicks go to
            // MultiClickListener with code 2. Both are given the main report rather than a Ref
            // holder.
            adapter.notifyDataSetChanged();
            (((RelativeLayout)binding.rlViewReport)).setOnClickListener(new MemberReportClickListener(mainMemberReport, this,1));

            (((RelativeLayout)binding.rlDownloadReport)).setOnClickListener(new MultiClickListener(2, mainMemberReport, this));
        }
    }

    @Override
    public int getItemCount() {
        // One row per report. The count does not depend on how many additional members a report
        // has.
        return memberReports.size();
    }

    /**
     * Stores the three references without checking or copying them, so the context may be null
     * until a bind reaches requireNonNull.
     */
    public MemberReportChildAdapter(Context context, ArrayList<MemberReportResults> arrayList, ReportMemberSelectListener reportMemberSelectListener) {
        this.context = context;
        this.memberReports = arrayList;
        this.selectListener = reportMemberSelectListener;
    }
}
