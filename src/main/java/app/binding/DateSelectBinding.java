/*
 * Holds the views of the edit-slot bottom sheet: seven date tiles, a horizontal scroll view, four
 * slot lists, an empty-slot layout, a progress bar and a confirm layout. The constructor stores
 * each passed view under its layout name. It then points many listener-facing names at those same
 * objects, up to four per view. Nothing is looked up by id, so every alias is non-null exactly
 * when its source argument is.
 */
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

    /**
     * hsScroll, rlConfirm, backButton and the four plain View fields get no alias, so listeners
     * reach them only by these names.
     */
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

    /** The edit-slot sheet's listeners' names: the seven date tiles (tvOne = today), slot sections, express fee. */
    public final TextView day0Text;
    /**
     * dayNText and dayTileN both name tile N+1. For example, day0Text and dayTile0 are tvOne,
     * day3Text and dayTile3 are tvFour, and day6Text and dayTile6 are tvSeven.
     */
    public final TextView day1Text;
    public final TextView day2Text;
    public final TextView day3Text;
    public final TextView day4Text;
    public final TextView day5Text;
    public final TextView day6Text;
    public final TextView dayTile0;
    public final TextView dayTile1;
    public final TextView dayTile2;
    public final TextView dayTile3;
    public final TextView dayTile4;
    public final TextView dayTile5;
    public final TextView dayTile6;
    public final TextView dateTitle;
    /**
     * The dateCard names sit one tile later than the day names. dateCardToday is tvTwo, the same
     * view as day1Text, and dateCardTomorrow is tvThree, the same as day2Text. This continues to
     * dateCardSixth on tvSeven, while tvOne's third name is dateTitle.
     */
    public final TextView dateCardToday;
    public final TextView dateCardTomorrow;
    public final TextView dateCardThird;
    public final TextView dateCardFourth;
    public final TextView dateCardFifth;
    public final TextView dateCardSixth;
    /**
     * slotsView, slotsGroup, slotsContainer and slotLayout are four names for llSlots, so
     * visibility set through any one of them is what the other three report.
     */
    public final View slotsView;
    public final View slotsGroup;
    public final View slotsContainer;
    public final View slotLayout;
    /**
     * noSlotsView, noSlotsText and emptyText are all the RelativeLayout rlNoSlot, typed only as
     * View. Because noSlotsText is not a TextView, setText cannot be called through it.
     */
    public final View noSlotsView;
    public final View noSlotsText;
    public final View emptyText;
    public final ProgressBar loadingView;
    /**
     * expressSlotLayout is the express RecyclerView itself. expressFeeLayout and expressFeeText
     * are both the TextView tvPriceIncrease, so hiding the fee layout hides the fee text.
     */
    public final View expressSlotLayout;
    public final View expressFeeLayout;
    public final TextView expressFeeText;
    public final TextView slotExpiryText;

    /**
     * After rootView, the arguments come in alphabetical order of name, so the tiles arrive as
     * tvFive, tvFour, tvOne, tvSeven, tvSix, tvThree, tvTwo. Because all are TextViews, passing
     * them in day order would compile and silently swap tiles.
     */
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
        // The aliases begin here; none of these lines creates or finds a view.
        this.day0Text = tvOne;
        this.day1Text = tvTwo;
        this.day2Text = tvThree;
        this.day3Text = tvFour;
        this.day4Text = tvFive;
        this.day5Text = tvSix;
        this.day6Text = tvSeven;
        this.dayTile0 = tvOne;
        this.dayTile1 = tvTwo;
        this.dayTile2 = tvThree;
        this.dayTile3 = tvFour;
        this.dayTile4 = tvFive;
        this.dayTile5 = tvSix;
        this.dayTile6 = tvSeven;
        this.dateTitle = tvOne;
        this.dateCardToday = tvTwo;
        this.dateCardTomorrow = tvThree;
        this.dateCardThird = tvFour;
        this.dateCardFourth = tvFive;
        this.dateCardFifth = tvSix;
        this.dateCardSixth = tvSeven;
        this.slotsView = llSlots;
        this.slotsGroup = llSlots;
        this.slotsContainer = llSlots;
        this.slotLayout = llSlots;
        this.noSlotsView = rlNoSlot;
        this.noSlotsText = rlNoSlot;
        this.emptyText = rlNoSlot;
        this.loadingView = progressBar;
        this.expressSlotLayout = rvSlotListExpress;
        this.expressFeeLayout = tvPriceIncrease;
        this.expressFeeText = tvPriceIncrease;
        this.slotExpiryText = tvSlotExpire;
    }

    /**
     * Returns the private RelativeLayout root, which no alias exposes.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
