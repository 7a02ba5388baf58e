package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.BundleFactory;
import app.api.Resource;
import app.binding.FooterBinding;
import app.common.EnumOrdinals;
import app.model.AllReportDetails;
import app.model.DownloadInvoiceResponse;
import app.model.DownloadReportResponse;
import app.dispatch.ItemLayoutBinding;
import app.dispatch.PermissionCallback;
import app.dispatch.SuccessCallback;
import app.permission.PermissionRequest;
import app.util.AppUtils;
import se.Intrinsics;

public final class ReportObserver implements Observer<Object> {
    @Override
    public final void onChanged(Object value) {
        Resource resource;
        String message;
        switch(this.mode) {
            case 0:
                resource = (Resource)value;
                ViewBookingFragment reportFragment = this.fragment;
                Intrinsics.f(reportFragment, "this$0");
                switch(EnumOrdinals.ordinal(resource.status)) {
                    case 0:
                        if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                            FooterBinding footer = reportFragment.binding;
                            Intrinsics.c(footer);
                            footer.progress.setVisibility(8);
                            DownloadReportResponse response = (DownloadReportResponse)resource.data;
                            if (response != null) {
                                AllReportDetails reportDetailsModel = response.getReportDetails();
                                if (reportDetailsModel != null) {
                                    String reportUrl = reportDetailsModel.getReportUrl();
                                    String url = reportUrl;
                                    if (reportUrl == null) {
                                        url = "";
                                    }

                                    FragmentActivity activity = reportFragment.requireActivity();
                                    Intrinsics.e(activity, "requireActivity()");
                                    AppUtils.openUrl(url, activity);
                                }
                            }
                        }
                        break;
                    case 1:
                        if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                            FooterBinding footer = reportFragment.binding;
                            Intrinsics.c(footer);
                            footer.progress.setVisibility(8);
                            message = resource.message;
                            if (message != null) {
                                FooterBinding parentBinding = reportFragment.binding;
                                Intrinsics.c(parentBinding);
                                FrameLayout parentView = parentBinding.frame;
                                Intrinsics.e(parentView, "binding!!.viewBookingParentView");
                                AppUtils.showSnackbar(parentView, "Report could not be downloaded");
                                Context context = reportFragment.requireContext();
                                Intrinsics.e(context, "requireContext()");
                                AppUtils.reportApiError(context, message);
                            }
                        }
                        break;
                    case 2:
                        if (reportFragment.isAdded() && reportFragment.getContext() != null) {
                            FooterBinding footer = reportFragment.binding;
                            Intrinsics.c(footer);
                            footer.progress.setVisibility(0);
                        }
                        break;
                    default:
                        break;
                }
                return;
            default:
                resource = (Resource)value;
                ViewBookingFragment invoiceFragment = this.fragment;
                Intrinsics.f(invoiceFragment, "this$0");
                switch(EnumOrdinals.ordinal(resource.status)) {
                    case 0:
                        if (invoiceFragment.isAdded() && invoiceFragment.getContext() != null) {
                            FooterBinding footer = invoiceFragment.binding;
                            Intrinsics.c(footer);
                            footer.progress.setVisibility(8);
                            DownloadInvoiceResponse endpoint = (DownloadInvoiceResponse)resource.data;
                            if (endpoint != null && endpoint.getFileUrl() != null) {
                                String fileUrl = endpoint.getFileUrl();
                                String url = fileUrl;
                                if (fileUrl == null) {
                                    url = "";
                                }

                                if (url.length() != 0) {
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        invoiceFragment.downloadFile(url);
                                    } else {
                                        // Older Android versions need storage permission before saving the file
                                        PermissionRequest permissionRqst = (new ItemLayoutBinding(invoiceFragment)).forPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                                        int positiveColor = Color.parseColor("#1972e8");
                                        int negativeColor = Color.parseColor("#8ab6f5");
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
                            Intrinsics.c(footer);
                            footer.progress.setVisibility(8);
                            message = resource.message;
                            if (message != null) {
                                FooterBinding parentBinding = invoiceFragment.binding;
                                Intrinsics.c(parentBinding);
                                FrameLayout parentView = parentBinding.frame;
                                Intrinsics.e(parentView, "binding!!.viewBookingParentView");

                                try {
                                    Snackbar snackbar = Snackbar.j(parentView, "Invoice could not be downloaded");
                                    snackbar.c.setBackgroundColor(Color.parseColor("#0E3F6C"));
                                    int sbErrorColor = Color.parseColor("#FFFFFF");
                                    snackbar.i().setTextColor(sbErrorColor);
                                    snackbar.i().setMaxLines(3);
                                    snackbar.c.setMinimumHeight(100);
                                    snackbar.k();
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }

                            }

                            String errorMsg = resource.message;
                            if (errorMsg != null) {
                                Context context = invoiceFragment.requireContext();
                                Bundle bAnalytics = BundleFactory.createBundle(context, "requireContext()", "error_type", errorMsg);
                                FirebaseAnalytics.getInstance(context).a(bAnalytics, "rcl_api_error");
                            }
                        }
                        break;
                    case 2:
                        if (invoiceFragment.isAdded() && invoiceFragment.getContext() != null) {
                            FooterBinding footer = invoiceFragment.binding;
                            Intrinsics.c(footer);
                            footer.progress.setVisibility(0);
                        }
                        break;
                    default:
                        break;
                }

        }

    }

    public final int mode;
    public final ViewBookingFragment fragment;

    public ReportObserver(ViewBookingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
