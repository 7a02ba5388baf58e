/*
 * Reacts to LiveData updates for ReportFragment, with a single class serving two streams chosen by
 * the constructor's type. For the member list, it hides the progress bar and then either shows the
 * empty view or copies the members into the fragment's list and builds a new MemberReportAdapter
 * for the recycler view. For a report download, it checks the fragment's isDownloading flag: if
 * set, the URL goes to the download helper; if not, the URL opens through a PDF viewer intent.
 * Each branch switches on the ordinal of the Resource status and touches the fragment's binding
 * only while the fragment is added and has a context.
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
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MemberReportAdapter;
import app.api.Resource;
import app.binding.FragmentReportBinding;
import app.model.AllReportDetails;
import app.model.DownloadReportResponse;
import app.model.MemberRecord;
import app.model.MemberReportResults;
import common.BundleFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.SharedPreferenceHelper;
import app.util.AnalyticsUtils;

import java.util.ArrayList;

public final class ReportObserver2 implements Observer {
    /**
     * Fixed at construction, so an instance always handles the same stream.
     */
    public final int type;
    public final ReportFragment fragment;

    public ReportObserver2(ReportFragment reportFragment, int i) {
        this.type = i;
        this.fragment = reportFragment;
    }

    // Type 0 observes the member list, any other type the report download
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                ReportFragment reportFragment = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(reportFragment, "this$0");
                // Only ordinals 0, 1 and 2 are handled: 1 logs rcl_api_error and hides the bar, 2
                // makes the bar visible, and 0 carries the data; any other ordinal does nothing.
                int i2 = resource.status.ordinal();
                View view;
                if (i2 != 0) {
                    if (i2 == 1) {
                        if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                            Context requireContext = reportFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            // The resource message is sent to Firebase as the error_type parameter
                            // of the event.
                            Bundle bundle = BundleFactory.bundleOf("error_type", resource.message);
                            FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_api_error", bundle);
                            FragmentReportBinding errorBinding = reportFragment.binding;
                            Intrinsics.checkNotNull(errorBinding);
                            // 8 is View.GONE and 0 is View.VISIBLE throughout this class.
                            errorBinding.progressBar.setVisibility(8);
                        }
                        return;
                    }
                    // Any ordinal other than 2 returns here, as does the loading case when the
                    // fragment is detached.
                    if (i2 != 2 || !reportFragment.isAdded() || reportFragment.getContext() == null) {
                        return;
                    }
                    FragmentReportBinding binding = reportFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The bar is only chosen here; the shared setVisibility(0) after the if/else
                    // is what shows it.
                    view = binding.progressBar;
                } else {
                    if (!reportFragment.isAdded() || reportFragment.getContext() == null) {
                        return;
                    }
                    FragmentReportBinding binding = reportFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.progressBar.setVisibility(8);
                    // The data is cast to an ArrayList of MemberRecord without a check. A null
                    // list leaves the bar hidden and changes nothing else.
                    ArrayList<MemberRecord> arrayList = (ArrayList) resource.data;
                    if (arrayList == null) {
                        return;
                    }
                    // An empty list shows the no-data view and hides the recycler, and returns
                    // before the fragment's member list is cleared, so earlier members stay in it.
                    if (arrayList.isEmpty()) {
                        FragmentReportBinding binding2 = reportFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.noDataView.setVisibility(0);
                        FragmentReportBinding binding3 = reportFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.recyclerView.setVisibility(8);
                        return;
                    }
                    // The list is cleared and refilled in place, so a previous 3 members followed
                    // by a new list of 2 leave exactly those 2, while the list object itself stays
                    // the same.
                    reportFragment.memberList.clear();
                    reportFragment.memberList.addAll(arrayList);
                    // A new adapter is built on every non-empty update and receives the fragment's
                    // own member and detail lists along with the fragment and the preference
                    // helper.
                    if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                        Context requireContext2 = reportFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        ArrayList<MemberRecord> memberList = reportFragment.memberList;
                        ArrayList<MemberReportResults> memberDetailsList = reportFragment.memberDetailsList;
                        SharedPreferenceHelper sharedPreference = reportFragment.sharedPreference;
                        if (sharedPreference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        reportFragment.memberAdapter = new MemberReportAdapter(requireContext2, memberList, memberDetailsList, reportFragment, sharedPreference);
                        FragmentReportBinding binding4 = reportFragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        RecyclerView recyclerView = binding4.recyclerView;
                        // setHasFixedSize tells RecyclerView that adapter changes do not change
                        // the view's own size, so it need not re-measure itself on each change.
                        recyclerView.setHasFixedSize(true);
                        MemberReportAdapter memberAdapter = reportFragment.memberAdapter;
                        if (memberAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("reportMemberAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(memberAdapter);
                    }
                    FragmentReportBinding binding5 = reportFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    // Once data has arrived, the empty view is hidden and the recycler becomes the
                    // view made visible below.
                    binding5.noDataView.setVisibility(8);
                    FragmentReportBinding binding6 = reportFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    view = binding6.recyclerView;
                }
                // Shared exit for the loading and data cases: whichever view was chosen above is
                // shown.
                view.setVisibility(0);
                return;
            }
            default: {
                ReportFragment reportFragment3 = this.fragment;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(reportFragment3, "this$0");
                // Same ordinal scheme as the member list: 2 shows the bar, 1 is a failed download,
                // 0 carries the response.
                int i4 = resource2.status.ordinal();
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 == 2 && reportFragment3.isAdded() && reportFragment3.getContext() != null) {
                            FragmentReportBinding binding7 = reportFragment3.binding;
                            Intrinsics.checkNotNull(binding7);
                            binding7.progressBar.setVisibility(0);
                        }
                    } else if (reportFragment3.isAdded() && reportFragment3.getContext() != null) {
                        FragmentReportBinding binding8 = reportFragment3.binding;
                        Intrinsics.checkNotNull(binding8);
                        binding8.progressBar.setVisibility(8);
                        String message = resource2.message;
                        // With a message, the user sees a snackbar with fixed text and a toast
                        // with the message; with a null message the bar is only hidden.
                        if (message != null) {
                            FragmentReportBinding binding9 = reportFragment3.binding;
                            Intrinsics.checkNotNull(binding9);
                            RelativeLayout reportParentView = binding9.reportParentView;
                            Intrinsics.checkNotNullExpressionValue(reportParentView, "binding!!.reportParentView");
                            AnalyticsUtils.showSnackbar(reportParentView, "Report could not be downloaded");
                            Context requireContext4 = reportFragment3.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                            AnalyticsUtils.showToast(requireContext4, message);
                        }
                    }
                } else if (reportFragment3.isAdded() && reportFragment3.getContext() != null) {
                    FragmentReportBinding binding10 = reportFragment3.binding;
                    Intrinsics.checkNotNull(binding10);
                    binding10.progressBar.setVisibility(8);
                    DownloadReportResponse downloadReportResponse = (DownloadReportResponse) resource2.data;
                    // Nothing further happens when the response or its report details are null.
                    if (downloadReportResponse != null) {
                        AllReportDetails reportDetails = downloadReportResponse.getReportDetails();
                        if (reportDetails != null) {
                            // isDownloading chooses between saving and viewing. When it is set, a
                            // null URL becomes the empty string and is still passed to the
                            // download helper.
                            boolean z = reportFragment3.isDownloading;
                            String str = "";
                            String reportUrl = reportDetails.getReportUrl();
                            if (z) {
                                String url = reportUrl != null ? reportUrl : str;
                                FragmentActivity requireActivity = reportFragment3.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                AnalyticsUtils.downloadReport(url, requireActivity);
                            } else {
                                if (reportUrl != null) {
                                    str = reportUrl;
                                }
                                Context requireContext3 = reportFragment3.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                                if (str.length() != 0) {
                                    FirebaseAnalytics.getInstance(requireContext3).logEvent("rcl_report_view_click", null);
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    intent.setType("application/pdf");
                                    intent.setData(Uri.parse(str));
                                    requireContext3.startActivity(intent);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
