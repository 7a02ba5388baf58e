/*
 * A LiveData observer for a PackageShortDetailFragment that turns resource updates into UI
 * changes; kind chooses which of two responses it handles. For the add-to-cart response, success
 * relabels the button to View Cart, saves the slug, notifies the bottom-sheet listener and then
 * refetches the cart. Errors either restart at login or show a snackbar and a toast. For test
 * parameter results, the list is appended to the fragment's objectList and a new
 * TestCriteriaAdapter is attached. Each state first checks that the fragment is added and has a
 * context, so updates that arrive after detach are dropped.
 */
package app.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.LoginActivity;
import com.jallelia.R;

import app.util.AnalyticsUtils;
import navigation.IntentUtils;
import app.adapter.TestCriteriaAdapter;
import city.CityInfo;
import app.binding.PackageDetailBinding2;
import app.listener.BottomSheetCallback;
import app.model.CreateCartResponse;
import app.model.OtpVerifyUserResponse;
import app.model.PrescriptionResultsHolder;
import app.model.TestParameterResults;
import app.api.Resource;
import app.prefs.SharedPreferenceHelper;
import app.viewmodel.PackageCartViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class CartObserver implements Observer {
    // 0 observes the add-to-cart result, any other value the test parameter results
    public final int kind;
    /**
     * The fragment whose binding, preferences, view model, listener and list are read and written
     * on every update.
     */
    public final PackageShortDetailFragment owner;

    @Override
    public final void onChanged(Object obj) {

        // Both branches dispatch on the ordinal of resource.status. Ordinal 0 carries data, 1
        // carries a message, 2 only shows the progress bar, and any other ordinal is ignored.
        int i = kind;
        int i2 = 0;
        switch (i) {
            case 0:

                PackageShortDetailFragment fragment = this.owner;
                Resource resource = (Resource) obj;
                // Throws if the observer was constructed with a null owner.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int i4 = resource.status.ordinal();
                if (i4 != 0) {
                    if (i4 != 1) {
                        // Ordinal 2 makes the progress bar VISIBLE (0). The other handled states
                        // hide it with GONE (8) before doing anything else.
                        if (i4 == 2 && fragment.isAdded() && fragment.getContext() != null) {
                            PackageDetailBinding2 packageDetailBinding2 = fragment.binding;
                            Intrinsics.checkNotNull(packageDetailBinding2);
                            packageDetailBinding2.progressBar.setVisibility(0);
                            return;
                        }
                        return;
                    } else if (!fragment.isAdded() || fragment.getContext() == null) {
                        return;
                    } else {
                        PackageDetailBinding2 packageDetailBinding22 = fragment.binding;
                        Intrinsics.checkNotNull(packageDetailBinding22);
                        packageDetailBinding22.progressBar.setVisibility(8);
                        // This exact message string starts LoginActivity with the flag mask
                        // 872448000 and skips the snackbar and toast.
                        if (Intrinsics.areEqual(resource.message, "create_cart_api_logout")) {
                            Context requireContext = fragment.requireContext();
                            IntentUtils.startActivityWithFlags(requireContext, "requireContext()", requireContext, LoginActivity.class, 872448000);
                            return;
                        } else if (resource.message == null) {
                            return;
                        } else {
                            PackageDetailBinding2 packageDetailBinding23 = fragment.binding;
                            Intrinsics.checkNotNull(packageDetailBinding23);
                            RelativeLayout relativeLayout = packageDetailBinding23.packageParentView;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding!!.packageParentView");
                            // The snackbar always shows the fixed text, while the toast carries
                            // the message from the resource.
                            AnalyticsUtils.showSnackbar(relativeLayout, "Package could not be added");
                            Context requireContext2 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            AnalyticsUtils.showToast(requireContext2, resource.message);
                            return;
                        }
                    }
                } else if (!fragment.isAdded() || fragment.getContext() == null) {
                    return;
                } else {
                    PackageDetailBinding2 packageDetailBinding24 = fragment.binding;
                    Intrinsics.checkNotNull(packageDetailBinding24);
                    packageDetailBinding24.progressBar.setVisibility(8);
                    CreateCartResponse createCartResponse = (CreateCartResponse) resource.data;
                    boolean z = false;
                    // Success is recognised only by this exact message text. No data, or any other
                    // message, ends the update once the progress bar is hidden.
                    if (createCartResponse != null && Intrinsics.areEqual(createCartResponse.getMessage(), "Package added to the cart")) {
                        z = true;
                    }
                    if (z) {
                        SharedPreferenceHelper sharedPreferenceManager = fragment.sharedPreferences;
                        // A null sharedPreferences field does not skip silently: control falls to
                        // the uninitialised-property throw below.
                        if (sharedPreferenceManager != null) {
                            // The slug is saved before the second attachment check, so it is
                            // stored even if the fragment detaches before the UI is updated.
                            sharedPreferenceManager.saveSlug(fragment.slug);
                            if (fragment.isAdded() && fragment.getContext() != null) {
                                // isLoading is set to true only on this successful add path.
                                fragment.isLoading = true;
                                PackageDetailBinding2 packageDetailBinding25 = fragment.binding;
                                Intrinsics.checkNotNull(packageDetailBinding25);
                                packageDetailBinding25.tvButtonName.setText("View Cart");
                                PackageDetailBinding2 packageDetailBinding26 = fragment.binding;
                                Intrinsics.checkNotNull(packageDetailBinding26);
                                RelativeLayout relativeLayout2 = packageDetailBinding26.packageParentView;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding!!.packageParentView");
                                // A null message would fall back to an empty snackbar text,
                                // although the equality check above has already required this
                                // exact text.
                                String message = createCartResponse.getMessage();
                                if (message == null) {
                                    message = "";
                                }
                                AnalyticsUtils.showSnackbar(relativeLayout2, message);
                                // The listener is optional; when it is null, onComplete is simply
                                // not called.
                                BottomSheetCallback listener = fragment.listener;
                                if (listener != null) {
                                    listener.onComplete();
                                }
                                PackageDetailBinding2 packageDetailBinding27 = fragment.binding;
                                Intrinsics.checkNotNull(packageDetailBinding27);
                                // The submit row gets the green rounded background. Passing a null
                                // theme to getDrawable uses the resources without a theme.
                                packageDetailBinding27.rlBtnSubmit.setBackground(fragment.getResources().getDrawable(R.drawable.bg_button_rounded_green_corner, null));
                                if (fragment.isAdded() && fragment.getContext() != null) {
                                    // The cart is refetched only when a network is available.
                                    // Without one, a no_internet snackbar is shown and no fetch
                                    // happens.
                                    if (AnalyticsUtils.isNetworkAvailable(fragment.requireContext())) {
                                        SharedPreferenceHelper sharedPreferenceManager2 = fragment.sharedPreferences;
                                        if (sharedPreferenceManager2 != null) {
                                            OtpVerifyUserResponse otpVerifyUserResponse = sharedPreferenceManager2.getOtpVerifyUserResponse();
                                            // stringPlus turns a missing response or token into
                                            // the text null, so the header becomes "Token null"
                                            // instead of throwing.
                                            String authorization = Intrinsics.stringPlus("Token ", otpVerifyUserResponse == null ? null : otpVerifyUserResponse.getToken());
                                            PackageCartViewModel packageCartViewModel = fragment.packageCartViewModel;
                                            if (packageCartViewModel != null) {
                                                SharedPreferenceHelper sharedPreferenceManager3 = fragment.sharedPreferences;
                                                if (sharedPreferenceManager3 != null) {
                                                    // A missing city or city name falls back to an empty
                                                    // string, so fetchCart always receives non-null
                                                    // arguments.
                                                    String cityName = "";
                                                    CityInfo cityItem = sharedPreferenceManager3.getCityItem();
                                                    if (cityItem != null) {
                                                        String name = cityItem.getCityName();
                                                        if (name != null) {
                                                            cityName = name;
                                                        }
                                                    }
                                                    packageCartViewModel.fetchCart(authorization, cityName);
                                                    return;
                                                }
                                                // These throws match Kotlin lateinit access: a null
                                                // preferences or view-model field fails with an
                                                // exception rather than skipping the fetch.
                                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("packageCartViewModel");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                        throw null;
                                    }
                                    PackageDetailBinding2 packageDetailBinding28 = fragment.binding;
                                    Intrinsics.checkNotNull(packageDetailBinding28);
                                    RelativeLayout relativeLayout3 = packageDetailBinding28.packageParentView;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding!!.packageParentView");
                                    String string = fragment.getString(R.string.no_internet);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet)");
                                    AnalyticsUtils.showSnackbar(relativeLayout3, string);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    return;
                }

            default:

                // This branch uses the same status dispatch as kind 0 but handles test parameter
                // results. On failure it shows the generic snackbar text plus the resource message
                // as a toast.
                PackageShortDetailFragment packageShortDetailFragment2 = this.owner;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(packageShortDetailFragment2, "this$0");
                int i6 = resource2.status.ordinal();
                if (i6 != 0) {
                    if (i6 != 1) {
                        if (i6 == 2 && packageShortDetailFragment2.isAdded() && packageShortDetailFragment2.getContext() != null) {
                            PackageDetailBinding2 packageDetailBinding29 = packageShortDetailFragment2.binding;
                            Intrinsics.checkNotNull(packageDetailBinding29);
                            packageDetailBinding29.progressBar.setVisibility(0);
                            return;
                        }
                        return;
                    } else if (!packageShortDetailFragment2.isAdded() || packageShortDetailFragment2.getContext() == null) {
                        return;
                    } else {
                        PackageDetailBinding2 packageDetailBinding210 = packageShortDetailFragment2.binding;
                        Intrinsics.checkNotNull(packageDetailBinding210);
                        packageDetailBinding210.progressBar.setVisibility(8);
                        String str2 = resource2.message;
                        // Without a message, nothing is shown beyond hiding the progress bar.
                        if (str2 == null) {
                            return;
                        }
                        PackageDetailBinding2 packageDetailBinding211 = packageShortDetailFragment2.binding;
                        Intrinsics.checkNotNull(packageDetailBinding211);
                        RelativeLayout relativeLayout4 = packageDetailBinding211.packageParentView;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout4, "binding!!.packageParentView");
                        AnalyticsUtils.showSnackbar(relativeLayout4, "Something Went Wrong");
                        Context requireContext3 = packageShortDetailFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                        AnalyticsUtils.showToast(requireContext3, str2);
                        return;
                    }
                } else if (!packageShortDetailFragment2.isAdded() || packageShortDetailFragment2.getContext() == null) {
                    return;
                } else {
                    PackageDetailBinding2 packageDetailBinding212 = packageShortDetailFragment2.binding;
                    Intrinsics.checkNotNull(packageDetailBinding212);
                    packageDetailBinding212.progressBar.setVisibility(8);
                    PrescriptionResultsHolder prescriptionResultsHolder = (PrescriptionResultsHolder) resource2.data;
                    Collection results = prescriptionResultsHolder == null ? null : prescriptionResultsHolder.getResults();
                    // i2 becomes 1 when the holder is missing or its results are null or empty,
                    // and the update stops there. Only a non-empty list reaches objectList.
                    if (results == null || results.isEmpty()) {
                        i2 = 1;
                    }
                    if (i2 != 0) {
                        return;
                    }
                    Object data = resource2.data;
                    Intrinsics.checkNotNull(data);
                    ArrayList<TestParameterResults> results2 = ((PrescriptionResultsHolder) data).getResults();
                    packageShortDetailFragment2.getClass();
                    // The whole results list is added as a single element of objectList. Each
                    // delivery therefore appends one group, and a value delivered again is
                    // appended again.
                    packageShortDetailFragment2.objectList.add(results2);
                    Context requireContext4 = packageShortDetailFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    // A new adapter over the shared objectList replaces the RecyclerView's adapter
                    // on every update, so the view shows every group collected so far.
                    packageShortDetailFragment2.pendingConfig = new TestCriteriaAdapter(requireContext4, packageShortDetailFragment2.objectList);
                    PackageDetailBinding2 packageDetailBinding213 = packageShortDetailFragment2.binding;
                    Intrinsics.checkNotNull(packageDetailBinding213);
                    RecyclerView recyclerView = packageDetailBinding213.recyclerView;
                    TestCriteriaAdapter testCriteriaAdapter = packageShortDetailFragment2.pendingConfig;
                    if (testCriteriaAdapter != null) {
                        recyclerView.setAdapter(testCriteriaAdapter);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
    }

    /**
     * kind fixes the branch that onChanged takes for the whole life of this observer.
     */
    public CartObserver(PackageShortDetailFragment packageShortDetailFragment, int i) {
        this.kind = i;
        this.owner = packageShortDetailFragment;
    }
}
