/*
 * Handles clicks from many list and pager adapters with one listener class. The type code picks
 * the adapter class that target is cast to and the action taken for the row at position. Most
 * branches read the adapter's public list and listener fields directly and hand the item to a
 * callback. Types 1 and 8 also send analytics events to Firebase and MoEngage, type 7 opens a
 * document viewer, and type 5 edits the adapter's map. Each type must be paired with its matching
 * adapter, or the cast fails with a ClassCastException at click time.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.model.PackageDataSlug;
import app.model.PackageDataSlugCityPrices;
import app.model.SuggestedLocations;
import common.BundleFactory;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import androidx.activity.ViewInflater;
import app.ui.EditSlotBottomSheet;
import app.listener.AddressSelectedListener;
import app.listener.BookingClickListener;
import app.listener.RecentViewActions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click listener shared by several adapters; {@code type} selects which adapter
 * {@code target} is and what a click on the item at {@code position} does.
 */
public final class ItemClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch, from 0 to 10. Any other value runs the time-slot branch.
     */
    public final int type;

    /**
     * The adapter instance each branch casts to. A null target fails the not-null check in
     * whichever branch runs.
     */
    public final Object target;

    /**
     * The row index captured when the listener was created. It is not checked again against the
     * list size, so a list that has shrunk since then can throw IndexOutOfBoundsException.
     */
    public final int position;

    /**
     * The argument order is position, type, target, which differs from the field order.
     */
    public ItemClickListener3(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Shared defaults: text is the empty fallback for missing strings, and price stays 0.0
        // when no offer price is found.
        String text = "";
        double price = 0.0d;
        switch (this.type) {
            case 0:
                SuggestedLocationAdapter suggestedLocationAdapter = (SuggestedLocationAdapter) this.target;
                int locationPosition = this.position;
                Intrinsics.checkNotNullParameter(suggestedLocationAdapter, "this$0");
                AddressSelectedListener addressSelectedListener = suggestedLocationAdapter.addressSelectedListener;
                // The list is raw, so the element is cast to SuggestedLocations and must be
                // non-null to pass the check.
                Object location = suggestedLocationAdapter.mlistData.get(locationPosition);
                Intrinsics.checkNotNullExpressionValue(location, "mlistData[position]");
                addressSelectedListener.onAddressSelected((SuggestedLocations) location);
                return;
            case 1:
                // Type 1 uses the same recent-packages adapter as type 8 but logs under the
                // best-package event name.
                RecentPackagesAdapter bestPackagesAdapter = (RecentPackagesAdapter) this.target;
                int bestPosition = this.position;
                Intrinsics.checkNotNullParameter(bestPackagesAdapter, "this$0");
                RecentViewActions bestActions = bestPackagesAdapter.actions;
                Object bestPackage = bestPackagesAdapter.packageDataList.get(bestPosition);
                Intrinsics.checkNotNullExpressionValue(bestPackage, "packageDataList[position]");
                bestActions.onPackageClick((PackageDataSlug) bestPackage);
                PackageDataSlug packageDataSlug = (PackageDataSlug) bestPackagesAdapter.packageDataList.get(bestPosition);
                // The price is the offer price from the city-price block when the package has one,
                // and otherwise the package's own offer price. For example, a city offer of 499.0
                // gives 499.0 even if the package offer is 599.0. No city block and a null package
                // offer leave price at 0.0.
                if ((packageDataSlug != null ? packageDataSlug.getPackageCityPrices() : null) != null) {
                    PackageDataSlug packageDataSlug1 = (PackageDataSlug) bestPackagesAdapter.packageDataList.get(bestPosition);
                    if (packageDataSlug1 != null) {
                        PackageDataSlugCityPrices cityPrices = packageDataSlug1.getPackageCityPrices();
                        if (cityPrices != null) {
                            Double offerPrice = cityPrices.getOfferPrice();
                            if (offerPrice != null) {
                                price = offerPrice.doubleValue();
                            }
                        }
                    }
                } else {
                    PackageDataSlug packageDataSlug2 = (PackageDataSlug) bestPackagesAdapter.packageDataList.get(bestPosition);
                    if (packageDataSlug2 != null) {
                        Double offerPrice2 = packageDataSlug2.getOfferPrice();
                        if (offerPrice2 != null) {
                            price = offerPrice2.doubleValue();
                        }
                    }
                }
                // The same screen name, slug, name and price go into this Firebase bundle and into
                // the MoEngage Properties below. A missing slug or name is sent as an empty
                // string.
                Bundle bundle = BundleFactory.bundleOf("screen_name", "rcl_home_view");
                PackageDataSlug packageDataSlug3 = (PackageDataSlug) bestPackagesAdapter.packageDataList.get(bestPosition);
                String bestSlug;
                if (packageDataSlug3 == null || (bestSlug = packageDataSlug3.getSlug()) == null) {
                    bestSlug = "";
                }
                bundle.putString("slug", bestSlug);
                PackageDataSlug packageDataSlug4 = (PackageDataSlug) bestPackagesAdapter.packageDataList.get(bestPosition);
                String bestName;
                if (packageDataSlug4 == null || (bestName = packageDataSlug4.getName()) == null) {
                    bestName = "";
                }
                bundle.putString("name", bestName);
                bundle.putDouble("price", price);
                Context context2 = bestPackagesAdapter.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                FirebaseAnalytics.getInstance(context2).logEvent(bundle, "rcl_best_package_detail_click");
                Properties analyticsParams = new Properties();
                analyticsParams.addAttribute("screen_name", "rcl_home_view");
                PackageDataSlug packageDataSlug5 = (PackageDataSlug) bestPackagesAdapter.packageDataList.get(bestPosition);
                String bestTrackedSlug;
                if (packageDataSlug5 == null || (bestTrackedSlug = packageDataSlug5.getSlug()) == null) {
                    bestTrackedSlug = "";
                }
                analyticsParams.addAttribute("slug", bestTrackedSlug);
                PackageDataSlug packageDataSlug6 = (PackageDataSlug) bestPackagesAdapter.packageDataList.get(bestPosition);
                if (packageDataSlug6 != null) {
                    String bestTrackedName = packageDataSlug6.getName();
                    if (bestTrackedName != null) {
                        text = bestTrackedName;
                    }
                }
                analyticsParams.addAttribute("name", text);
                analyticsParams.addAttribute("price", Double.valueOf(price));
                Context context3 = bestPackagesAdapter.context;
                Intrinsics.checkNotNullParameter(context3, "context");
                // The MoEngage event is sent only when a default SDK instance exists. Without one,
                // the click is still passed to onPackageClick and logged to Firebase.
                SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (analyticsTracker != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, context3, "rcl_best_package_detail_click", analyticsParams);
                    return;
                }
                return;
            case 2:
                TestTagAdapter testTagAdapter = (TestTagAdapter) this.target;
                int tagPosition = this.position;
                Intrinsics.checkNotNullParameter(testTagAdapter, "this$0");
                BookingClickListener bookingClickListener = testTagAdapter.listener;
                // With no listener set, the click does nothing. Null details are sent as an empty
                // string.
                if (bookingClickListener != null) {
                    String details = testTagAdapter.items.get(tagPosition).getDetails();
                    if (details != null) {
                        text = details;
                    }
                    bookingClickListener.onBookingClick(text);
                    return;
                }
                return;
            case 3:
                PackageListAdapter packageListAdapter = (PackageListAdapter) this.target;
                int packagePosition = this.position;
                Intrinsics.checkNotNullParameter(packageListAdapter, "this$0");
                // The package at position is passed without a null check, and the listener field
                // must be non-null.
                packageListAdapter.listener.onPurposeChecked(packageListAdapter.packages.get(packagePosition));
                return;
            case 4:
                PackageOrderAdapter2 packageOrderAdapter = (PackageOrderAdapter2) this.target;
                int orderPosition = this.position;
                Intrinsics.checkNotNullParameter(packageOrderAdapter, "this$0");
                BookingClickListener bookingClickListener2 = packageOrderAdapter.clickListener;
                if (bookingClickListener2 != null) {
                    String details2 = packageOrderAdapter.packages.get(orderPosition).getDetails();
                    if (details2 != null) {
                        text = details2;
                    }
                    bookingClickListener2.onBookingClick(text);
                    return;
                }
                return;
            case 5:
                PrescriptionFileAdapter prescriptionFileAdapter = (PrescriptionFileAdapter) this.target;
                int filePosition = this.position;
                Intrinsics.checkNotNullParameter(prescriptionFileAdapter, "this$0");
                HashMap<String, String> gallery = prescriptionFileAdapter.prescriptionGallery;
                Set<String> keySet = gallery.keySet();
                Intrinsics.checkNotNullExpressionValue(keySet, "prescriptionListGallery.keys");
                // The file removed is the key at position in the map's key-set iteration order, so
                // the right file is removed only while the adapter lists files in that same order.
                // The select callback runs after the removal, so any reader of the same map sees
                // it without that file.
                gallery.remove(CollectionsKt.elementAt(keySet, filePosition));
                prescriptionFileAdapter.selectListener.onSourceSelected("gallery");
                return;
            case 6:
                PrescriptionAdapter prescriptionAdapter = (PrescriptionAdapter) this.target;
                int prescriptionPosition = this.position;
                Intrinsics.checkNotNullParameter(prescriptionAdapter, "this$0");
                // Only the prescription's file URL is handed to the upload listener.
                prescriptionAdapter.uploadClickListener.onUploadClick(prescriptionAdapter.prescriptions.get(prescriptionPosition).getFileUrl());
                return;
            case 7:
                PrescriptionPagerAdapter prescriptionPagerAdapter = (PrescriptionPagerAdapter) this.target;
                int pagePosition = this.position;
                Intrinsics.checkNotNullParameter(prescriptionPagerAdapter, "this$0");
                String pdfPath = prescriptionPagerAdapter.prescriptionList.get(pagePosition);
                Intrinsics.checkNotNullExpressionValue(pdfPath, "prescriptionList[position]");
                // Matching is case-sensitive, so a path written with ".PDF" is not opened by this
                // branch.
                if (StringsKt.contains(pdfPath, ".pdf", false)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    String pdfUrl = prescriptionPagerAdapter.prescriptionList.get(pagePosition);
                    intent.setDataAndType(Uri.parse(pdfUrl == null ? "" : pdfUrl), "application/pdf");
                    try {
                        Context context4 = prescriptionPagerAdapter.context;
                        if (context4 != null) {
                            // A missing PDF viewer is caught and logged instead of crashing, and a
                            // null context skips the launch.
                            context4.startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                String docPath = prescriptionPagerAdapter.prescriptionList.get(pagePosition);
                Intrinsics.checkNotNullExpressionValue(docPath, "prescriptionList[position]");
                // This check runs after the PDF branch, not instead of it. Any path containing
                // ".doc", which includes ".docx" paths, opens with the Word MIME type.
                if (StringsKt.contains(docPath, ".doc", false) || StringsKt.contains(prescriptionPagerAdapter.prescriptionList.get(pagePosition), ".docx", false)) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    String docUrl = prescriptionPagerAdapter.prescriptionList.get(pagePosition);
                    if (docUrl != null) {
                        text = docUrl;
                    }
                    intent2.setDataAndType(Uri.parse(text), "application/msword");
                    try {
                        Context context5 = prescriptionPagerAdapter.context;
                        if (context5 != null) {
                            context5.startActivity(intent2);
                            return;
                        }
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Paths that match neither extension are ignored.
                return;
            case 8:
                // Type 8 follows the same flow as type 1, but with recent-package event names.
                RecentPackagesAdapter recentPackagesAdapter = (RecentPackagesAdapter) this.target;
                int recentPosition = this.position;
                Intrinsics.checkNotNullParameter(recentPackagesAdapter, "this$0");
                RecentViewActions recentActions = recentPackagesAdapter.actions;
                Object recentPackage = recentPackagesAdapter.packageDataList.get(recentPosition);
                Intrinsics.checkNotNullExpressionValue(recentPackage, "packageDataList[position]");
                recentActions.onPackageClick((PackageDataSlug) recentPackage);
                PackageDataSlug packageDataSlug7 = (PackageDataSlug) recentPackagesAdapter.packageDataList.get(recentPosition);
                if ((packageDataSlug7 != null ? packageDataSlug7.getPackageCityPrices() : null) != null) {
                    PackageDataSlug packageDataSlug8 = (PackageDataSlug) recentPackagesAdapter.packageDataList.get(recentPosition);
                    if (packageDataSlug8 != null) {
                        PackageDataSlugCityPrices cityPrices2 = packageDataSlug8.getPackageCityPrices();
                        if (cityPrices2 != null) {
                            Double offerPrice3 = cityPrices2.getOfferPrice();
                            if (offerPrice3 != null) {
                                price = offerPrice3.doubleValue();
                            }
                        }
                    }
                } else {
                    PackageDataSlug packageDataSlug9 = (PackageDataSlug) recentPackagesAdapter.packageDataList.get(recentPosition);
                    if (packageDataSlug9 != null) {
                        Double offerPrice4 = packageDataSlug9.getOfferPrice();
                        if (offerPrice4 != null) {
                            price = offerPrice4.doubleValue();
                        }
                    }
                }
                Bundle bundle2 = BundleFactory.bundleOf("screen_name", "rcl_home_view");
                PackageDataSlug packageDataSlug10 = (PackageDataSlug) recentPackagesAdapter.packageDataList.get(recentPosition);
                String recentSlug;
                if (packageDataSlug10 == null || (recentSlug = packageDataSlug10.getSlug()) == null) {
                    recentSlug = "";
                }
                bundle2.putString("slug", recentSlug);
                PackageDataSlug packageDataSlug11 = (PackageDataSlug) recentPackagesAdapter.packageDataList.get(recentPosition);
                String recentName;
                if (packageDataSlug11 == null || (recentName = packageDataSlug11.getName()) == null) {
                    recentName = "";
                }
                bundle2.putString("name", recentName);
                bundle2.putDouble("price", price);
                Context context6 = recentPackagesAdapter.context;
                Intrinsics.checkNotNullParameter(context6, "context");
                FirebaseAnalytics.getInstance(context6).logEvent(bundle2, "rcl_recent_package_detail_click");
                Properties analyticsParams2 = new Properties();
                analyticsParams2.addAttribute("screen_name", "rcl_home_view");
                PackageDataSlug packageDataSlug12 = (PackageDataSlug) recentPackagesAdapter.packageDataList.get(recentPosition);
                String recentTrackedSlug;
                if (packageDataSlug12 == null || (recentTrackedSlug = packageDataSlug12.getSlug()) == null) {
                    recentTrackedSlug = "";
                }
                analyticsParams2.addAttribute("slug", recentTrackedSlug);
                PackageDataSlug packageDataSlug13 = (PackageDataSlug) recentPackagesAdapter.packageDataList.get(recentPosition);
                String recentTrackedName;
                if (packageDataSlug13 == null || (recentTrackedName = packageDataSlug13.getName()) == null) {
                    // The fallback here is text, which is still the empty string in this branch.
                    recentTrackedName = text;
                }
                analyticsParams2.addAttribute("name", recentTrackedName);
                analyticsParams2.addAttribute("price", Double.valueOf(price));
                Context context7 = recentPackagesAdapter.context;
                Intrinsics.checkNotNullParameter(context7, "context");
                SdkInstance analyticsTracker2 = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (analyticsTracker2 != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker2, context7, "rcl_recent_package_detail_click", analyticsParams2);
                    return;
                }
                return;
            case 9:
                RecentSearchAdapter recentSearchAdapter = (RecentSearchAdapter) this.target;
                int searchPosition = this.position;
                Intrinsics.checkNotNullParameter(recentSearchAdapter, "this$0");
                // The raw list entry is cast to String and passed on as the chosen search.
                recentSearchAdapter.clickListener.onSearchSelected((String) recentSearchAdapter.displayedItems.get(searchPosition));
                return;
            case 10:
                SearchPackageAdapter2 searchPackageAdapter = (SearchPackageAdapter2) this.target;
                Intrinsics.checkNotNullParameter(searchPackageAdapter, "this$0");
                // Position is ignored; the click asks the listener for the next batch of results.
                searchPackageAdapter.selectListener.loadMoreResults();
                return;
            default:
                // This branch runs for type 11 and for any other value not listed above.
                TimeSlotAdapter2 timeSlotAdapter = (TimeSlotAdapter2) this.target;
                int slotPosition = this.position;
                Intrinsics.checkNotNullParameter(timeSlotAdapter, "this$0");
                if (!timeSlotAdapter.timeSlots.isEmpty()) {
                    // The static bookingRange on EditSlotBottomSheet is reset to empty before the
                    // callback, so the callback always sees it cleared.
                    EditSlotBottomSheet.bookingRange = "";
                    // The callback gets the full slot list, the slot at position, false and the
                    // position. An empty list means no callback at all.
                    timeSlotAdapter.slotTimeListener.onTimeSlotSelected((ArrayList) timeSlotAdapter.timeSlots, timeSlotAdapter.timeSlots.get(slotPosition), false, slotPosition);
                    return;
                }
                return;
        }
    }
}
