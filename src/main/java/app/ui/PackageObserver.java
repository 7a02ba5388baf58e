/*
 * Reacts to Resource updates for ConfirmTestsFragment, and the constructor's int picks one of two
 * handlers. Each handler reads the status ordinal: 2 shows the fragment's progress bar, 1 hides it
 * and handles resource.message, and 0 hides it and acts on resource.data. Type 0 takes a list of
 * cart entries and records their package ids in the fragment's preferences. It may start one
 * campaign coupon request and then installs a fresh PackageListAdapter on the fragment's list. Any
 * other type takes a MessageResponse: it reloads the cart and saves the cart package id on a true
 * message, or shows a Snackbar on error. Both handlers log an rcl_api_error analytics event on
 * error and read the fragment's fields directly.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PackageListAdapter;
import common.BundleFactory;
import app.api.Resource;
import app.binding.CardItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.listener.CartOnClickListener;
import app.model.MessageResponse;
import app.model.OtpVerifyUserResponse;
import app.model.PackageCart;
import app.model.PackageCartResponse;
import app.model.Product;
import navigation.IntentUtils;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.BannerViewModel;
import app.viewmodel.GetCampaignCouponContinuation;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;

import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PackageObserver implements Observer {
    /**
     * Selects the handler in onChanged: 0 for the cart-list result, and any other value for the
     * message result.
     */
    public final int type;
    /**
     * Fragment whose binding, preferences, listener and view models both handlers read and write.
     */
    public final ConfirmTestsFragment fragment;

    public PackageObserver(ConfirmTestsFragment confirmTestsFragment, int i) {
        this.type = i;
        this.fragment = confirmTestsFragment;
    }

    /**
     * obj must be a Resource, or the cast throws ClassCastException. Its data is a List of
     * PackageCartResponse for type 0 and a MessageResponse for any other type.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        // Set only on the non-zero type's success path. It stays null when the fragment has no
        // cart response, product or package, and then the text "null" is saved.
        Integer packageId = null;
        // only the first premium-slot package triggers the campaign coupon request
        boolean couponPending = true;
        switch (i) {
            case 0:
                ConfirmTestsFragment confirmTestsFragment = this.fragment;
                Resource resource = (Resource) obj;
                // Throws NullPointerException for a null fragment reference before any status is
                // read.
                Intrinsics.checkNotNullParameter(confirmTestsFragment, "this$0");
                // Branches on the enum's declaration order, so reordering the status constants
                // changes which branch runs: 0 carries data, 1 an error message, 2 shows the
                // progress bar.
                int code = resource.status.ordinal();
                if (code != 0) {
                    if (code != 1) {
                        if (code == 2) {
                            // Type 0 skips its UI work when the fragment is detached or has no
                            // context, so a result arriving after the screen is left changes
                            // nothing.
                            if (confirmTestsFragment.isAdded() && confirmTestsFragment.getContext() != null) {
                                CardItemBinding cardItemBinding = confirmTestsFragment.binding;
                                Intrinsics.checkNotNull(cardItemBinding);
                                ((ProgressBar) cardItemBinding.secondaryView).setVisibility(0);
                            }
                        }
                    } else if (confirmTestsFragment.isAdded() && confirmTestsFragment.getContext() != null) {
                        CardItemBinding cardItemBinding2 = confirmTestsFragment.binding;
                        Intrinsics.checkNotNull(cardItemBinding2);
                        ((ProgressBar) cardItemBinding2.secondaryView).setVisibility(8);
                        // A logout message opens LoginActivity with launch flags and leaves
                        // preferences untouched. Any other error clears all preferences and
                        // reports -1 through onCartUpdated.
                        if (Intrinsics.areEqual(resource.message, "get_cart_api_logout")) {
                            Context requireContext = confirmTestsFragment.requireContext();
                            IntentUtils.startActivityWithFlags(requireContext, "requireContext()", requireContext, LoginActivity.class, 872448000);
                        } else {
                            SharedPreferenceHelper sharedPreferenceHelper = confirmTestsFragment.sharedPreference;
                            if (sharedPreferenceHelper != null) {
                                sharedPreferenceHelper.clear();
                                // The listener must be assigned before an error or empty result
                                // arrives, or UninitializedPropertyAccessException is thrown.
                                CartOnClickListener cartOnClickListener = confirmTestsFragment.listener;
                                if (cartOnClickListener != null) {
                                    cartOnClickListener.onCartUpdated(-1);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cartOnClickListener");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                        }
                        // Logged for both error kinds, the logout case included. The message goes
                        // into the bundle even when it is null, unlike the other handler, which
                        // checks it first.
                        String errorType = resource.message;
                        Context requireContext2 = confirmTestsFragment.requireContext();
                        Bundle createBundle = BundleFactory.checkedBundleOf(requireContext2, "requireContext()", "error_type", errorType);
                        FirebaseAnalytics.getInstance(requireContext2).logEvent("rcl_api_error", createBundle);
                    }
                } else if (confirmTestsFragment.isAdded() && confirmTestsFragment.getContext() != null) {
                    CardItemBinding cardItemBinding3 = confirmTestsFragment.binding;
                    Intrinsics.checkNotNull(cardItemBinding3);
                    ((ProgressBar) cardItemBinding3.secondaryView).setVisibility(8);
                    // A null list only hides the progress bar. An empty list reports -1 to the
                    // listener and keeps whatever adapter is already set.
                    List list = (List) resource.data;
                    if (list != null) {
                        if (!list.isEmpty()) {
                            for (PackageCartResponse cartItem : (List<PackageCartResponse>) list) {
                                // Entries without a product are skipped entirely: no id is saved
                                // and no coupon check is made.
                                if (cartItem.getProduct() != null) {
                                    SharedPreferenceHelper sharedPreferenceHelper2 = confirmTestsFragment.sharedPreference;
                                    if (sharedPreferenceHelper2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                        throw null;
                                    }
                                    Product product = cartItem.getProduct();
                                    PackageCart packageCart;
                                    Integer num;
                                    // The id is reached through product and packages, and a
                                    // missing link gives null. String.valueOf turns null into the
                                    // text "null", so that text can be stored as an id.
                                    if (product != null && (packageCart = product.getPackages()) != null) {
                                        num = packageCart.getId();
                                    } else {
                                        num = null;
                                    }
                                    // hasPackageId guards savePackageId, so an id already recorded
                                    // is not saved a second time.
                                    if (!sharedPreferenceHelper2.hasPackageId(String.valueOf(num))) {
                                        SharedPreferenceHelper sharedPreferenceHelper3 = confirmTestsFragment.sharedPreference;
                                        if (sharedPreferenceHelper3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                            throw null;
                                        }
                                        Product product2 = cartItem.getProduct();
                                        PackageCart packageCart2;
                                        Integer num2;
                                        if (product2 != null && (packageCart2 = product2.getPackages()) != null) {
                                            num2 = packageCart2.getId();
                                        } else {
                                            num2 = null;
                                        }
                                        sharedPreferenceHelper3.savePackageId(String.valueOf(num2));
                                    }
                                    Product product3 = cartItem.getProduct();
                                    PackageCart packageCart3;
                                    boolean areEqual;
                                    if (product3 != null && (packageCart3 = product3.getPackages()) != null) {
                                        // Only an explicit Boolean.TRUE counts. A null or false
                                        // excludePremiumSlot never triggers the coupon request.
                                        areEqual = Intrinsics.areEqual(packageCart3.getExcludePremiumSlot(), Boolean.TRUE);
                                    } else {
                                        areEqual = false;
                                    }
                                    // Example: entries with ids 5, 7 and 9 where 7 and 9 are
                                    // flagged. Id 5 is only saved. Id 7 starts the coupon request
                                    // with 7 and clears couponPending. Id 9 is saved with no
                                    // request.
                                    if (areEqual && couponPending) {
                                        Product product4 = cartItem.getProduct();
                                        PackageCart packages;
                                        Integer id;
                                        if (product4 != null && (packages = product4.getPackages()) != null) {
                                            id = packages.getId();
                                        } else {
                                            id = null;
                                        }
                                        // A flagged entry must carry a package id. Otherwise
                                        // checkNotNull throws NullPointerException, and the whole
                                        // update stops before the adapter is built.
                                        Intrinsics.checkNotNull(id);
                                        int intValue = id;
                                        // Offline, no request is sent, yet couponPending is still
                                        // cleared below, so later flagged entries in the same list
                                        // do not retry.
                                        if (AppUtils.isOnline(confirmTestsFragment.requireContext())) {
                                            SharedPreferenceHelper sharedPreferenceHelper4 = confirmTestsFragment.sharedPreference;
                                            if (sharedPreferenceHelper4 != null) {
                                                OtpVerifyUserResponse loginResponse = sharedPreferenceHelper4.getLoginResponse();
                                                // The authorization value is "Token " followed by
                                                // the stored token. With no login response,
                                                // stringPlus appends the text "null".
                                                String stringPlus = Intrinsics.stringPlus("Token ", loginResponse == null ? null : loginResponse.getToken());
                                                BannerViewModel bannerViewModel = confirmTestsFragment.campaignCouponViewModel;
                                                if (bannerViewModel != null) {
                                                    Intrinsics.checkNotNullParameter(stringPlus, "token");
                                                    // Runs the coupon request in the view model's own
                                                    // scope with the token, package id and a fixed
                                                    // client label. The work is tied to the view model's
                                                    // lifetime, not to this observer.
                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(bannerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                            new GetCampaignCouponContinuation(bannerViewModel, stringPlus, intValue, "android_consumer", null));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("campaignCouponViewModel");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                                throw null;
                                            }
                                        }
                                        couponPending = false;
                                    }
                                }
                            }
                            Context requireContext3 = confirmTestsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            // A new adapter is built on every non-empty result. It gets the full
                            // list, including entries skipped above, and the fragment as its
                            // callback target.
                            confirmTestsFragment.packageAdapter = new PackageListAdapter(requireContext3, (List) resource.data, confirmTestsFragment);
                            CardItemBinding cardItemBinding4 = confirmTestsFragment.binding;
                            Intrinsics.checkNotNull(cardItemBinding4);
                            RecyclerView recyclerView = (RecyclerView) cardItemBinding4.bodyView;
                            // The adapter is read back through the field, so the fragment's
                            // packageAdapter and the list's adapter are the same instance
                            // afterwards.
                            PackageListAdapter packageListAdapter = confirmTestsFragment.packageAdapter;
                            if (packageListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("packageAdapter");
                                throw null;
                            }
                            recyclerView.setAdapter(packageListAdapter);
                            RecyclerView.Adapter adapter = confirmTestsFragment.packageAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("packageAdapter");
                                throw null;
                            }
                        } else {
                            CartOnClickListener cartOnClickListener2 = confirmTestsFragment.listener;
                            if (cartOnClickListener2 != null) {
                                cartOnClickListener2.onCartUpdated(-1);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cartOnClickListener");
                                throw null;
                            }
                        }
                    }
                }
                return;
            default:
                // This handler has no attachment guard. It needs a non-null binding, or
                // checkNotNull throws NullPointerException.
                ConfirmTestsFragment confirmTestsFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(confirmTestsFragment2, "this$0");
                int code2 = resource2.status.ordinal();
                if (code2 != 0) {
                    if (code2 != 1) {
                        if (code2 == 2) {
                            CardItemBinding cardItemBinding5 = confirmTestsFragment2.binding;
                            Intrinsics.checkNotNull(cardItemBinding5);
                            ((ProgressBar) cardItemBinding5.secondaryView).setVisibility(0);
                        }
                    } else {
                        CardItemBinding cardItemBinding6 = confirmTestsFragment2.binding;
                        Intrinsics.checkNotNull(cardItemBinding6);
                        ((ProgressBar) cardItemBinding6.secondaryView).setVisibility(8);
                        // The Snackbar text is fixed; resource.message only decides whether it
                        // appears.
                        if (resource2.message != null) {
                            CardItemBinding cardItemBinding7 = confirmTestsFragment2.binding;
                            Intrinsics.checkNotNull(cardItemBinding7);
                            ConstraintLayout constraintLayout = (ConstraintLayout) cardItemBinding7.content;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding!!.root");
                            // An IllegalArgumentException from Snackbar.make finding no suitable
                            // parent, or from Color.parseColor, is caught and printed. The
                            // analytics log below still runs.
                            try {
                                Snackbar snackbar = Snackbar.make(constraintLayout, "Package could not be downloaded", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0E3F6C"));
                                int parseColor = Color.parseColor("#FFFFFF");
                                ((TextView) snackbar.getView().findViewById(com.jallelia.R.id.snackbar_text)).setTextColor(parseColor);
                                ((TextView) snackbar.getView().findViewById(com.jallelia.R.id.snackbar_text)).setMaxLines(3);
                                // Minimum height is given in pixels.
                                snackbar.getView().setMinimumHeight(100);
                                snackbar.show();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        // Unlike type 0, a null message is not logged here.
                        String errorType = resource2.message;
                        if (errorType != null) {
                            Context requireContext4 = confirmTestsFragment2.requireContext();
                            Bundle createBundle2 = BundleFactory.checkedBundleOf(requireContext4, "requireContext()", "error_type", errorType);
                            FirebaseAnalytics.getInstance(requireContext4).logEvent("rcl_api_error", createBundle2);
                        }
                    }
                } else {
                    CardItemBinding cardItemBinding8 = confirmTestsFragment2.binding;
                    Intrinsics.checkNotNull(cardItemBinding8);
                    ((ProgressBar) cardItemBinding8.secondaryView).setVisibility(8);
                    MessageResponse messageResponse = (MessageResponse) resource2.data;
                    // Only an explicit TRUE counts. A false or null message, or a missing
                    // response, only hides the progress bar.
                    if (messageResponse != null && Intrinsics.areEqual(messageResponse.getMessage(), Boolean.TRUE)) {
                        // The cart reload is requested first. The id saved below comes from
                        // packageCartResponse as the fragment holds it when this line runs.
                        confirmTestsFragment2.loadPackageCart();
                        SharedPreferenceHelper sharedPreferenceHelper5 = confirmTestsFragment2.sharedPreference;
                        if (sharedPreferenceHelper5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        PackageCartResponse packageCartResponse = confirmTestsFragment2.packageCartResponse;
                        if (packageCartResponse != null) {
                            Product product = packageCartResponse.getProduct();
                            if (product != null) {
                                PackageCart packageCart = product.getPackages();
                                if (packageCart != null) {
                                    packageId = packageCart.getId();
                                }
                            }
                        }
                        // Example: a package id of 12 saves "12", and a missing product or package
                        // saves "null".
                        sharedPreferenceHelper5.saveCartPackageId(String.valueOf(packageId));
                    }
                }
                return;
        }
    }
}
