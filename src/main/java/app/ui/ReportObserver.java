/*
 * One LiveData observer type serves two result streams of a booking screen: mode 0 handles report
 * downloads, and any other mode handles invoice downloads. Each delivered value is cast to a
 * Resource and dispatched on its status ordinal. Ordinal 0 hides the progress bar and uses the
 * response data, 1 hides it and reports the failure with a snackbar plus error logging, and 2
 * shows it. Every branch first checks that the fragment is attached and has a context, so results
 * arriving after detachment are ignored.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.BundleFactory;
import app.api.Resource;
import app.binding.FooterBinding;
import app.model.AllReportDetails;
import app.model.DownloadInvoiceResponse;
import app.model.DownloadReportResponse;
import app.dispatch.ItemLayoutBinding;
import app.dispatch.PermissionCallback;
import app.dispatch.SuccessCallback;
import app.permission.PermissionRequest;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReportObserver implements Observer<Object> {
    @Override
    public final void onChanged(Object value) {
        Resource resource;
        String message;
        // mode is final and set in the constructor, so one instance always handles the same
        // stream.
        switch(this.mode) {
            case 0:
                // A value that is not a Resource fails here with ClassCastException.
                resource = (Resource)value;
                ViewBookingFragment reportFragment = this.fragment;
                Intrinsics.checkNotNullParameter(reportFragment, "this$0");
                switch(resource.status.ordinal()) {
                    case 0:
                        if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                            FooterBinding footer = reportFragment.binding;
                            Intrinsics.checkNotNull(footer);
                            // 8 is View.GONE, so the indicator is hidden before the response is
                            // examined.
                            footer.progress.setVisibility(8);
                            DownloadReportResponse response = (DownloadReportResponse)resource.data;
                            if (response != null) {
                                AllReportDetails reportDetailsModel = response.getReportDetails();
                                if (reportDetailsModel != null) {
                                    String reportUrl = reportDetailsModel.getReportUrl();
                                    String url = reportUrl;
                                    // A missing report URL becomes an empty string before it is
                                    // opened.
                                    if (reportUrl == null) {
                                        url = "";
                                    }

                                    FragmentActivity activity = reportFragment.requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                                    AppUtils.openUrl(url, activity);
                                }
                            }
                        }
                        break;
                    case 1:
                        if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                            FooterBinding footer = reportFragment.binding;
                            Intrinsics.checkNotNull(footer);
                            footer.progress.setVisibility(8);
                            // The server message decides whether anything is shown, but the user
                            // sees fixed text; the message itself only goes to the error reporter.
                            message = resource.message;
                            if (message != null) {
                                FooterBinding parentBinding = reportFragment.binding;
                                Intrinsics.checkNotNull(parentBinding);
                                FrameLayout parentView = parentBinding.frame;
                                Intrinsics.checkNotNullExpressionValue(parentView, "binding!!.viewBookingParentView");
                                AppUtils.showSnackbar(parentView, "Report could not be downloaded");
                                Context context = reportFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                AppUtils.reportApiError(context, message);
                            }
                        }
                        break;
                    case 2:
                        if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                            FooterBinding footer = reportFragment.binding;
                            Intrinsics.checkNotNull(footer);
                            // 0 is View.VISIBLE.
                            footer.progress.setVisibility(0);
                        }
                        break;
                    default:
                        break;
                }
                return;
            default:
                // Every mode other than 0 lands here, with the same cast and status handling as
                // above.
                resource = (Resource)value;
                ViewBookingFragment invoiceFragment = this.fragment;
                Intrinsics.checkNotNullParameter(invoiceFragment, "this$0");
                switch(resource.status.ordinal()) {
                    case 0:
                        if (invoiceFragment.isAdded() && invoiceFragment.getContext() != null) {
                            FooterBinding footer = invoiceFragment.binding;
                            Intrinsics.checkNotNull(footer);
                            footer.progress.setVisibility(8);
                            DownloadInvoiceResponse endpoint = (DownloadInvoiceResponse)resource.data;
                            // A null or empty file URL leaves the progress bar hidden and starts
                            // no download.
                            if (endpoint != null && endpoint.getFileUrl() != null) {
                                String fileUrl = endpoint.getFileUrl();
                                String url = fileUrl;
                                if (fileUrl == null) {
                                    url = "";
                                }

                                if (url.length() != 0) {
                                    // From API level 29, the file is downloaded directly with no
                                    // storage permission request.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        invoiceFragment.downloadFile(url);
                                    } else {
                                        // Older Android versions need storage permission before saving the file
                                        PermissionRequest permissionRqst = (new ItemLayoutBinding(invoiceFragment)).forPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                                        int positiveColor = Color.parseColor("#1972e8");
                                        int negativeColor = Color.parseColor("#8ab6f5");
                                        // The two parsed colors go into the request's positive and
                                        // negative fields, and PermissionCallback receives the
                                        // fragment and the URL resolved above.
                                        permissionRqst.positiveColor = positiveColor;
                                        permissionRqst.negativeColor = negativeColor;
                                        permissionRqst.callback = new SuccessCallback(16);
                                        permissionRqst.request(new PermissionCallback(6, invoiceFragment, url));
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        if (invoiceFragment.isAdded() && invoiceFragment.getContext() != null) {
                            FooterBinding footer = invoiceFragment.binding;
                            Intrinsics.checkNotNull(footer);
                            footer.progress.setVisibility(8);
                            message = resource.message;
                            if (message != null) {
                                FooterBinding parentBinding = invoiceFragment.binding;
                                Intrinsics.checkNotNull(parentBinding);
                                FrameLayout parentView = parentBinding.frame;
                                Intrinsics.checkNotNullExpressionValue(parentView, "binding!!.viewBookingParentView");

                                // Snackbar.make throws IllegalArgumentException when it finds no
                                // suitable parent for the view; catching it lets the error still
                                // be logged to analytics below.
                                try {
                                    Snackbar snackbar = Snackbar.make(parentView, "Invoice could not be downloaded", Snackbar.LENGTH_LONG);
                                    // The snackbar gets a fixed background and text color, text
                                    // limited to three lines, and a minimum height of 100 pixels.
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#0E3F6C"));
                                    int sbErrorColor = Color.parseColor("#FFFFFF");
                                    ((TextView) snackbar.getView().findViewById(com.jallelia.R.id.snackbar_text)).setTextColor(sbErrorColor);
                                    ((TextView) snackbar.getView().findViewById(com.jallelia.R.id.snackbar_text)).setMaxLines(3);
                                    snackbar.getView().setMinimumHeight(100);
                                    snackbar.show();
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }

                            }

                            // The message is read again and, when present, logged to Firebase as
                            // an rcl_api_error event with its text as error_type.
                            String errorMsg = resource.message;
                            if (errorMsg != null) {
                                Context context = invoiceFragment.requireContext();
                                Bundle bAnalytics = BundleFactory.checkedBundleOf(context, "requireContext()", "error_type", errorMsg);
                                FirebaseAnalytics.getInstance(context).logEvent("rcl_api_error", bAnalytics);
                            }
                        }
                        break;
                    case 2:
                        if (invoiceFragment.isAdded() && invoiceFragment.getContext() != null) {
                            FooterBinding footer = invoiceFragment.binding;
                            Intrinsics.checkNotNull(footer);
                            footer.progress.setVisibility(0);
                        }
                        break;
                    default:
                        break;
                }

        }

    }

    /**
     * 0 selects report handling; any other value selects invoice handling.
     */
    public final int mode;
    public final ViewBookingFragment fragment;

    public ReportObserver(ViewBookingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
