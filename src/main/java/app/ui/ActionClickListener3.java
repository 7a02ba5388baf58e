/*
 * Runs one of several click actions for different fragments through a single listener. The type
 * code given at construction picks the action and the concrete fragment class that the stored
 * fragment is cast to. The actions are: sharing a membership message, going back, closing a
 * booking review sheet, leaving or resetting a search screen, opening the cart from a package
 * dialog and picking a prescription from the gallery. The share and gallery actions also record an
 * analytics event with Firebase and then with a second tracker, but only when a default SDK
 * instance exists.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.ViewInflater;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.MainActivity;
import com.jallelia.activities.CartActivity;

import common.BundleFactory;
import app.util.AppFlags;
import com.moengage.core.Properties;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.permission.PermissionRequest;
import app.dispatch.PermissionHelper;
import app.dispatch.PermissionResultCallback;
import app.dispatch.ReasonCallback;
import app.binding.SearchBinding;
import app.listener.BookingReviewCallback;
import com.moengage.core.internal.model.SdkInstance;

public final class ActionClickListener3 implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 5 select specific actions and any other value falls to
     * the default branch.
     */
    public final int type;
    /**
     * Cast in onClick to the class that matches type, so a fragment of any other class throws
     * ClassCastException on the first click.
     */
    public final Fragment fragment;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                Fragment f = (PremiumBottomSheetFragment) this.fragment;

                // Builds an implicit plain-text send intent and wraps it in a system chooser with
                // no title, so the user picks the receiving app.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT",
                        "I am a VIP member with Northwind Diagnostics and get discounts and many other perks with every booking.Experience the ultimate benefits of being a VIP member.\nJoin now!\nhttps://northwind-diagnostics.example/subscription");
                intent.setType("text/plain");
                f.startActivity(Intent.createChooser(intent, null));
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_premium_bottom_fragment_view");
                Context context = f.requireContext();
                // The returned Properties are passed to trackEvent below, so both trackers receive
                // the event under the same name.
                Properties properties = ViewInflater.logEvent(FirebaseAnalytics.getInstance(context), bundle,
                        "rcl_vip_membership_share", "rcl_premium_bottom_fragment_view", "screen_name");
                Context trackingContext = f.requireContext();
                SdkInstance instance = SdkInstanceManager.INSTANCE.getDefaultInstance();
                // With no default SDK instance the second tracker is skipped and only the call
                // above records the share.
                if (instance != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, instance, trackingContext, "rcl_vip_membership_share", properties);
                }
                break;
            }
            case 1: {
                Fragment f = (RedCashFragment) this.fragment;

                // getActivity returns null once the fragment is detached, and the click then does
                // nothing.
                ComponentActivity activity = f.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                BookingReviewBottomSheet reviewBottomSheet = (BookingReviewBottomSheet) this.fragment;
                // The sheet is dismissed before the listener is told, and a sheet with no listener
                // set simply closes without notifying anyone.
                reviewBottomSheet.dismiss();
                BookingReviewCallback listener = reviewBottomSheet.listener;
                if (listener != null) {
                    listener.onBookingReviewClosed();
                }
                break;
            }
            case 3: {
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                // Ignores clicks that arrive after the fragment has been removed, when
                // requireContext and requireActivity would throw.
                if (searchFragment.isAdded() && searchFragment.getContext() != null) {
                    var binding = searchFragment.binding;
                    // Leaving the search results restores the main content and resets the search state
                    if (((NestedScrollView) binding.scrollView).getVisibility() != View.VISIBLE) {
                        ((NestedScrollView) searchFragment.binding.scrollView).setVisibility(View.VISIBLE);
                        searchFragment.binding.reportContainer.setVisibility(View.GONE);
                        ((SearchView) searchFragment.binding.searchBar).setQuery("", false);
                        // Paging and filter fields return to their starting values, so the next
                        // search begins on the first page with no category filter.
                        searchFragment.pageNumber = 1;
                        searchFragment.isFiltered = false;
                        searchFragment.isSearching = false;
                        searchFragment.lastSearchText = "";
                        searchFragment.categoryFilter = "";
                        searchFragment.itemOffset = 1;
                        searchFragment.showMorePage = 1;
                    } else {
                        // With the main content already showing, the click leaves the screen. The
                        // flag is cleared before use, so MainActivity is started at most once per
                        // setting, and the activity is finished in either case.
                        if (AppFlags.openMainOnBack) {
                            AppFlags.openMainOnBack = false;
                            Intent intent = new Intent(searchFragment.requireContext(), MainActivity.class);
                            intent.setFlags(872448000);
                            searchFragment.startActivity(intent);
                        }
                        searchFragment.requireActivity().finish();
                    }
                }
                break;
            }
            case 4: {
                UpgradePackageFragment packageFragment = (UpgradePackageFragment) this.fragment;
                // The cart opens first, and the dialog is closed only if it exists and is showing,
                // so a fragment without a dialog is left as it is.
                packageFragment.startActivity(new Intent(packageFragment.requireContext(), CartActivity.class));
                if (packageFragment.getDialog() != null) {
                    Dialog dialog = packageFragment.getDialog();
                    if (dialog.isShowing()) {
                        packageFragment.dismiss();
                    }
                }
                break;
            }
            case 5: {
                UploadPrescriptionFragment prescriptionFragment = (UploadPrescriptionFragment) this.fragment;
                prescriptionFragment.selectedSource = "gallery";
                // On API level 32 and below the storage permissions are requested first with a
                // themed prompt. On newer levels the gallery launcher starts directly with a MIME
                // filter that accepts any file type.
                if (Build.VERSION.SDK_INT <= 32) {
                    PermissionRequest request = new PermissionHelper(prescriptionFragment)
                            .permissions("android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE");
                    int parseColor = Color.parseColor("#1972e8");
                    int parseColor1 = Color.parseColor("#8ab6f5");
                    request.primaryColor = parseColor;
                    request.secondaryColor = parseColor1;
                    request.reasonCallback = new ReasonCallback(14);
                    request.request(new PermissionResultCallback(prescriptionFragment, 10));
                } else {
                    prescriptionFragment.galleryLauncher.launch(new String[]{"*/*"});
                }
                // The event is logged whatever the permission outcome, because it runs right after
                // the request or launch starts and not in its result callback.
                Bundle bundle = BundleFactory.bundleOf("screen_name", "rcl_upload_prescription_view");
                Context context = prescriptionFragment.requireContext();
                FirebaseAnalytics.getInstance(context).logEvent("Rx_gallery_tap", bundle);
                Properties properties = new Properties();
                properties.addAttribute("screen_name", "rcl_upload_prescription_view");
                Context trackingContext = prescriptionFragment.requireContext();
                SdkInstance instance = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (instance != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, instance, trackingContext, "Rx_gallery_tap", properties);
                }
                break;
            }
            // Catches every type outside 0 to 5, so any other code ends up here and casts the
            // fragment to UploadSuccessFragment.
            default: {
                Fragment f = (UploadSuccessFragment) this.fragment;

                ComponentActivity activity = f.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }

    }

    public ActionClickListener3(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

}
