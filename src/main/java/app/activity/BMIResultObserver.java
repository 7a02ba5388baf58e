/*
 * Routes LiveData results for the BMI result screen to one handler, chosen by the type given at
 * construction. Type 0 looks up a package and, on success, requests it from the consumer view
 * model by city; 1 handles cart creation; 3 handles adding a member to a package; 4 handles
 * removing packages from the cart; any other value handles the loaded cart list. The handlers
 * coordinate through the activity's refreshPending flag: cart creation sets it and reloads the
 * cart, the cart-list handler sends an add-member request while it is set and memberId is
 * positive, and a "Member Added" result clears it. Errors hide the progress bar, show feedback or
 * log an rcl_api_error analytics event. The logout messages send the user to LoginActivity.
 */
package app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.api.Resource;
import app.binding.DashboardBinding;
import app.model.CreateCartResponse;
import app.model.OtpVerifyUserResponse;
import app.model.PackageCartResponse;
import app.model.PackageHealthInfo;
import app.model.Product;
import common.BundleFactory;
import city.CityInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;
import com.jallelia.activities.BMIResultActivity;
import app.prefs.SharedPreferenceHelper;
import request.AddMemberRequest;
import kotlin.jvm.internal.Intrinsics;
import state.LoadingState;
import app.util.AppUtils;
import app.viewmodel.AddMemberToPackageViewModel;
import app.viewmodel.ConsumerViewModel;

import java.util.ArrayList;
import java.util.List;

// Observes the BMI result screen's API results: 0 = package lookup, 1 = cart creation, otherwise = cart loading.
import android.graphics.Color;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.snackbar.Snackbar;
import app.model.AddMemberToPackageResponse;
public final class BMIResultObserver implements Observer {

    /**
     * Fixed for the observer's lifetime, so each result stream needs its own instance with the
     * matching type; unlisted values fall to the cart-list handler.
     */
    public final int type;
    public final BMIResultActivity activity;

