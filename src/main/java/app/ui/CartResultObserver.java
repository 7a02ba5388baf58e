/*
 * Reacts to Resource updates for a package-results fragment and picks one of two handlers by
 * variant: a cart-list handler and a cart-creation handler. Both ignore updates unless the
 * fragment's view is resumed, then branch on the status ordinal: 0 handles data, 1 handles an
 * error and 2 shows the progress bar. On its exact success message, the creation handler sets the
 * fragment's packageAdded flag and calls loadCart. The list handler reads that flag to decide
 * whether to send an add-member request. All shared state lives on the fragment: binding,
 * sharedPreference, packageCart, getFamilyDetailsResponse and addMemberToPackageViewModel.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import app.util.AnalyticsUtils;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import app.api.Resource;
import app.binding.PackageCardBinding;
import app.model.CreateCartResponse;
import app.model.MemberRecord;
import app.model.OtpVerifyUserResponse;
import app.model.PackageCartResponse;
import app.model.Product;
import app.viewmodel.AddMemberToPackageViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import navigation.IntentUtils;
import app.prefs.SharedPreferenceHelper;
import request.AddMemberRequest;
import state.LoadingState;

import java.util.ArrayList;
import java.util.List;

public final class CartResultObserver implements Observer {
    /**
     * A value of 0 runs the cart-list handler and every other value runs the cart-creation
     * handler; it is fixed at construction.
     */
    public final int variant;
    /**
     * Fragment that both handlers read and write; the Kotlin null check at the top of each branch
     * throws if it is null.
     */
    public final PackageSelectorPackagesResultFragment fragment;

    public CartResultObserver(PackageSelectorPackagesResultFragment packageSelectorPackagesResultFragment, int i) {
        this.variant = i;
        this.fragment = packageSelectorPackagesResultFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The exact comparison with RESUMED means updates arriving while the view is started,
        // paused or stopped are dropped here and not replayed by this observer.
        Lifecycle.State resumedState = Lifecycle.State.RESUMED;
        int i = this.variant;
        // Stays 0 when the cart has no product or the product has no id, and that 0 is then sent
        // as the product in the add-member request.
        int productId = 0;
        PackageSelectorPackagesResultFragment packageSelectorPackagesResultFragment = this.fragment;
        switch (i) {
            case 0:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(packageSelectorPackagesResultFragment, "this$0");
                if (packageSelectorPackagesResultFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == resumedState) {
                    // Ordinal 0 goes to the data path below, 1 to this error path and 2 to the
                    // progress path; any other ordinal does nothing.
                    int status = resource.status.ordinal();
                    if (status != 0) {
                        if (status == 1) {
                            // Checking isAdded and a non-null context keeps the requireContext
                            // calls below from throwing on a detached fragment; otherwise the
                            // error is dropped without any UI change.
                            if (packageSelectorPackagesResultFragment.isAdded() && packageSelectorPackagesResultFragment.getContext() != null) {
                                PackageCardBinding packageCardBinding = packageSelectorPackagesResultFragment.binding;
                                Intrinsics.checkNotNull(packageCardBinding);
                                // Progress is hidden first, so it never stays on screen after an
                                // error, whichever branch follows.
                                packageCardBinding.progressBar.setVisibility(8);
                                // The logout message resets the cart state and opens
                                // LoginActivity; any other error resets the state and also wipes
                                // the locally stored cart.
                                if (Intrinsics.areEqual(resource.message, "get_cart_api_logout")) {
                                    packageSelectorPackagesResultFragment.updateCartState(new LoadingState(0, 0));
                                    Context requireContext = packageSelectorPackagesResultFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                    Intent intent = new Intent(requireContext, LoginActivity.class);
                                    intent.setFlags(872448000);
                                    requireContext.startActivity(intent);
                                } else {
                                    packageSelectorPackagesResultFragment.updateCartState(new LoadingState(0, 0));
                                    SharedPreferenceHelper sharedPreferenceManager = packageSelectorPackagesResultFragment.sharedPreference;
                                    if (sharedPreferenceManager != null) {
                                        sharedPreferenceManager.clearCart();
                                    } else {
                                        // A missing sharedPreference throws here, so the analytics
                                        // event below is not logged either.
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                        throw null;
                                    }
                                }
                                // Both error branches reach this point, so every error, including
                                // logout, is logged as rcl_api_error with the message under
                                // error_type.
                                String message = resource.message;
                                Context requireContext2 = packageSelectorPackagesResultFragment.requireContext();
                                Bundle bundle = BundleFactory.checkedBundleOf(requireContext2, "requireContext()", "error_type", message);
                                FirebaseAnalytics.getInstance(requireContext2).logEvent("rcl_api_error", bundle);
                                return;
                            }
                            return;
                        }
                        if (status == 2 && packageSelectorPackagesResultFragment.isAdded() && packageSelectorPackagesResultFragment.getContext() != null) {
                            PackageCardBinding packageCardBinding2 = packageSelectorPackagesResultFragment.binding;
                            Intrinsics.checkNotNull(packageCardBinding2);
                            packageCardBinding2.progressBar.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    if (packageSelectorPackagesResultFragment.isAdded() && packageSelectorPackagesResultFragment.getContext() != null) {
                        PackageCardBinding packageCardBinding3 = packageSelectorPackagesResultFragment.binding;
                        Intrinsics.checkNotNull(packageCardBinding3);
                        packageCardBinding3.progressBar.setVisibility(8);
                        // The data is the cart list; a null list ends the handler with only the
                        // progress bar hidden.
                        List list = (List) resource.data;
                        if (list != null) {
                            // Reads as: the list is empty, or no family member is loaded. Either
                            // way the cart is treated as empty, the state is reset to
                            // LoadingState(0, 0) and the stored cart is cleared, so nothing below
                            // runs.
                            if (!(!list.isEmpty()) || packageSelectorPackagesResultFragment.getFamilyDetailsResponse == null) {
                                packageSelectorPackagesResultFragment.updateCartState(new LoadingState(0, 0));
                                SharedPreferenceHelper sharedPreferenceManager2 = packageSelectorPackagesResultFragment.sharedPreference;
                                if (sharedPreferenceManager2 != null) {
                                    sharedPreferenceManager2.clearCart();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                            }
                            // Only the first entry is kept as the fragment's packageCart; the
                            // whole list still feeds cartStateOf at the end.
                            packageSelectorPackagesResultFragment.packageCart = (PackageCartResponse) ((List) resource.data).get(0);
                            SharedPreferenceHelper sharedPreferenceManager3 = packageSelectorPackagesResultFragment.sharedPreference;
                            if (sharedPreferenceManager3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            OtpVerifyUserResponse user = sharedPreferenceManager3.getUser();
                            // Kotlin stringPlus appends the token text; with no stored user the
                            // header becomes "Token null" rather than failing.
                            String token = Intrinsics.stringPlus("Token ", user == null ? null : user.getToken());
                            ArrayList<Integer> arrayList = new ArrayList<>();
                            MemberRecord memberRecord = packageSelectorPackagesResultFragment.getFamilyDetailsResponse;
                            if (memberRecord != null) {
                                Integer id = memberRecord.getId();
                                // The request always carries exactly one member id; a member
                                // without an id is sent as 0.
                                arrayList.add(Integer.valueOf(id == null ? 0 : id.intValue()));
                                // Only the cart-creation handler sets packageAdded, so a plain
                                // cart refresh updates the state without attaching the member.
                                if (packageSelectorPackagesResultFragment.packageAdded) {
                                    MemberRecord memberRecord2 = packageSelectorPackagesResultFragment.getFamilyDetailsResponse;
                                    if (memberRecord2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("getFamilyDetailsResponse");
                                        throw null;
                                    }
                                    String customerAge = memberRecord2.getCustomerAge();
                                    // A null age counts as "0", and the member is attached only
                                    // when the age is above 4: "5" passes and "4" does not. A
                                    // non-numeric age makes parseInt throw NumberFormatException,
                                    // which ends the handler before the cart state is updated.
                                    if (Integer.parseInt(customerAge == null ? "0" : customerAge) > 4) {
                                        PackageCartResponse packageCartResponse = packageSelectorPackagesResultFragment.packageCart;
                                        if (packageCartResponse != null) {
                                            Product product = packageCartResponse.getProduct();
                                            if (product != null) {
                                                Integer id2 = product.getId();
                                                if (id2 != null) {
                                                    productId = id2;
                                                }
                                            }
                                        }
                                        Integer productIdValue = productId;
                                        // Pairs the cart's product id with the single member id
                                        // collected above.
                                        AddMemberRequest addMemberRequest = new AddMemberRequest(productIdValue, arrayList);
                                        AddMemberToPackageViewModel addMemberToPackageViewModel = packageSelectorPackagesResultFragment.addMemberToPackageViewModel;
                                        if (addMemberToPackageViewModel != null) {
                                            addMemberToPackageViewModel.addMember(token, addMemberRequest);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("addMemberToPackageViewModel");
                                            throw null;
                                        }
                                    }
                                }
                                // Reached whether or not the member request was sent; the cart
                                // state is derived from the full list.
                                packageSelectorPackagesResultFragment.updateCartState(AnalyticsUtils.cartStateOf(list));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("getFamilyDetailsResponse");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Cart-creation handler: the data is a CreateCartResponse, and its error messages
                // differ from the list handler's.
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(packageSelectorPackagesResultFragment, "this$0");
                if (packageSelectorPackagesResultFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == resumedState) {
                    int status2 = resource2.status.ordinal();
                    if (status2 != 0) {
                        if (status2 == 1) {
                            if (packageSelectorPackagesResultFragment.isAdded() && packageSelectorPackagesResultFragment.getContext() != null) {
                                PackageCardBinding packageCardBinding4 = packageSelectorPackagesResultFragment.binding;
                                Intrinsics.checkNotNull(packageCardBinding4);
                                packageCardBinding4.progressBar.setVisibility(8);
                                // Unlike the list handler, this logout path neither resets the
                                // cart state nor logs analytics; it only opens LoginActivity.
                                if (Intrinsics.areEqual(resource2.message, "create_cart_api_logout")) {
                                    Context requireContext3 = packageSelectorPackagesResultFragment.requireContext();
                                    IntentUtils.startActivityWithFlags(requireContext3, "requireContext()", requireContext3, LoginActivity.class, 872448000);
                                    return;
                                }
                                String message2 = resource2.message;
                                // With no message nothing is shown; otherwise the user sees a
                                // fixed snackbar text plus a toast carrying the server message.
                                if (message2 != null) {
                                    PackageCardBinding packageCardBinding5 = packageSelectorPackagesResultFragment.binding;
                                    Intrinsics.checkNotNull(packageCardBinding5);
                                    RelativeLayout relativeLayout = packageCardBinding5.packageResultParentView;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding!!.packageResultParentView");
                                    AnalyticsUtils.showSnackbar(relativeLayout, "Package could not be added");
                                    Context requireContext4 = packageSelectorPackagesResultFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                                    AnalyticsUtils.showToast(requireContext4, message2);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // Status 2 shows the progress bar; the data and error paths hide it again.
                        if (status2 == 2 && packageSelectorPackagesResultFragment.isAdded() && packageSelectorPackagesResultFragment.getContext() != null) {
                            PackageCardBinding packageCardBinding6 = packageSelectorPackagesResultFragment.binding;
                            Intrinsics.checkNotNull(packageCardBinding6);
                            packageCardBinding6.progressBar.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    if (packageSelectorPackagesResultFragment.isAdded() && packageSelectorPackagesResultFragment.getContext() != null) {
                        PackageCardBinding packageCardBinding7 = packageSelectorPackagesResultFragment.binding;
                        Intrinsics.checkNotNull(packageCardBinding7);
                        packageCardBinding7.progressBar.setVisibility(8);
                        CreateCartResponse createCartResponse = (CreateCartResponse) resource2.data;
                        // Success is judged by an exact match on the server's message text; a
                        // success status with any other message, or with null data, only hides the
                        // progress bar.
                        if (createCartResponse != null && Intrinsics.areEqual(createCartResponse.getMessage(), "Package added to the cart")) {
                            // The flag is set before loadCart is called, so a cart-list update
                            // handled afterwards sees it and attaches the member.
                            packageSelectorPackagesResultFragment.packageAdded = true;
                            packageSelectorPackagesResultFragment.loadCart();
                            SharedPreferenceHelper sharedPreferenceManager4 = packageSelectorPackagesResultFragment.sharedPreference;
                            if (sharedPreferenceManager4 != null) {
                                // The fragment's selectedPackage is recorded in preferences only
                                // after loadCart has started; a missing sharedPreference throws
                                // here, after that call.
                                sharedPreferenceManager4.addToCart(packageSelectorPackagesResultFragment.selectedPackage);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
