/*
 * Dispatches a tap on a booking row to the adapter's clickListener, with actionId picking the
 * callback: 0 opens the order, 1 marks it selected, and anything else reports an order action. The
 * adapter and the row's MyOrderResults are captured at construction and never change.
 */
package app.adapter;

import android.view.View;

import app.model.MyOrderResults;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener4 implements View.OnClickListener{
    public final int actionId;
    public final BookingListAdapter2 adapter;
    public final MyOrderResults itemData;

    @Override
    public void onClick(View v) {
        switch (this.actionId) {
            case 0:
                BookingListAdapter2 bookingListAdapter2 = this.adapter;
                MyOrderResults itemData = this.itemData;
                // Both captured values are checked first; a null one throws NullPointerException
                // and no callback is made.
                Intrinsics.checkNotNullParameter(bookingListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(itemData, "$itemData");
                bookingListAdapter2.clickListener.onOrderClicked(itemData);
                break;
            case 1:
                BookingListAdapter2 bookingListAdapter22 = this.adapter;
                MyOrderResults itemData2 = this.itemData;
                Intrinsics.checkNotNullParameter(bookingListAdapter22, "this$0");
                Intrinsics.checkNotNullParameter(itemData2, "$itemData");
                // The selection callback gets the item, the flag true and the item's pk as text,
                // so a pk of 42 arrives as "42".
                bookingListAdapter22.clickListener.onOrderSelected(itemData2, true, String.valueOf(itemData2.getPk()));
                break;
            default:
                BookingListAdapter2 bookingListAdapter23 = this.adapter;
                MyOrderResults myOrderResults = this.itemData;
                Intrinsics.checkNotNullParameter(bookingListAdapter23, "this$0");
                Intrinsics.checkNotNullParameter(myOrderResults, "$itemData");
                bookingListAdapter23.clickListener.onOrderActionClicked(myOrderResults);
                break;
        }
    }

    public ItemClickListener4(BookingListAdapter2 adapter, MyOrderResults itemData, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.itemData = itemData;
    }
}
