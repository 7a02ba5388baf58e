/*
 * Lists reward-coin history rows, each showing a balance, coins earned, coins redeemed, a
 * formatted date and a booking reference. balanceAt derives each row's balance from runningBalance
 * and the rows before it. The shown balances therefore depend on the list order and on
 * runningBalance being correct for the first row. onCreateViewHolder looks up five text views and
 * wraps them in a PackageHeaderViews, which RedCashViewHolder holds.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import androidx.activity.ViewInflater;
import app.binding.PackageHeaderViews;
import app.model.RedCashBooking;
import app.model.RedCashDetailsResults;
import common.BundleFactory;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RedCashAdapter extends RecyclerView.Adapter {
    public List<RedCashDetailsResults> redCashList;
    /**
     * The balance shown on row 0. The balance of every later row is worked back from this value.
     */
    public int runningBalance;

    public RedCashAdapter(ArrayList redCashList, int runningBalance) {
        Intrinsics.checkNotNullParameter(redCashList, "redCashList");
        this.redCashList = redCashList;
        this.runningBalance = runningBalance;
    }

    @Override
    public final int getItemCount() {
        return this.redCashList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RedCashViewHolder redCashViewHolder = (RedCashViewHolder) holder;
        Intrinsics.checkNotNullParameter(redCashViewHolder, "holder");
        TextView titleView = (TextView) redCashViewHolder.binding.titleView;
        // The balance includes every earlier row in the list.
        ViewInflater.setPrefixedText(balanceAt(position), "₹", titleView);
        TextView actionView = (TextView) redCashViewHolder.binding.actionView;
        RedCashDetailsResults earnedItem = this.redCashList.get(position);
        // A null row or a null coin count shows the ₹ sign with nothing after it.
        Object earned = earnedItem != null ? earnedItem.getEarnCoins() : null;
        actionView.setText(Intrinsics.stringPlus("₹", earned == null ? "" : earned));
        TextView subtitleView = (TextView) redCashViewHolder.binding.subtitleView;
        RedCashDetailsResults redeemedItem = this.redCashList.get(position);
        Object redeemed = redeemedItem != null ? redeemedItem.getRedeamCoins() : null;
        subtitleView.setText(Intrinsics.stringPlus("₹", redeemed == null ? "" : redeemed));
        TextView dateView = (TextView) redCashViewHolder.binding.dateView;
        RedCashDetailsResults dateItem = this.redCashList.get(position);
        String createdAt = dateItem != null ? dateItem.getCreatedAt() : null;
        if (createdAt == null) {
            createdAt = "";
        }
        // The output pattern is the day number, then formatDay's result as quoted literal text,
        // then month and year. The input pattern expects timestamps with six fraction digits and a
        // zone offset.
        StringBuilder dayFormat = BundleFactory.newBuilder("d'");
        RedCashDetailsResults dayItem = this.redCashList.get(position);
        String createdAt2 = dayItem != null ? dayItem.getCreatedAt() : null;
        if (createdAt2 == null) {
            createdAt2 = "";
        }
        dayFormat.append(AppUtils.formatDay(createdAt2));
        dayFormat.append("' MMM yyyy");
        dateView.setText(AppUtils.reformatDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX", dayFormat.toString()));
        RedCashDetailsResults bookingItem = this.redCashList.get(position);
        RedCashBooking booking = bookingItem != null ? bookingItem.getBooking() : null;
        Integer bookingId = booking != null ? booking.getId() : null;
        TextView footerView = (TextView) redCashViewHolder.binding.footerView;
        // A booking id of exactly 0 shows N/A. A null booking or null id falls through and shows
        // "Booking ID: 0".
        if (bookingId != null && bookingId.intValue() == 0) {
            footerView.setText("N/A");
            return;
        }
        RedCashDetailsResults idItem = this.redCashList.get(position);
        int id = 0;
        if (idItem != null) {
            RedCashBooking idBooking = idItem.getBooking();
            if (idBooking != null) {
                Integer idValue = idBooking.getId();
                if (idValue != null) {
                    id = idValue.intValue();
                }
            }
        }
        footerView.setText(Intrinsics.stringPlus("Booking ID: ", id));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = ViewInflater.inflate(viewGroup, "parent", R.layout.item_redcash_row, viewGroup, false);
        // missingId always names the next view to be looked up, so the exception names the first
        // of the five views that was not found.
        int missingId = R.id.tv_balance;
        TextView balanceView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_balance);
        if (balanceView != null) {
            missingId = R.id.tv_earned;
            TextView earnedView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_earned);
            if (earnedView != null) {
                missingId = R.id.tv_used_date;
                TextView usedDateView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_used_date);
                if (usedDateView != null) {
                    missingId = R.id.tv_used_value;
                    TextView usedValueView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_used_value);
                    if (usedValueView != null) {
                        missingId = R.id.tv_used_with;
                        TextView usedWithView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_used_with);
                        if (usedWithView != null) {
                            return new RedCashViewHolder(new PackageHeaderViews((LinearLayout) inflate, balanceView, earnedView, usedDateView, usedValueView, usedWithView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Walks every row before position, so binding row n takes n steps. A missing row or coin count
     * counts as 0.
     */
    private int balanceAt(int position) {
        int balance = this.runningBalance;
        for (int i = 0; i < position; i++) {
            RedCashDetailsResults item = this.redCashList.get(i);
            Integer redeam = item != null ? item.getRedeamCoins() : null;
            Integer earn = item != null ? item.getEarnCoins() : null;
            // Each earlier row's redeemed coins are added back and its earned coins are taken off.
            // For example, with runningBalance 500, row 0 earning 100 and redeeming 20 gives row 1
            // a balance of 500 + 20 − 100 = 420.
            balance += (redeam != null ? redeam.intValue() : 0) - (earn != null ? earn.intValue() : 0);
        }
        return balance;
    }

    public final class RedCashViewHolder extends RecyclerView.ViewHolder {
        public final PackageHeaderViews binding;

        public RedCashViewHolder(PackageHeaderViews packageHeaderViews) {
            super((LinearLayout) packageHeaderViews.container);
            this.binding = packageHeaderViews;
        }
    }
}