    public BMIResultObserver(BMIResultActivity resultActivity, int type) {
        this.type = type;
        this.activity = resultActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every handler reads the status by ordinal, so reordering the status enum's constants
        // would silently change which branch runs.
        switch (this.type) {
            case 0: {
                BMIResultActivity resultActivity = this.activity;
                Resource resource = (Resource) obj;
                // Throws if the activity is null, before any of its fields are read.
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                int status = resource.status.ordinal();
                // Only success and error are acted on here; loading is ignored. An error only logs
                // rcl_api_error with the message as error_type.
                if (status != 0) {
                    if (status == 1) {
                        Bundle errorBundle = BundleFactory.bundleOf("error_type", resource.message);
                        FirebaseAnalytics.getInstance(resultActivity).logEvent("rcl_api_error", errorBundle);
                        return;
                    }
                    return;
                } else if (((PackageHealthInfo) resource.data) != null ? Intrinsics.areEqual(((PackageHealthInfo) resource.data).getStatus(), Boolean.TRUE) : false) {
                    PackageHealthInfo packageHealthInfo = (PackageHealthInfo) resource.data;
                    if (packageHealthInfo != null) {
                        String packageId = packageHealthInfo.getPackageId();
                        // Without a package id or a network connection the request is skipped,
                        // with no message to the user.
                        if (packageId != null && AppUtils.isConnected(resultActivity)) {
                            SharedPreferenceHelper sharedPreferenceHelper = resultActivity.sharedPreferences;
                            if (sharedPreferenceHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                            CityInfo cityInfo = sharedPreferenceHelper.getCity();
                            String cityName;
                            // Falls back to "Noida" when no city is saved or the saved city's name
                            // is null; a saved CityInfo with a null name still yields "Noida".
                            if (cityInfo == null || (cityName = cityInfo.getName()) == null) {
                                cityName = "Noida";
                            }
                            ConsumerViewModel consumerViewModel = resultActivity.getPackageFromCodesViewModel;
                            // An unset view model throws UninitializedPropertyAccessException
                            // rather than skipping the request.
                            if (consumerViewModel != null) {
                                consumerViewModel.requestConsumer(packageId, cityName);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("getPackageFromCodesViewModel");
                                throw null;
                            }
                        }
                    }
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                BMIResultActivity resultActivity = this.activity;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                // Results that arrive while the activity is not RESUMED are ignored by this
                // handler. A cart response in that state causes no UI change and no cart reload.
                if (resultActivity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    int status = resource.status.ordinal();
                    if (status != 0) {
                        if (status == 1) {
                            DashboardBinding dashboardBinding = resultActivity.binding;
                            // checkNotNull throws NullPointerException when binding is null, so
                            // every status path here needs a live binding.
                            Intrinsics.checkNotNull(dashboardBinding);
                            dashboardBinding.progressBar.setVisibility(8);
                            // The create_cart_api_logout message sends the user to login instead
                            // of showing an error. It uses the same flag value as the other logout
                            // branches.
                            if (Intrinsics.areEqual(resource.message, "create_cart_api_logout")) {
                                Intent intent = new Intent(resultActivity, LoginActivity.class);
                                intent.setFlags(872448000);
                                resultActivity.startActivity(intent);
                                return;
                            }
                            String message = resource.message;
                            if (message != null) {
                                DashboardBinding dashboardBinding2 = resultActivity.binding;
                                Intrinsics.checkNotNull(dashboardBinding2);
                                ConstraintLayout constraintLayout = dashboardBinding2.mainLayout;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding!!.root");
                                // Other errors with a message show a fixed snackbar text on
                                // mainLayout plus a toast of the server message. With a null
                                // message, only the progress bar is hidden.
                                AppUtils.showSnackbar(constraintLayout, "Package could not be added");
                                AppUtils.showToast(resultActivity, message);
                                return;
                            }
                            return;
                        } else if (status == 2) {
                            DashboardBinding dashboardBinding3 = resultActivity.binding;
                            Intrinsics.checkNotNull(dashboardBinding3);
                            // Loading shows the progress bar (VISIBLE is 0).
                            dashboardBinding3.progressBar.setVisibility(0);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        DashboardBinding dashboardBinding4 = resultActivity.binding;
                        Intrinsics.checkNotNull(dashboardBinding4);
                        dashboardBinding4.progressBar.setVisibility(8);
                        CreateCartResponse createCartResponse = (CreateCartResponse) resource.data;
                        // Only the exact message "Package added to the cart" counts as success;
                        // any other text just hides the progress bar.
                        if (createCartResponse != null && Intrinsics.areEqual(createCartResponse.getMessage(), "Package added to the cart")) {
                            // Set before reloading because the cart-list handler reads it. That
                            // handler sends the add-member request while this is true and memberId
                            // is positive.
                            resultActivity.refreshPending = true;
                            SharedPreferenceHelper sharedPreferenceHelper = resultActivity.sharedPreferences;
                            if (sharedPreferenceHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                            // The package id is saved before loadPackageCart, so the stored cart
                            // id is already in place when the cart is reloaded.
                            sharedPreferenceHelper.saveCartPackageId(resultActivity.packageId);
                            resultActivity.loadPackageCart();
                            return;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            case 3: {
                // the add-member-to-package result (was BmiResultObserver.2 case 0)
                BMIResultActivity activity = this.activity;
                Resource resource = (Resource) obj;
                // 0: success, 1: error, 2: loading
                int statusIndex = resource.status.ordinal();
                if (statusIndex != 0) {
                    if (statusIndex != 1) {
                        // Loading shows the progress bar without checking the lifecycle state,
                        // unlike cases 1 and 4.
                        if (statusIndex == 2) {
                            DashboardBinding binding = activity.binding;
                            binding.progressBar.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    DashboardBinding binding = activity.binding;
                    binding.progressBar.setVisibility(8);
                    // For an error with a message, the snackbar is styled in code: dark
                    // background, white text wrapped to at most three lines, and a minimum height
                    // of 100 pixels.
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
                    // The same non-null message is then logged as rcl_api_error with error_type
                    // set to it.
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
                // A null response body on success ends the handler with the progress bar still in
                // its previous state.
                if (addMemberToPackageResponse != null) {
                    DashboardBinding binding = activity.binding;
                    binding.progressBar.setVisibility(8);
                    // Only a "Member Added" status clears refreshPending, so later cart loads stop
                    // sending the add-member request. Any other status leaves the flag set and the
                    // request repeats on the next load.
                    if ("Member Added".equals(addMemberToPackageResponse.getStatus())) {
                        activity.refreshPending = false;
                    }
                }
                return;
            }
            case 4: {
                // the remove-packages-from-cart result (was BmiResultObserver.2 default)
                BMIResultActivity activity = this.activity;
                Resource resource = (Resource) obj;
                // Like cart creation, results are acted on only while the activity is RESUMED.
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
                            // The remove_packages_list_api_logout message sends the user to
                            // LoginActivity.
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
                                    // Other errors show the same fixed snackbar text as cart
                                    // creation and pass the server message to AppUtils.logError.
                                    AppUtils.showSnackbar(root, "Package could not be added");
                                    AppUtils.logError(activity, message);
                                }
                            }
                        }
                    } else {
                        DashboardBinding binding = activity.binding;
                        binding.progressBar.setVisibility(8);
                        CreateCartResponse createCartResponse = (CreateCartResponse) resource.data;
                        // Success requires getStatus to equal "Packages removed successfully";
                        // cart creation checks getMessage instead. On success the adapter redraws,
                        // the selected package id is set to an empty string, and the cart is
                        // reloaded.
                        if (createCartResponse != null && "Packages removed successfully".equals(createCartResponse.getStatus())) {
                            RecyclerView.Adapter adapter = activity.bmiPackageAdapter;
                            adapter.notifyDataSetChanged();
                            SharedPreferenceHelper sharedPreferences = activity.sharedPreferences;
                            activity.setSelectedPackageId("");
                            activity.loadPackageCart();
                        }
                    }
                }
                return;
            }
            default: {
                BMIResultActivity resultActivity = this.activity;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                // The cart-list results are also acted on only while RESUMED.
                if (resultActivity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    // Stays null unless the stored cart entry has a product, and then becomes that
                    // product's id.
                    Integer productId = null;
                    int status = resource.status.ordinal();
                    if (status != 0) {
                        if (status == 1) {
                            DashboardBinding dashboardBinding = resultActivity.binding;
                            Intrinsics.checkNotNull(dashboardBinding);
                            dashboardBinding.progressBar.setVisibility(8);
                            // Both error branches reset the summary to LoadingState(0, 0). The
                            // get_cart_api_logout message then goes to login, and any other error
                            // clears the saved cart. Both then log rcl_api_error.
                            if (Intrinsics.areEqual(resource.message, "get_cart_api_logout")) {
                                resultActivity.updateTestSummary(new LoadingState(0, 0));
                                Intent intent = new Intent(resultActivity, LoginActivity.class);
                                intent.setFlags(872448000);
                                resultActivity.startActivity(intent);
                            } else {
                                resultActivity.updateTestSummary(new LoadingState(0, 0));
                                SharedPreferenceHelper sharedPreferenceHelper = resultActivity.sharedPreferences;
                                if (sharedPreferenceHelper != null) {
                                    sharedPreferenceHelper.clearCart();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                    throw null;
                                }
                            }
                            Bundle errorBundle = BundleFactory.bundleOf("error_type", resource.message);
                            FirebaseAnalytics.getInstance(resultActivity).logEvent("rcl_api_error", errorBundle);
                        } else if (status == 2) {
                            DashboardBinding dashboardBinding2 = resultActivity.binding;
                            Intrinsics.checkNotNull(dashboardBinding2);
                            dashboardBinding2.progressBar.setVisibility(0);
                        }
                    } else {
                        DashboardBinding dashboardBinding3 = resultActivity.binding;
                        Intrinsics.checkNotNull(dashboardBinding3);
                        dashboardBinding3.progressBar.setVisibility(8);
                        // A null list ends the handler without touching the summary. An empty list
                        // resets the summary and clears the saved cart, as an error does.
                        List list = (List) resource.data;
                        if (list != null) {
                            if (!list.isEmpty()) {
                                // Member handling runs only for a positive memberId. The first
                                // cart entry is stored as packageCartResponse whether or not
                                // refreshPending is set.
                                if (resultActivity.memberId > 0) {
                                    resultActivity.packageCartResponse = (PackageCartResponse) ((List) resource.data).get(0);
                                    SharedPreferenceHelper sharedPreferenceHelper = resultActivity.sharedPreferences;
                                    if (sharedPreferenceHelper == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                        throw null;
                                    }
                                    OtpVerifyUserResponse user = sharedPreferenceHelper.getUser();
                                    // stringPlus turns null into the text "null": a token "abc"
                                    // gives "Token abc", while a missing user or token gives
                                    // "Token null".
                                    String token = Intrinsics.stringPlus("Token ", user != null ? user.getToken() : null);
                                    ArrayList<Integer> memberIds = new ArrayList<>();
                                    memberIds.add(Integer.valueOf(resultActivity.memberId));
                                    // The request is sent only while refreshPending is true. The
                                    // add-member handler resets the flag, so each load repeats the
                                    // request until then.
                                    if (resultActivity.refreshPending) {
                                        PackageCartResponse packageCartResponse = resultActivity.packageCartResponse;
                                        Product product;
                                        if (!(packageCartResponse == null || (product = packageCartResponse.getProduct()) == null)) {
                                            productId = product.getId();
                                        }
                                        // A missing product id becomes 0, so the request is still
                                        // sent with product id 0 and the single memberId.
                                        Integer packageProductId = productId != null ? productId : 0;
                                        AddMemberRequest addMemberRequest = new AddMemberRequest(packageProductId, memberIds);
                                        AddMemberToPackageViewModel addMemberToPackageViewModel = resultActivity.addMemberToPackageViewModel;
                                        if (addMemberToPackageViewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("addMemberToPackageViewModel");
                                            throw null;
                                        }
                                        // The add-member request is sent without clearing
                                        // refreshPending here; only a "Member Added" result in the
                                        // type 3 handler resets it.
                                        addMemberToPackageViewModel.addMember(token, addMemberRequest);
                                    }
                                }
                                // The summary is built from the whole list by AppUtils.summarize,
                                // including when memberId is not positive.
                                resultActivity.updateTestSummary(AppUtils.summarize(list));
                                return;
                            }
                            resultActivity.updateTestSummary(new LoadingState(0, 0));
                            SharedPreferenceHelper sharedPreferenceHelper2 = resultActivity.sharedPreferences;
                            if (sharedPreferenceHelper2 != null) {
                                sharedPreferenceHelper2.clearCart();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        return;
                    }
                } else {
                    return;
                }
                return;
            }
        }
    }
}
