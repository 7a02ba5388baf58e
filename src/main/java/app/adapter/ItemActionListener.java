/*
 * Turns a tap on a booking row into one of three callbacks on the adapter's clickListener, chosen
 * by the actionId fixed at construction. Each instance carries the adapter and the row's
 * MyOrderResults, so one class can serve several views of the same row.
 */
package app.adapter;

import android.view.View;

import app.model.MyOrderResults;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionListener implements View.OnClickListener {
    public final int actionId;
    public final BookingListAdapter2 adapter;
    public final MyOrderResults itemData;

    @Override
    public void onClick(View v) {
        // Action 0 sends a test-id summary built from the item, 1 sends the item as an order
        // option, and any other value, not just 2, falls through to onOrderClicked.
        switch (this.actionId) {
            case 0:
                BookingListAdapter2 bookingListAdapter2 = this.adapter;
                MyOrderResults myOrderResults = this.itemData;
                // Kotlin's checkNotNullParameter throws NullPointerException when the captured
                // adapter or item is null, before any callback runs.
                Intrinsics.checkNotNullParameter(bookingListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(myOrderResults, "$itemData");
                bookingListAdapter2.clickListener.onTestIdsClicked(BookingListAdapter2.getTestIdsSummary(myOrderResults));
                break;
            case 1:
                BookingListAdapter2 bookingListAdapter22 = this.adapter;
                MyOrderResults myOrderResults2 = this.itemData;
                Intrinsics.checkNotNullParameter(bookingListAdapter22, "this$0");
                Intrinsics.checkNotNullParameter(myOrderResults2, "$itemData");
                bookingListAdapter22.clickListener.onOrderOptionClicked(myOrderResults2);
                break;
            default:
                BookingListAdapter2 bookingListAdapter23 = this.adapter;
                MyOrderResults myOrderResults3 = this.itemData;
                Intrinsics.checkNotNullParameter(bookingListAdapter23, "this$0");
                Intrinsics.checkNotNullParameter(myOrderResults3, "$itemData");
                bookingListAdapter23.clickListener.onOrderClicked(myOrderResults3);
                break;
        }
    }

    public ItemActionListener(BookingListAdapter2 adapter, MyOrderResults itemData, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.itemData = itemData;
    }
}
