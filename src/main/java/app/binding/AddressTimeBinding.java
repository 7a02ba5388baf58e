/*
 * Holds the views of an inflated fragment_addresst_time for AddressTimeFragment: the cart address
 * list, seven date tiles, four slot lists, an empty-slot layout and a next button. The constructor
 * stores each passed view under its layout name. It then points a larger set of listener-facing
 * fields at those same objects, so one view can be reached by up to four names. Nothing is looked
 * up by id, and rootView is public as well as returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_addresst_time: the address and time-slot step of the cart (AddressTimeFragment). */
public final class AddressTimeBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout addAddress;

    @NonNull
    public final LinearLayout llExpressSlot;

    @NonNull
    public final LinearLayout llSampleCollection;

    @NonNull
    public final LinearLayout llSlots;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A RecyclerView despite its rl prefix, which the RelativeLayout fields here also use.
     */
    @NonNull
    public final RecyclerView rlCartAddress;

    @NonNull
    public final RelativeLayout rlNext;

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
    public final NestedScrollView svPackages;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvNext;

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

    /** The slot screen's listeners' names: date chips (tvOne = today .. tvSeven), next button, slot sections. */
    public final TextView todayText;
    /**
     * Each date tile has several names. tvOne is todayText, chipToday and dateTitle. tvTwo is
     * tomorrowText, chipDay1 and dateChip1. The same holds through tvSeven, which is daySixText,
     * chipDay6 and dateChip6. Styling a tile through one name changes it for all of its names.
     */
    public final TextView tomorrowText;
    public final TextView dayTwoText;
    public final TextView dayThreeText;
    public final TextView dayFourText;
    public final TextView dayFiveText;
    public final TextView daySixText;
    /**
     * In chipDayN, dateChipN and the spelled-out dayText names, N is the same offset. For example,
     * chipDay2, dateChip2 and dayTwoText are all tvThree, the third tile.
     */
    public final TextView chipToday;
    public final TextView chipDay1;
    public final TextView chipDay2;
    public final TextView chipDay3;
    public final TextView chipDay4;
    public final TextView chipDay5;
    public final TextView chipDay6;
    public final TextView dateTitle;
    public final TextView dateChip1;
    public final TextView dateChip2;
    public final TextView dateChip3;
    public final TextView dateChip4;
    public final TextView dateChip5;
    public final TextView dateChip6;
    /**
     * nextButton is the rlNext container. Its label tvNext is also both selectedSlotText and
     * selectedDateText, so writing through either name replaces text written through the other.
     */
    public final RelativeLayout nextButton;
    public final TextView selectedSlotText;
    /**
     * selectedSlotLayout is llSampleCollection. slotExpiredView, expressSlotView and
     * expressFeeTimerText below are tvSlotExpire, llExpressSlot and tvPriceIncrease.
     */
    public final View selectedSlotLayout;
    public final TextView selectedDateText;
    public final TextView slotExpiredView;
    public final LinearLayout expressSlotView;
    public final TextView expressFeeTimerText;
    public final View slotHeader;
    /**
     * slotContainer and slotLayout are both llSlots, so visibility set through one is what the
     * other reports.
     */
    public final View slotContainer;
    public final View slotLayout;
    public final View noSlotLayout;
    /**
     * The single progressBar, exposed under a second name.
     */
    public final ProgressBar slotProgressBar;
    public final View addressContainer;
    /**
     * The two chip rows are viewOne and viewTwo. clearDateButton is the plain View viewExpress,
     * not a button widget, and slotHeader is viewStart.
     */
    public final View chipsRowPrimary;
    public final View chipsRowSecondary;
    public final View clearDateButton;

    /**
     * After rootView, the 28 arguments come in alphabetical order of name, so the tiles arrive as
     * tvFive, tvFour, tvOne and so on, not in day order. Because every tile is a TextView, a
     * caller passing them in day order would compile and silently swap tiles.
     */
    public AddressTimeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout addAddress,
                              @NonNull LinearLayout llExpressSlot, @NonNull LinearLayout llSampleCollection,
                              @NonNull LinearLayout llSlots, @NonNull ProgressBar progressBar,
                              @NonNull RecyclerView rlCartAddress, @NonNull RelativeLayout rlNext,
                              @NonNull RelativeLayout rlNoSlot, @NonNull RecyclerView rvSlotListEvening,
                              @NonNull RecyclerView rvSlotListExpress, @NonNull RecyclerView rvSlotListMorning,
                              @NonNull RecyclerView rvSlotListNoon, @NonNull NestedScrollView svPackages,
                              @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNext,
                              @NonNull TextView tvOne, @NonNull TextView tvPriceIncrease, @NonNull TextView tvSeven,
                              @NonNull TextView tvSix, @NonNull TextView tvSlotExpire, @NonNull TextView tvThree,
                              @NonNull TextView tvTwo, @NonNull View viewExpress, @NonNull View viewOne,
                              @NonNull View viewStart, @NonNull View viewTwo) {
        this.rootView = rootView;
        this.addAddress = addAddress;
        this.llExpressSlot = llExpressSlot;
        this.llSampleCollection = llSampleCollection;
        this.llSlots = llSlots;
        this.progressBar = progressBar;
        this.rlCartAddress = rlCartAddress;
        this.rlNext = rlNext;
        this.rlNoSlot = rlNoSlot;
        this.rvSlotListEvening = rvSlotListEvening;
        this.rvSlotListExpress = rvSlotListExpress;
        this.rvSlotListMorning = rvSlotListMorning;
        this.rvSlotListNoon = rvSlotListNoon;
        this.svPackages = svPackages;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNext = tvNext;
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
        // The aliases start here. Each one reuses a view already stored above, so no alias can
        // differ from its source.
        this.todayText = tvOne;
        this.tomorrowText = tvTwo;
        this.dayTwoText = tvThree;
        this.dayThreeText = tvFour;
        this.dayFourText = tvFive;
        this.dayFiveText = tvSix;
        this.daySixText = tvSeven;
        this.chipToday = tvOne;
        this.chipDay1 = tvTwo;
        this.chipDay2 = tvThree;
        this.chipDay3 = tvFour;
        this.chipDay4 = tvFive;
        this.chipDay5 = tvSix;
        this.chipDay6 = tvSeven;
        this.dateTitle = tvOne;
        this.dateChip1 = tvTwo;
        this.dateChip2 = tvThree;
        this.dateChip3 = tvFour;
        this.dateChip4 = tvFive;
        this.dateChip5 = tvSix;
        this.dateChip6 = tvSeven;
        this.nextButton = rlNext;
        this.selectedSlotText = tvNext;
        this.selectedSlotLayout = llSampleCollection;
        this.selectedDateText = tvNext;
        this.slotExpiredView = tvSlotExpire;
        this.expressSlotView = llExpressSlot;
        this.expressFeeTimerText = tvPriceIncrease;
        this.slotHeader = viewStart;
        this.slotContainer = llSlots;
        this.slotLayout = llSlots;
        this.noSlotLayout = rlNoSlot;
        this.slotProgressBar = progressBar;
        this.addressContainer = rlNoSlot; // hidden with the slots while a date's slots load (as noSlotLayout)
        this.chipsRowPrimary = viewOne;
        this.chipsRowSecondary = viewTwo;
        this.clearDateButton = viewExpress;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
