/*
 * Handles LiveData updates for a booking screen, with branch choosing between two handlers: 0
 * renders a paged list of orders and any other value reacts to an add-to-cart result. Both
 * handlers act only while the fragment's view lifecycle is RESUMED and the fragment is added with
 * a context, so updates arriving at other times are dropped, not queued. Each reads the Resource
 * status ordinal and toggles the fragment's progress view. On errors each either opens
 * LoginActivity for one specific logout message or logs an analytics event. The list handler reads
 * and writes the fragment's page, offset, savedValue, bookingList, pendingList and bookings, plus
 * the static firstLoad and refreshing flags, so each result depends on what earlier updates left
 * there.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;
import com.jallelia.activities.CartActivity;

import app.api.Resource;
import app.binding.ItemHolder;
import app.model.CreateCartResponse;
import app.model.MyOrderResults;
import app.model.OrderResponse;
import common.BundleFactory;
import navigation.IntentUtils;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BookingUpdateObserver implements Observer {
    /**
     * Selects the handler in onChanged: 0 runs the booking list code, every other value runs the
     * cart code.
     */
    public final int branch;
    /**
     * Fragment whose views, lists and counters both handlers read and change; besides branch, it
     * is the only state the observer holds.
     */
    public final BookingFragment fragment;

    public BookingUpdateObserver(BookingFragment bookingFragment, int branch) {
        this.branch = branch;
        this.fragment = bookingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Updates are applied only when the view lifecycle is in exactly this state; an update
        // seen in STARTED or CREATED is ignored, and this method does not replay it later.
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        switch (this.branch) {
            case 0: {
                BookingFragment bookingFragment = this.fragment;
                Resource resource = (Resource) obj;
                boolean firstLoad = BookingFragment.firstLoad;
                // Throws if the observer was built with a null fragment, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(bookingFragment, "this$0");
                if (bookingFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == resumed) {
                    // 0: success, 1: error, 2: loading
                    int status = resource.status.ordinal();
                    if (status != 0) {
                        if (status != 1) {
                            // Loading sets the static firstLoad flag and shows the spinner only
                            // for page 1, so loading later pages leaves the progress view as it
                            // is.
                            if (status == 2 && bookingFragment.isAdded() && bookingFragment.getContext() != null) {
                                BookingFragment.firstLoad = true;
                                if (bookingFragment.page == 1) {
                                    ItemHolder itemHolder = bookingFragment.binding;
                                    Intrinsics.checkNotNull(itemHolder);
                                    itemHolder.progress.setVisibility(0);
                                }
                            }
                        } else if (bookingFragment.isAdded() && bookingFragment.getContext() != null) {
                            if (bookingFragment.page == 1) {
                                ItemHolder itemHolder = bookingFragment.binding;
                                Intrinsics.checkNotNull(itemHolder);
                                itemHolder.progress.setVisibility(8);
                            }
                            String message = resource.message;
                            if (message != null) {
                                // A message equal to this exact logout key opens LoginActivity
                                // with a fixed set of intent flags. Any other non-null message is
                                // logged as rcl_api_error with the message under error_type, and a
                                // null message does nothing.
                                if (Intrinsics.areEqual(message, "bookings_api_logout")) {
                                    Context context = bookingFragment.requireContext();
                                    IntentUtils.startActivityWithFlags(context, "requireContext()", context, LoginActivity.class, 872448000);
                                } else {
                                    Context context = bookingFragment.requireContext();
                                    Bundle bundle = BundleFactory.checkedBundleOf(context, "requireContext()", "error_type", message);
                                    FirebaseAnalytics.getInstance(context).logEvent("rcl_api_error", bundle);
                                }
                            }
                        }
                    } else if (bookingFragment.isAdded() && bookingFragment.getContext() != null) {
                        // On the first page the server count replaces offset, so the header
                        // increments below start from the fresh total, not the previous page's
                        // value.
                        if (bookingFragment.page == 1) {
                            ItemHolder itemHolder = bookingFragment.binding;
                            Intrinsics.checkNotNull(itemHolder);
                            itemHolder.progress.setVisibility(8);
                            OrderResponse orderResponse = (OrderResponse) resource.data;
                            Integer count;
                            if (orderResponse != null) {
                                count = orderResponse.getCount();
                            } else {
                                count = null;
                            }
                            if (count != null) {
                                bookingFragment.offset = count.intValue();
                            }
                        }
                        // Cleared on every success, including when the results are empty.
                        BookingFragment.firstLoad = false;
                        OrderResponse orderResponse2 = (OrderResponse) resource.data;
                        Collection results = null;
                        if (orderResponse2 != null) {
                            results = orderResponse2.getResults();
                        }
                        boolean empty = true;
                        // A null response, null results and an empty list all take the empty path
                        // at the bottom.
                        if (results != null && !results.isEmpty()) {
                            empty = false;
                        }
                        if (!empty) {
                            OrderResponse orderResponse3 = (OrderResponse) resource.data;
                            // total stays 0 when count is missing, which later makes the past
                            // header read 0.
                            int total = 0;
                            Integer totalCount;
                            if (orderResponse3 != null && (totalCount = orderResponse3.getCount()) != null) {
                                total = totalCount.intValue();
                            }
                            ItemHolder itemHolder = bookingFragment.binding;
                            Intrinsics.checkNotNull(itemHolder);
                            itemHolder.titleText.setVisibility(8);
                            ItemHolder itemHolder2 = bookingFragment.binding;
                            Intrinsics.checkNotNull(itemHolder2);
                            itemHolder2.recycler.setVisibility(0);
                            OrderResponse orderResponse4 = (OrderResponse) resource.data;
                            ArrayList<MyOrderResults> list = null;
                            if (orderResponse4 != null) {
                                list = orderResponse4.getResults();
                            }
                            int size;
                            if (list == null) {
                                size = 0;
                            } else {
                                size = list.size();
                            }
                            int index = 0;
                            // Each result lands in exactly one of bookingList or pendingList; this
                            // method only appends to them, so across pages they collect every item
                            // received.
                            while (index < size) {
                                int next = index + 1;
                                MyOrderResults myOrderResults = list != null ? list.get(index) : null;
                                String reportStatus = myOrderResults != null ? myOrderResults.getReportStatus() : null;
                                String pickupStatus = myOrderResults != null ? myOrderResults.getPickupStatus() : null;
                                ArrayList<MyOrderResults> arrayList;
                                boolean active = false;
                                // An item is active only when its pickup status is hold, pending
                                // or confirmed, its report status is not consolidate, and
                                // AppUtils.daysSince on its createdAt gives at most 15. A missing
                                // createdAt is passed as an empty string. Everything else,
                                // including a null item, goes to pendingList.
                                if ((Intrinsics.areEqual(pickupStatus, "hold") || Intrinsics.areEqual(pickupStatus, "pending")
                                        || Intrinsics.areEqual(pickupStatus, "confirmed")) && !Intrinsics.areEqual(reportStatus, "consolidate")) {
                                    String createdAt;
                                    if (myOrderResults == null || (createdAt = myOrderResults.getCreatedAt()) == null) {
                                        createdAt = "";
                                    }
                                    Integer days = AppUtils.daysSince(createdAt);
                                    Intrinsics.checkNotNull(days);
                                    // Open bookings with a day count up to 15 are listed as active
                                    if (days.intValue() <= 15) {
                                        Boolean dateFlag;
                                        // dateFlag is true when this item's createdAt text differs
                                        // from savedValue, the createdAt of the previously
                                        // processed item, and false when it repeats it. savedValue
                                        // lives on the fragment and is shared by both lists, so
                                        // the comparison runs across pages and across lists; for
                                        // createdAt values A, A, B the flags are true, false,
                                        // true.
                                        if (!Intrinsics.areEqual(bookingFragment.savedValue, String.valueOf(myOrderResults.getCreatedAt()))) {
                                            bookingFragment.savedValue = String.valueOf(myOrderResults.getCreatedAt());
                                            dateFlag = Boolean.TRUE;
                                        } else {
                                            dateFlag = Boolean.FALSE;
                                        }
                                        myOrderResults.setDateFlag(dateFlag);
                                        active = true;
                                    }
                                }
                                if (active) {
                                    arrayList = bookingFragment.bookingList;
                                } else {
                                    // Same first-of-a-run flag as above for past items;
                                    // String.valueOf turns a missing createdAt into the text null,
                                    // which is compared like any other value.
                                    if (!Intrinsics.areEqual(bookingFragment.savedValue, String.valueOf(myOrderResults == null ? null : myOrderResults.getCreatedAt()))) {
                                        bookingFragment.savedValue = String.valueOf(myOrderResults == null ? null : myOrderResults.getCreatedAt());
                                        if (myOrderResults != null) {
                                            myOrderResults.setDateFlag(Boolean.TRUE);
                                        }
                                    } else if (myOrderResults != null) {
                                        myOrderResults.setDateFlag(Boolean.FALSE);
                                    }
                                    arrayList = bookingFragment.pendingList;
                                    Intrinsics.checkNotNull(myOrderResults);
                                }
                                arrayList.add(myOrderResults);
                                index = next;
                            }
                            boolean changed;
                            // Whether to notify is decided from the size of bookings before it is
                            // rebuilt: when that old size already equals offset, the adapter is
                            // not notified and refreshing is set.
                            if (bookingFragment.bookings.size() != bookingFragment.offset) {
                                changed = true;
                            } else {
                                BookingFragment.refreshing = true;
                                changed = false;
                            }
                            // bookings is rebuilt from scratch each time: an active header plus
                            // bookingList, then a past header plus pendingList, each header added
                            // only when its list is non-empty.
                            bookingFragment.bookings.clear();
                            if (bookingFragment.bookingList.size() > 0) {
                                ArrayList<Object> bookings = bookingFragment.bookings;
                                String name;
                                // Singular header for exactly one active item, giving "Active
                                // Booking (1)"; otherwise plural, such as "Active Bookings (3)".
                                if (bookingFragment.bookingList.size() == 1) {
                                    name = "Active Booking (";
                                } else {
                                    name = "Active Bookings (";
                                }
                                StringBuilder builder = new StringBuilder(name);
                                builder.append(bookingFragment.bookingList.size());
                                builder.append(')');
                                bookings.add(builder.toString());
                                bookingFragment.bookings.addAll(bookingFragment.bookingList);
                                // On page 1, offset counts each header row so it can be compared
                                // with bookings.size(), which includes headers. With count 5 split
                                // into 2 active and 3 past items, offset becomes 5 + 1 + 1 = 7,
                                // and bookings holds 2 headers plus 5 items, also 7, which sets
                                // refreshing below.
                                if (bookingFragment.page == 1) {
                                    bookingFragment.offset++;
                                }
                            }
                            if (bookingFragment.pendingList.size() > 0) {
                                // The past count comes from the server total rather than from
                                // pendingList: with total 5 and 2 active items the header reads
                                // "Past Bookings (3)"; a total of 0 or less shows 0.
                                int pastCount = total > 0 ? total - bookingFragment.bookingList.size() : 0;
                                bookingFragment.bookings.add("Past Bookings (" + pastCount + ")");
                                bookingFragment.bookings.addAll(bookingFragment.pendingList);
                                if (bookingFragment.page == 1) {
                                    bookingFragment.offset++;
                                }
                            }
                            if (bookingFragment.offset == bookingFragment.bookings.size()) {
                                BookingFragment.refreshing = true;
                            }
                            // bookingAdapter must be set before a changed update arrives;
                            // otherwise Kotlin's uninitialized-property exception naming it is
                            // thrown after bookings has already been rebuilt.
                            if (changed) {
                                RecyclerView.Adapter adapter = bookingFragment.bookingAdapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bookingAdapter");
                                    throw null;
                                }
                            }
                        } else if (bookingFragment.bookings.isEmpty()) {
                            ItemHolder itemHolder = bookingFragment.binding;
                            Intrinsics.checkNotNull(itemHolder);
                            itemHolder.titleText.setVisibility(0);
                            ItemHolder itemHolder2 = bookingFragment.binding;
                            Intrinsics.checkNotNull(itemHolder2);
                            itemHolder2.recycler.setVisibility(8);
                        }
                    }
                }
                break;
            }
            default: {
                BookingFragment bookingFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(bookingFragment2, "this$0");
                // Cart handler: same RESUMED and added checks as the list handler, but the spinner
                // is toggled regardless of page.
                if (bookingFragment2.getViewLifecycleOwner().getLifecycle().getCurrentState() == resumed) {
                    int status = resource2.status.ordinal();
                    if (status != 0) {
                        if (status != 1) {
                            if (status == 2 && bookingFragment2.isAdded() && bookingFragment2.getContext() != null) {
                                ItemHolder itemHolder = bookingFragment2.binding;
                                Intrinsics.checkNotNull(itemHolder);
                                itemHolder.progress.setVisibility(0);
                            }
                        } else if (bookingFragment2.isAdded() && bookingFragment2.getContext() != null) {
                            ItemHolder itemHolder2 = bookingFragment2.binding;
                            Intrinsics.checkNotNull(itemHolder2);
                            itemHolder2.progress.setVisibility(8);
                            String message = resource2.message;
                            if (message != null) {
                                // Uses its own logout key; other non-null messages are logged as
                                // rcl_api_error in the same way as list errors.
                                if (Intrinsics.areEqual(message, "create_multiple_cart_api_logout")) {
                                    Context context = bookingFragment2.requireContext();
                                    IntentUtils.startActivityWithFlags(context, "requireContext()", context, LoginActivity.class, 872448000);
                                } else {
                                    Context context = bookingFragment2.requireContext();
                                    Bundle bundle2 = BundleFactory.checkedBundleOf(context, "requireContext()", "error_type", message);
                                    FirebaseAnalytics.getInstance(context).logEvent("rcl_api_error", bundle2);
                                }
                            }
                        }
                    } else if (bookingFragment2.isAdded() && bookingFragment2.getContext() != null) {
                        ItemHolder itemHolder3 = bookingFragment2.binding;
                        Intrinsics.checkNotNull(itemHolder3);
                        itemHolder3.progress.setVisibility(8);
                        CreateCartResponse createCartResponse = (CreateCartResponse) resource2.data;
                        // Success is recognized only by this exact message text; any other
                        // message, or a null response, just hides the spinner.
                        if (Intrinsics.areEqual(createCartResponse != null ? createCartResponse.getMessage() : null, "Package added to the cart")) {
                            // packageIdList is a comma-separated string; "12,15" splits into "12"
                            // and "15", and each piece is stored through addCartPackage, in order,
                            // before the cart screen opens.
                            List packageIds = StringsKt.split(bookingFragment2.packageIdList, new String[]{","}, false, 0);
                            if (!packageIds.isEmpty()) {
                                for (String packageId : (List<String>) packageIds) {
                                    // sharedPreference is read inside the loop, so an unset helper
                                    // throws on the first id, before anything is stored or the
                                    // cart opens.
                                    SharedPreferenceHelper sharedPreferenceHelper = bookingFragment2.sharedPreference;
                                    if (sharedPreferenceHelper == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                        throw null;
                                    }
                                    sharedPreferenceHelper.addCartPackage(packageId);
                                }
                            }
                            // CartActivity starts only after every id has been stored.
                            bookingFragment2.startActivity(new Intent(bookingFragment2.requireActivity(), CartActivity.class));
                        }
                    }
                }
                break;
            }
        }
    }
}
