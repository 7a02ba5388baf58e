/*
 * Routes a tap on a booking row to the clickListener of the owning BookingListAdapter2. The kind
 * given to the constructor picks which callback runs.
 */
package app.adapter;

import android.view.View;

import app.model.MyOrderResults;

public final class PackageClickListener implements View.OnClickListener {
    public final int kind;
    public final BookingListAdapter2 owner;
    public final MyOrderResults itemData;

    @Override
    public final void onClick(View view) {
        // Kind 0 sends onTestIdsClick the summary that BookingListAdapter2.getTestIdsSummary
        // builds from the item. Kind 1 and every other value pass the item itself to onItemClick.
        switch (kind) {
            case 0:
                BookingListAdapter2 outer = owner;
                MyOrderResults item = itemData;
                outer.clickListener.onTestIdsClick(BookingListAdapter2.getTestIdsSummary(item));
                return;
            case 1:
                outer = owner;
                item = itemData;
                outer.clickListener.onItemClick(item);
                return;
            default:
                outer = owner;
                item = itemData;
                outer.clickListener.onItemClick(item);
                return;
        }
    }

    public PackageClickListener(BookingListAdapter2 owner, MyOrderResults itemData, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.itemData = itemData;
    }
}
