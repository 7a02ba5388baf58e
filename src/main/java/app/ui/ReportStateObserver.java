/*
 * Observes `Resource` updates for a report screen and updates the owning fragment according to
 * `type`. Type 0 handles the member-report list: on success it stores the list and refreshes the
 * adapter; on error it logs an analytics event. Any other type handles a report download: on
 * success it downloads the file or opens it in a viewer, depending on the fragment's
 * `isDownloading` flag; on error it shows and reports the message. Every branch first checks that
 * the fragment is still added and has a context, so updates that arrive after detach do nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapter.MemberReportAdapter;
import app.api.Resource;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.binding.ItemHolder;
import common.BundleFactory;
import app.util.AnalyticsUtils;
import app.model.AllReportDetails;
import app.model.DownloadReportResponse;
import app.model.MemberReportDataResponse;
import app.model.MemberReportResults;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReportStateObserver implements Observer {

    public ReportStateObserver(ReportFragment reportFragment, int type) {
        this.owner = reportFragment;
        this.type = type;
    }

    /**
     * Every branch reads and writes this fragment's fields, including `binding`, the adapter,
     * `selectedMemberId`, and `isDownloading`.
     */
    public final ReportFragment owner;
    /**
     * 0 selects member-list handling; any other value selects download handling.
     */
    public final int type;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                // member list response
                Resource state = (Resource) value;
                final ReportFragment reportFragment = owner;
                Intrinsics.checkNotNullParameter(reportFragment, "this$0");
                // Branches are chosen by the status enum's ordinal; any ordinal above 2 leaves the
                // screen unchanged.
                switch (state.status.ordinal()) {
                    case 0:
                        // success
                        if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                            ItemHolder binding = reportFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.progress.setVisibility(View.GONE);
                            // A null payload hides the progress bar and changes nothing else.
                            MemberReportDataResponse response = (MemberReportDataResponse) state.data;
                            if (response != null) {
                                ArrayList<MemberReportResults> memberList = response.getResults();
                                // The fragment keeps its own copy of the list reference, alongside
                                // the adapter's copy.
                                reportFragment.memberDetailsList = memberList;
                                MemberReportAdapter memberAdapter = reportFragment.memberAdapter;
                                if (memberAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("reportMemberAdapter");
                                    throw null;
                                }

                                // The selected member ID is written into the adapter's expanded
                                // position, so that row opens after the refresh.
                                int selectedMemberId = reportFragment.selectedMemberId;
                                Intrinsics.checkNotNullParameter(memberList, "memberList");
                                memberAdapter.memberReports = memberList;
                                memberAdapter.expandedPosition = selectedMemberId;
                                // The whole list is redrawn, because the adapter's data was
                                // replaced outright.
                                memberAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case 1:
                        // error
                        if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                            ItemHolder binding = reportFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.progress.setVisibility(View.GONE);
                            Context context = reportFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            // The error message is logged under the "error_type" key; the user
                            // sees nothing except the progress bar disappearing.
                            Bundle bundle = BundleFactory.bundleOf("error_type", state.message);
                            FirebaseAnalytics.getInstance(context).logEvent("rcl_api_error", bundle);
                        }
                        break;
                    case 2:
                        // loading
                        if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                            ItemHolder binding = reportFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.progress.setVisibility(View.VISIBLE);
                        }
                }
                break;
            }
            default: {
                // report download response
                final Resource state2 = (Resource) value;
                final ReportFragment reportFragment2 = owner;
                Intrinsics.checkNotNullParameter(reportFragment2, "this$0");
                switch (state2.status.ordinal()) {
                    case 0:
                        // success
                        if (reportFragment2.isAdded() && reportFragment2.getContext() != null) {
                            ItemHolder binding = reportFragment2.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.progress.setVisibility(View.GONE);
                            DownloadReportResponse response = (DownloadReportResponse) state2.data;
                            if (response != null) {
                                AllReportDetails reportDetails = response.getReportDetails();
                                if (reportDetails != null) {
                                    // `isDownloading` chooses between downloading the file and
                                    // opening it in a viewer; the same report URL is used in both
                                    // cases.
                                    boolean isDownloading = reportFragment2.isDownloading;
                                    String reportUrl = reportDetails.getReportUrl();
                                    if (isDownloading) {
                                        // A null URL becomes an empty string, and in the download
                                        // path it is still passed to `downloadFile`.
                                        if (reportUrl == null) {
                                            reportUrl = "";
                                        }

                                        FragmentActivity activity = reportFragment2.requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                                        AnalyticsUtils.downloadFile(reportUrl, activity);
                                    } else {
                                        String viewUrl = reportUrl;
                                        if (reportUrl == null) {
                                            viewUrl = "";
                                        }

                                        Context context = reportFragment2.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                        // In the view path, an empty URL is skipped, so no click
                                        // event is logged and no activity is started.
                                        if (viewUrl.length() != 0) {
                                            FirebaseAnalytics.getInstance(context).logEvent("rcl_report_view_click", null);
                                            // The view intent is started from the fragment's
                                            // context and asks for PDF content at the report URL.
                                            Intent intent = new Intent("android.intent.action.VIEW");
                                            intent.setType("application/pdf");
                                            intent.setData(Uri.parse(viewUrl));
                                            context.startActivity(intent);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        // error
                        if (reportFragment2.isAdded() && reportFragment2.getContext() != null) {
                            ItemHolder binding = reportFragment2.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.progress.setVisibility(View.GONE);
                            String message = state2.message;
                            // A null message only hides the progress bar; a non-null one is shown
                            // in a snackbar and also passed to `reportError`.
                            if (message != null) {
                                ItemHolder currentBinding = reportFragment2.binding;
                                Intrinsics.checkNotNull(currentBinding);
                                RelativeLayout reportParentView = currentBinding.reportParentView;
                                Intrinsics.checkNotNullExpressionValue(reportParentView, "binding!!.reportParentView");
                                AnalyticsUtils.showSnackbar(reportParentView, message);
                                Context context = reportFragment2.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                AnalyticsUtils.reportError(context, message);
                            }
                        }
                        break;
                    case 2:
                        // loading
                        if (reportFragment2.isAdded() && reportFragment2.getContext() != null) {
                            ItemHolder binding = reportFragment2.binding;
                            Intrinsics.checkNotNull(binding);
                            // A loading update shows the progress bar, which stays visible until a
                            // success or error update hides it.
                            binding.progress.setVisibility(View.VISIBLE);
                        }
                }
                break;
            }
        }
    }
}
