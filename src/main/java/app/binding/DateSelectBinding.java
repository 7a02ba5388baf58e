package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_edit_slot_bottomsheet: the date strip and time slots of EditSlotBottomSheet. */
public final class DateSelectBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final HorizontalScrollView hsScroll;

    @NonNull
    public final LinearLayout llSlots;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlConfirm;

    @NonNull
    public final RelativeLayout rlNoSlot;

    @NonNull
    public final RecyclerView rvSlotListEvening;

    @NonNull
    public final RecyclerView rvSlotListExpress;

    @NonNull
    public final RecyclerView rvSlotListMorning;

    @NonNull
    public final RecyclerView rvSlotListNoon;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvPriceIncrease;

    @NonNull
    public final TextView tvSeven;

    @NonNull
    public final TextView tvSix;

    @NonNull
    public final TextView tvSlotExpire;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final View viewExpress;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewStart;

    @NonNull
    public final View viewTwo;

    public DateSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
                             @NonNull HorizontalScrollView hsScroll, @NonNull LinearLayout llSlots,
                             @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlConfirm,
                             @NonNull RelativeLayout rlNoSlot, @NonNull RecyclerView rvSlotListEvening,
                             @NonNull RecyclerView rvSlotListExpress, @NonNull RecyclerView rvSlotListMorning,
                             @NonNull RecyclerView rvSlotListNoon, @NonNull TextView tvFive,
                             @NonNull TextView tvFour, @NonNull TextView tvOne, @NonNull TextView tvPriceIncrease,
                             @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvSlotExpire,
                             @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull View viewExpress,
                             @NonNull View viewOne, @NonNull View viewStart, @NonNull View viewTwo) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.hsScroll = hsScroll;
        this.llSlots = llSlots;
        this.progressBar = progressBar;
        this.rlConfirm = rlConfirm;
        this.rlNoSlot = rlNoSlot;
        this.rvSlotListEvening = rvSlotListEvening;
        this.rvSlotListExpress = rvSlotListExpress;
        this.rvSlotListMorning = rvSlotListMorning;
        this.rvSlotListNoon = rvSlotListNoon;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvPriceIncrease = tvPriceIncrease;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvSlotExpire = tvSlotExpire;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.viewExpress = viewExpress;
        this.viewOne = viewOne;
        this.viewStart = viewStart;
        this.viewTwo = viewTwo;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
