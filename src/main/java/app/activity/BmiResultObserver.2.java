package app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;
import com.jallelia.activities.BMIResultActivity;

import app.api.Resource;
import app.binding.DashboardBinding;
import app.prefs.SharedPreferenceHelper;
import app.model.AddMemberToPackageResponse;
import app.model.CreateCartResponse;
import app.util.AppUtils;

public final class BmiResultObserver implements Observer {
    // 0 observes the add-member result, any other value the remove-packages result
    public final int id;
    public final BMIResultActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0: {
                BMIResultActivity activity = this.activity;
                Resource resource = (Resource) obj;
                boolean refresh = BMIResultActivity.shouldRefreshPackages;
                // 0: success, 1: error, 2: loading
                int statusIndex = resource.status.ordinal();
                if (statusIndex != 0) {
                    if (statusIndex != 1) {
                        if (statusIndex == 2) {
                            DashboardBinding binding = activity.binding;
                            binding.progressBar.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    DashboardBinding binding = activity.binding;
                    binding.progressBar.setVisibility(8);
                    if (resource.message != null) {
                        DashboardBinding snackbarBinding = activity.binding;
                        ConstraintLayout constraintLayout = (ConstraintLayout) snackbarBinding.clParentBmi;
                        try {
                            Snackbar snackbar = Snackbar.make(constraintLayout, "Package could not be added", Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0E3F6C"));
                            int color = Color.parseColor("#FFFFFF");
                            ((TextView) snackbar.getView().findViewById(com.jallelia.R.id.snackbar_text)).setTextColor(color);
                            ((TextView) snackbar.getView().findViewById(com.jallelia.R.id.snackbar_text)).setMaxLines(3);
                            snackbar.getView().setMinimumHeight(100);
                            snackbar.show();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    String message = resource.message;
                    if (message != null) {
                        DashboardBinding errorBinding = activity.binding;
                        errorBinding.progressBar.setVisibility(8);
                        Bundle bundle = new Bundle();
                        bundle.putString("error_type", message);
                        FirebaseAnalytics.getInstance(activity).logEvent("rcl_api_error", bundle);
                        return;
                    }
                    return;
                }
                AddMemberToPackageResponse addMemberToPackageResponse = (AddMemberToPackageResponse) resource.data;
                if (addMemberToPackageResponse != null) {
                    DashboardBinding binding = activity.binding;
                    binding.progressBar.setVisibility(8);
                    if ("Member Added".equals(addMemberToPackageResponse.getStatus())) {
                        activity.refreshPending = false;
                    }
                }
                return;
            }
            default: {
                BMIResultActivity activity = this.activity;
                Resource resource = (Resource) obj;
                boolean refresh = BMIResultActivity.shouldRefreshPackages;
                if (activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    // 0: success, 1: error, 2: loading
                    int statusIndex = resource.status.ordinal();
                    if (statusIndex != 0) {
                        if (statusIndex != 1) {
                            if (statusIndex == 2) {
                                DashboardBinding binding = activity.binding;
                                binding.progressBar.setVisibility(0);
                            }
                        } else {
                            DashboardBinding binding = activity.binding;
                            binding.progressBar.setVisibility(8);
                            if ("remove_packages_list_api_logout".equals(resource.message)) {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                // new task with the back stack cleared
                                intent.setFlags(872448000);
                                activity.startActivity(intent);
                            } else {
                                String message = resource.message;
                                if (message != null) {
                                    DashboardBinding rootBinding = activity.binding;
                                    ConstraintLayout root = rootBinding.root;
                                    AppUtils.showSnackbar(root, "Package could not be added");
                                    AppUtils.logError(activity, message);
                                }
                            }
                        }
                    } else {
                        DashboardBinding binding = activity.binding;
                        binding.progressBar.setVisibility(8);
                        CreateCartResponse createCartResponse = (CreateCartResponse) resource.data;
                        if (createCartResponse != null && "Packages removed successfully".equals(createCartResponse.getStatus())) {
                            RecyclerView.Adapter adapter = activity.bmiPackageAdapter;
                            adapter.notifyDataSetChanged();
                            SharedPreferenceHelper sharedPreferences = activity.sharedPreferences;
                            sharedPreferences.saveSelectedPackages(activity.selectedPackages);
                            activity.refreshPackages();
                        }
                    }
                }
                return;
            }
        }
    }

    public BmiResultObserver(BMIResultActivity bMIResultActivity, int i) {
        this.id = i;
        this.activity = bMIResultActivity;
    }
}
