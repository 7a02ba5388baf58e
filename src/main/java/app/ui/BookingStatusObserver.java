/*
 * Handles two kinds of resource results for the payment screen, picking the handler by the
 * vipPurchase value given at construction: 0 handles the booking-creation result and any other
 * value handles the RedCash summary result. For bookings, ordinal 2 shows the loading view,
 * ordinal 1 reports the failure to analytics and the user, and ordinal 0 with a PaymentOrder
 * records the booking status in shared preferences. It then takes the online or offline
 * confirmation path, clears preferences and logs a purchase to Firebase Analytics and MoEngage.
 * Both handlers read and write state held on the owning PaymentFragment.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.OrderConfirmActivity;

import app.api.Resource;
import app.binding.FragmentPaymentBinding;
import common.BundleFactory;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import navigation.IntentUtils;
import app.listener.CartOnClickListener;
import app.model.Amount;
import app.model.PackageCart;
import app.model.PackageCartResponse;
import app.model.PackageCityPrices;
import app.model.PaymentOrder;
import app.model.Product;
import app.model.ProfileData;
import app.model.RedCashSummaryResponse;
import app.prefs.SharedPreferenceHelper;
import app.util.AnalyticsUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;

public final class BookingStatusObserver implements Observer {
    public final PaymentFragment fragment;
    /**
     * Only selects the handler in onChanged, 0 for the booking result and anything else for the
     * RedCash summary; the purchase event's VIP_purchase value is worked out separately from
     * profile data.
     */
    public final int vipPurchase;

    @Override
    public final void onChanged(Object obj) {
        PaymentOrder paymentOrder;
        boolean noOrderId;
        boolean noSubscription;
        switch (this.vipPurchase) {
            case 0:
                PaymentFragment paymentFragment = this.fragment;
                Resource resource = (Resource) obj;
                int stable = PaymentFragment.$stable;
                // The branch is chosen by the status enum's ordinal rather than its constants, so
                // reordering that enum changes which branch runs; here 0 carries data, 1 carries
                // an error message and 2 means loading.
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            FragmentPaymentBinding fragmentPaymentBinding = paymentFragment.binding;
                            fragmentPaymentBinding.loadingView.setVisibility(0);
                            break;
                        }
                    } else {
                        Context requireContext = paymentFragment.requireContext();
                        // A failed booking is logged under the same event name to Firebase
                        // Analytics and, below, to MoEngage with the screen and the error message
                        // attached.
                        AnalyticsUtils.logEvent(requireContext, "rcl_create_booking_failed", null);
                        Properties analyticsParams = new Properties();
                        analyticsParams.addAttribute("screen_name", "rcl_payment_view");
                        analyticsParams.addAttribute("screen_class", "PaymentFragment");
                        analyticsParams.addAttribute("bookings_error", resource.message);
                        Context requireContext2 = paymentFragment.requireContext();
                        // The MoEngage event is sent only when a default SDK instance exists;
                        // without one the failure is still logged through AnalyticsUtils above.
                        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                        if (tracker != null) {
                            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, requireContext2, "rcl_create_booking_failed", analyticsParams);
                        }
                        FragmentPaymentBinding fragmentPaymentBinding2 = paymentFragment.binding;
                        fragmentPaymentBinding2.loadingView.setVisibility(8);
                        // The logout sentinel message signs the user out instead of opening a
                        // dialog; in both cases showError below still runs whenever the message is
                        // non-null, so a message can reach the user through both the dialog and
                        // showError.
                        if (Objects.equals(resource.message, "create_booking_logout")) {
                            Context requireContext3 = paymentFragment.requireContext();
                            AnalyticsUtils.logout(requireContext3);
                        } else {
                            String message = resource.message;
                            if (message != null) {
                                FragmentActivity requireActivity = paymentFragment.requireActivity();
                                AnalyticsUtils.showDialog(requireActivity, (AppCompatActivity) paymentFragment.requireActivity(), message);
                            }
                        }
                        String message2 = resource.message;
                        if (message2 != null) {
                            Context requireContext4 = paymentFragment.requireContext();
                            AnalyticsUtils.showError(requireContext4, message2);
                            break;
                        }
                    }
                } else {
                    FragmentPaymentBinding fragmentPaymentBinding3 = paymentFragment.binding;
                    fragmentPaymentBinding3.loadingView.setVisibility(8);
                    // A success result whose data is null only hides the loader and then returns
                    // at the end of this case.
                    paymentOrder = (PaymentOrder) resource.data;
                    if (paymentOrder != null) {
                        // isConfirmEnabled picks the online path; when it is false the order is
                        // handled as an offline cash booking.
                        if (paymentFragment.isConfirmEnabled) {
                            SharedPreferenceHelper sharedPreferenceHelper = paymentFragment.sharedPreference;
                            Integer paymentId = paymentOrder.getPaymentId();
                            // The payment id is stored as a string, and a missing id is saved as
                            // "0".
                            sharedPreferenceHelper.saveBookingStatus(String.valueOf(paymentId != null ? paymentId.intValue() : 0), "online", "pending");
                            String orderId2 = paymentOrder.getOrderId();
                            // noOrderId is true for a null or empty orderId, which decides between
                            // finishing locally and handing off to the cart listener.
                            if (orderId2 != null && orderId2.length() != 0) {
                                noOrderId = false;
                            } else {
                                noOrderId = true;
                            }
                            if (noOrderId) {
                                Amount amount = paymentOrder.getAmount();
                                Double amountValue = amount != null ? amount.getValue() : null;
                                // The amount is truncated to int before the check, so 1.9 becomes
                                // 1 and completes the booking here, while 2.0 or more leaves it
                                // marked pending with no navigation in this method; a missing
                                // amount counts as 0 and completes.
                                if (((int) (amountValue != null ? amountValue : 0.0d)) <= 1) {
                                    SharedPreferenceHelper sharedPreferenceHelper2 = paymentFragment.sharedPreference;
                                    String bookingId = sharedPreferenceHelper2.getBookingId();
                                    // A missing stored booking id is saved as an empty string so
                                    // saveBookingStatus always gets a non-null id.
                                    if (bookingId == null) {
                                        bookingId = "";
                                    }
                                    sharedPreferenceHelper2.saveBookingStatus(bookingId, "online", "complete");
                                    Intent intent = new Intent(paymentFragment.requireContext(), OrderConfirmActivity.class);
                                    paymentFragment.startActivity(intent);
                                    // Finishing the host activity after starting
                                    // OrderConfirmActivity takes the payment screen off the back
                                    // stack, so back does not return to it.
                                    paymentFragment.requireActivity().finish();
                                }
                            } else {
                                // With an order id, payment continues through the fragment's cart
                                // listener, which receives the payment id (0 if missing), the
                                // amount truncated to int (499.75 becomes 499) and the order id.
                                CartOnClickListener cartOnClickListener = paymentFragment.cartOnClickListener;
                                Integer paymentId2 = paymentOrder.getPaymentId();
                                int intValue = paymentId2 != null ? paymentId2.intValue() : 0;
                                Amount amount2 = paymentOrder.getAmount();
                                Double amountValue2 = amount2 != null ? amount2.getValue() : null;
                                int value = (int) (amountValue2 != null ? amountValue2 : 0.0d);
                                String orderId3 = paymentOrder.getOrderId();
                                if (orderId3 == null) {
                                    orderId3 = "";
                                }
                                cartOnClickListener.onCartAction(intValue, value, orderId3);
                            }
                        } else {
                            // Offline path: the pay button gets its pink rounded background and is
                            // enabled again before the confirmation screen opens and this activity
                            // finishes.
                            FragmentPaymentBinding fragmentPaymentBinding4 = paymentFragment.binding;
                            ((RelativeLayout) fragmentPaymentBinding4.rootLayout.buttonContainer).setBackground(paymentFragment.getResources().getDrawable(R.drawable.bg_button_rounded_pink, null));
                            FragmentPaymentBinding fragmentPaymentBinding5 = paymentFragment.binding;
                            ((RelativeLayout) fragmentPaymentBinding5.rootLayout.buttonContainer).setEnabled(true);
                            SharedPreferenceHelper sharedPreferenceHelper3 = paymentFragment.sharedPreference;
                            Integer paymentId3 = paymentOrder.getPaymentId();
                            sharedPreferenceHelper3.saveBookingStatus(String.valueOf(paymentId3 != null ? paymentId3.intValue() : 0), "offline", "cash");
                            Intent intent2 = new Intent(paymentFragment.requireActivity(), OrderConfirmActivity.class);
                            paymentFragment.startActivity(intent2);
                            paymentFragment.requireActivity().finish();
                        }
                        // Every non-null order reaches this point whichever path ran above, so
                        // preferences are cleared and the purchase is logged even when the online
                        // path left the booking pending or handed off to the cart listener.
                        SharedPreferenceHelper sharedPreferenceHelper4 = paymentFragment.sharedPreference;
                        sharedPreferenceHelper4.clear();
                        SharedPreferenceHelper sharedPreferenceHelper5 = paymentFragment.sharedPreference;
                        ProfileData profileData = sharedPreferenceHelper5.getProfileData();
                        Collection subscription = profileData != null ? profileData.getSubscription() : null;
                        if (subscription != null && !subscription.isEmpty()) {
                            noSubscription = false;
                        } else {
                            noSubscription = true;
                        }
                        // isVip is 1 when the stored profile has a non-empty subscription
                        // collection and 0 otherwise, including when no profile is stored.
                        int isVip = noSubscription ^ true ? 1 : 0;
                        Bundle bundle = new Bundle();
                        PaymentOrder paymentOrder2 = (PaymentOrder) resource.data;
                        // A missing payment id becomes an empty transaction_id rather than "0" as
                        // stored in preferences above.
                        Object paymentId4 = paymentOrder2 != null ? paymentOrder2.getPaymentId() : null;
                        if (paymentId4 == null) {
                            paymentId4 = "";
                        }
                        bundle.putString("transaction_id", paymentId4.toString());
                        bundle.putString("currency", "INR");
                        // value comes from the static CartActivity.cartTotal, not from the order's
                        // amount, so it holds whatever the cart last set there.
                        bundle.putDouble(FirebaseAnalytics.Param.VALUE, CartActivity.cartTotal);
                        bundle.putInt("VIP_purchase", isVip);
                        ArrayList arrayList = new ArrayList();
                        // Only cart entries whose product has packages become item bundles; other
                        // entries are left out of the items list.
                        for (PackageCartResponse packageCartResponse : paymentFragment.cartItemList) {
                            Product product = packageCartResponse.getProduct();
                            if ((product != null ? product.getPackages() : null) != null) {
                                Bundle bundle2 = new Bundle();
                                Product product2 = packageCartResponse.getProduct();
                                PackageCart packages2 = product2 != null ? product2.getPackages() : null;
                                Object id2 = packages2 != null ? packages2.getId() : null;
                                // A missing package id is stringified from 0.0, so item_id becomes
                                // "0.0".
                                if (id2 == null) {
                                    id2 = 0.0d;
                                }
                                bundle2.putString("item_id", id2.toString());
                                Product product3 = packageCartResponse.getProduct();
                                PackageCart packages3 = product3 != null ? product3.getPackages() : null;
                                bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, packages3 != null ? packages3.getTitle() : null);
                                Product product4 = packageCartResponse.getProduct();
                                PackageCart packages4 = product4 != null ? product4.getPackages() : null;
                                bundle2.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, packages4 != null ? packages4.getSlugName() : null);
                                bundle2.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Brightwell Diagnostics");
                                bundle2.putString("currency", "INR");
                                Product product5 = packageCartResponse.getProduct();
                                PackageCart packages5 = product5 != null ? product5.getPackages() : null;
                                PackageCityPrices cityPrices = packages5 != null ? packages5.getPackageCityPrices() : null;
                                Product product6 = packageCartResponse.getProduct();
                                PackageCart packages6 = product6 != null ? product6.getPackages() : null;
                                Double price;
                                // City-specific price wins over the package's own final price when present
                                if (cityPrices != null) {
                                    PackageCityPrices cityPrices6 = packages6 != null ? packages6.getPackageCityPrices() : null;
                                    price = cityPrices6 != null ? cityPrices6.getFinalPrice() : null;
                                } else {
                                    price = packages6 != null ? packages6.getFinalPrice() : null;
                                }
                                // A missing price is sent as 0.0 so every item bundle carries a
                                // price.
                                bundle2.putDouble(FirebaseAnalytics.Param.PRICE, price != null ? price.doubleValue() : 0.0d);
                                arrayList.add(bundle2);
                            }
                        }
                        bundle.putParcelableArrayList("items", arrayList);
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(paymentFragment.requireContext());
                        firebaseAnalytics.logEvent("purchase", bundle);
                        Properties analyticsParams2 = new Properties();
                        PaymentOrder paymentOrder3 = (PaymentOrder) resource.data;
                        Object paymentId5 = paymentOrder3 != null ? paymentOrder3.getPaymentId() : null;
                        if (paymentId5 == null) {
                            paymentId5 = "";
                        }
                        analyticsParams2.addAttribute("transaction_id", paymentId5.toString());
                        analyticsParams2.addAttribute("value", CartActivity.cartTotal);
                        analyticsParams2.addAttribute("VIP_purchase", isVip);
                        // purchaseDate is the device time when the event is built, not a date
                        // taken from the order.
                        analyticsParams2.addAttribute("purchaseDate", new Date());
                        analyticsParams2.addAttribute("currency", "INR");
                        Context requireContext5 = paymentFragment.requireContext();
                        SdkInstance tracker2 = SdkInstanceManager.INSTANCE.getDefaultInstance();
                        if (tracker2 != null) {
                            // As with the failure event, the MoEngage purchase is skipped when no
                            // default SDK instance exists, while the Firebase purchase above is
                            // always logged.
                            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker2, requireContext5, "purchase", analyticsParams2);
                        }
                        return;
                    }
                }
                return;
            default:
                // RedCash summary handler: results are ignored once the fragment is detached or
                // has no context, which keeps the requireContext calls below from throwing.
                PaymentFragment paymentFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                int stable2 = PaymentFragment.$stable;
                int status2 = resource2.status.ordinal();
                if (status2 != 0) {
                    if (status2 == 1 && paymentFragment2.isAdded() && paymentFragment2.getContext() != null) {
                        if (Objects.equals(resource2.message, "redcash_summary_api_logout")) {
                            Context requireContext6 = paymentFragment2.requireContext();
                            // The logout sentinel sends the user to LoginActivity with launch
                            // flags; any other non-null message is only logged as rcl_api_error
                            // with the message as error_type and is not shown to the user.
                            IntentUtils.startActivityWithFlags(requireContext6, "requireContext()", requireContext6, LoginActivity.class, 872448000);
                        } else {
                            String message3 = resource2.message;
                            if (message3 != null) {
                                Context requireContext7 = paymentFragment2.requireContext();
                                Bundle bundleOf = BundleFactory.checkedBundleOf(requireContext7, "requireContext()", "error_type", message3);
                                FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(requireContext7);
                                firebaseAnalytics2.logEvent("rcl_api_error", bundleOf);
                                return;
                            }
                            return;
                        }
                    }
                } else if (paymentFragment2.isAdded() && paymentFragment2.getContext() != null) {
                    RedCashSummaryResponse redCashSummary = (RedCashSummaryResponse) resource2.data;
                    if (redCashSummary != null) {
                        // The summary is kept on the fragment for later use; a null summary leaves
                        // any earlier value in place.
                        paymentFragment2.redCashSummeryResponse = redCashSummary;
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Both fields are final, so each observer instance handles one kind of result for its whole
     * life.
     */
    public BookingStatusObserver(PaymentFragment paymentFragment, int vipPurchase) {
        this.vipPurchase = vipPurchase;
        this.fragment = paymentFragment;
    }
}
