/*
 * Click handler for OrderConfirmFragment, chosen by type code. Type 0 opens UpcomingPayNowActivity
 * for the first order in orderList, passing its pkId, orderId, total amount and the source
 * fragment name. Any other type starts MainActivity on the "liDashboard" screen and finishes the
 * current activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallelia.MainActivity;
import com.jallelia.activities.UpcomingPayNowActivity;

import kotlin.jvm.internal.Intrinsics;
import app.model.Amount;

public final class OrderClickListener implements View.OnClickListener {
    public final int type;
    public final OrderConfirmFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    OrderConfirmFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Reads only the first order, so orderList must be non-empty or get(0) throws;
                    // when that order has no pkId the click does nothing.
                    if (fragment.orderList.get(0).getPkId() != null) {
                        Intent intent = new Intent(fragment.requireContext(), UpcomingPayNowActivity.class);
                        intent.putExtra("pkId", fragment.orderList.get(0).getPkId());
                        intent.putExtra("orderId", fragment.orderList.get(0).getOrderId());
                        Amount amount = fragment.orderList.get(0).getAmount();
                        // When the order has no amount, the extra is still put, with a null value.
                        intent.putExtra("amount", amount == null ? null : amount.getTotal());
                        intent.putExtra("fragment", "OrderConfirmFragment");
                        fragment.startActivity(intent);
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                    intent.putExtra("openFragment", "liDashboard");
                    fragment.startActivity(intent);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
        }
    }

    public OrderClickListener(OrderConfirmFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
