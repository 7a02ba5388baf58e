/*
 * A bottom sheet that lets the user move an existing booking to another collection day and time
 * slot. onCreate builds the preference helper, stores the booking's collection date and sets
 * CartActivity.totalAmount; onCreateView binds the layout by hand; onViewCreated labels seven day
 * tabs starting today, wires the listeners and view-model observers, then replays a click on the
 * tab matching the saved date, or on the second tab. Slots are fetched through requestSlotUpdate
 * into four lists (express, morning, noon, evening), each shown by its own adapter. When a slot is
 * picked in an adapter, onTimeSlotSelected applies the timing rules, updates preference flags, may
 * start a countdown, and saves the slot. setEditBookingData has to run before onCreate for the
 * booking to be used there, and the static fields carry the selection state across instances.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.adapter.TimeSlotAdapter;
import app.adapter.TimeSlotAdapter2;
import app.adapter.TimeSlotAdapter3;
import app.adapter.TimeSlotAdapter4;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ObserverDispatcher;
import app.base.BaseBottomSheetFragment;
import app.binding.DateSelectBinding;
import app.dispatch.DelayedRunnable;
import app.apiobservers.ResponseObserver;
import app.listener.ActionListener;
import app.listener.CancelBookingViewModel;
import app.listener.CartActionListener;
import app.model.Amount;
import app.model.AddressCity;
import app.model.AddressResults;
import app.model.CollectionSlot;
import app.model.MyOrderResults;
import app.model.OtpVerifyUserResponse;
import app.model.TimeSlots;
import app.prefs.SharedPreferenceHelper;
import app.timer.CountDownTimer;
import app.timer.CountDownTimerBuilder;
import app.viewmodel.RescheduleBookingViewModel;
import app.viewmodel.TokenLookupViewModel;
import app.viewmodel.ViewModelFactory;

import static app.util.Utils.formatDayLabel;
import static app.util.Utils.formatTime;
import static app.util.Utils.isNetworkConnected;
import static app.util.Utils.isTimeBefore;
import static app.util.Utils.secondsBetween;
import static app.util.Utils.showDialog;
import static app.util.Utils.timeDifference;

/**
 * Passes itself to every adapter and to showDialog, so picks come back through onTimeSlotSelected
 * and dialog answers can reach handleAction.
 */
public final class EditSlotBottomSheet extends EditSlotSheetBase implements CartActionListener, ActionListener {

    /**
     * Assigned only in onCreateView once every required view is found; it is null before that.
     */
    public DateSelectBinding binding;

    // ViewModels
    public TokenLookupViewModel timeSlotViewModel;
    /**
     * Created together with timeSlotViewModel in onViewCreated; its response is observed for the
     * lifetime of the view.
     */
    public RescheduleBookingViewModel rescheduleBookingViewModel;

    // Booking info
    public CancelBookingViewModel editBookingInterface;
    /**
     * Set by setEditBookingData. When it is non-null, its zone takes priority over the saved
     * address in requestSlotUpdate, and onCreate stores its collection date.
     */
    public MyOrderResults myOrderResults;

    // Slot lists
    public ArrayList<TimeSlots> pendingSlots = new ArrayList<>();
    /**
     * Each of these four lists is handed to its adapter in onViewCreated. handleAction adds or
     * removes items here and then calls notifyAdapters.
     */
    public ArrayList<TimeSlots> morningSlots = new ArrayList<>();
    public ArrayList<TimeSlots> noonSlots    = new ArrayList<>();
    public ArrayList<TimeSlots> eveningSlots = new ArrayList<>();
    public ArrayList<TimeSlots> expressSlots = new ArrayList<>();
    /**
     * Holds the list the last picked slot came from, as the adapter passed it in. It is null until
     * the first pick, and the express-fee branch of handleAction removes from it.
     */
    public ArrayList<TimeSlots> timeSlotList;

    // Adapters
    public TimeSlotAdapter  timeSlotAdapterExpress;
    /**
     * All four adapters are built only when the fragment is attached in onViewCreated, and
     * notifyAdapters dereferences every one of them.
     */
    public TimeSlotAdapter2 timeSlotAdapterMorning;
    public TimeSlotAdapter4 timeSlotAdapterEvening;
    public TimeSlotAdapter3 timeSlotAdapterNoon;

    // Prefs
    public SharedPreferenceHelper sharedPreference;

    // State
    public static int selectedIndex = 0;
    /**
     * These are static, so every instance of the sheet shares them. onViewCreated resets
     * selectedIndex and slotSelected after the tab click is replayed. selectedDate is filled from
     * preferences when it falls within the next seven days, slotDate is compared with today's
     * yyyy-MM-dd date, and bookingRange holds the booking's "start-end" text.
     */
    public static boolean slotSelected = false;
    public static String selectedDate = "";
    public static String slotDate     = "";
    public static String bookingRange = "";

    public String pendingTime = "";
    /**
     * Refreshed as "hh:mm a" on each pick, but the 90–95 branch of onTimeSlotSelected overwrites
     * it as "HH:mm:ss". Its format therefore depends on which branch ran last.
     */
    public String currentTime = "";

    /**
     * Set to 150 when an express slot is picked and to NONE (0) otherwise.
     */
    public int mScrollX = 0;

    /**
     * Compared with the preVisibility argument of onTimeSlotSelected to decide whether the express
     * flag and the countdowns apply.
     */
    private static final int NONE = 0;

    public long startTime=0;

    public long endTime=0;

    public long duration=0;

    public long elapsedTime=0;

    public long remainingTime=0;

    public long lastRefresh = 0;

    public long lastUpdate;

    /**
     * expiryTimer counts five minutes for an express slot today, and slotExpiryTimer counts down
     * to the slot's start time. Each is built only while null, so a later pick does not restart a
     * running timer.
     */
    public CountDownTimer expiryTimer = null;
    public CountDownTimer slotExpiryTimer = null;


    /**
     * Bound to the main looper so that the delayed adapter refresh in onTimeSlotSelected runs on
     * the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());



    @Override
    public int getTintColor() {
        return Color.RED;
    }

    @Override
    public float getCornerRadius() {
        // getDimension returns the dimension resource already converted to pixels for the current
        // display.
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public int getPeekHeight() {
        return 1400;
    }



    /**
     * Depends on onCreateView having set binding and on onCreate having created sharedPreference.
     * Both are read here without a null check.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.backButton.setOnClickListener(new BackOrDateClickListener(this, 0));

        // ViewModels
        ApiService api = MainApi.mainService;
        // Both view models get their own repository over the same service. ViewModelProvider
        // scoped to this fragment returns the existing instance on re-creation, so the factory is
        // only used when none exists yet.
        ApiRepositoryImpl repository = new ApiRepositoryImpl(api);
        timeSlotViewModel = new ViewModelProvider(this, new ViewModelFactory(repository)).get(TokenLookupViewModel.class);
        ApiRepositoryImpl repository1 = new ApiRepositoryImpl(api);
        rescheduleBookingViewModel = new ViewModelProvider(this,new ViewModelFactory(repository1)).get(RescheduleBookingViewModel.class);

        // Starts at the current moment and is advanced one day per tab below. If today is Monday,
        // tvOne gets Monday's label and tvSeven gets Sunday's.
        Calendar cal = Calendar.getInstance();
        currentTime = formatTime(cal, "hh:mm a");
        Log.e("calendar_", "calendar" + cal.getWeeksInWeekYear());

        // Fill date labels
        if (binding != null && binding.tvOne !=null) binding.tvOne.setText(formatDayLabel(cal));
        cal.add(Calendar.DATE, 1);
        if (binding != null && binding.tvTwo !=null) binding.tvTwo.setText(formatDayLabel(cal));
        cal.add(Calendar.DATE, 1);
        if (binding != null && binding.tvThree !=null) binding.tvThree.setText(formatDayLabel(cal));
        cal.add(Calendar.DATE, 1);
        if (binding != null && binding.tvFour !=null) binding.tvFour.setText(formatDayLabel(cal));
        cal.add(Calendar.DATE, 1);
        if (binding != null && binding.tvFive !=null) binding.tvFive.setText(formatDayLabel(cal));
        cal.add(Calendar.DATE, 1);
        if (binding != null && binding.tvSix !=null) binding.tvSix.setText(formatDayLabel(cal));
        cal.add(Calendar.DATE, 1);
        if (binding != null && binding.tvSeven !=null) binding.tvSeven.setText(formatDayLabel(cal));

        // Three listener classes, each given this sheet and a small code, are spread across the
        // seven tabs, the back button and the confirm area.
        binding.tvOne.setOnClickListener(new DateClickListener(this, 0));
        binding.tvTwo.setOnClickListener(new DateOrConfirmClickListener(this, 0));

        binding.tvThree.setOnClickListener(new BackOrDateClickListener(this, 1));
        binding.tvFour.setOnClickListener(new DateClickListener(this, 1));

        binding.tvFive.setOnClickListener(new DateOrConfirmClickListener(this, 1));
        binding.tvSix.setOnClickListener(new BackOrDateClickListener(this, 2));

        binding.tvSeven.setOnClickListener(new DateClickListener(this, 2));
        binding.rlConfirm.setOnClickListener(new DateOrConfirmClickListener(this, 2));

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, even
        // though the fragment itself may live on.
        timeSlotViewModel.response.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 11));
        rescheduleBookingViewModel.response.observe(getViewLifecycleOwner(), new ResponseObserver(this, 11));

        // Reads the date stored under "selectedDate", which an absent value or a null result turns
        // into "".
        SharedPreferences preferences = this.sharedPreference.preferences;
        String presentSelectedDate = preferences.getString("selectedDate", "");
        if(presentSelectedDate == null)
            presentSelectedDate = "";

        // Find which of the next seven days matches the saved date
        Calendar calendar1 = Calendar.getInstance();
        // Formatting and re-parsing each day with the same pattern drops the time of day, so
        // Date.equals compares midnight to midnight. An empty or malformed saved date throws
        // ParseException here, and index stays -1.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        int index = -1;
        try {
            Date date = dateFormat.parse(presentSelectedDate);
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            // i = 1 is today and i = 7 is six days ahead. A saved date of the day after tomorrow
            // therefore matches at i = 3 and picks tvThree.
            for (int i = 1; i < 8; i++) {
                String formattedDate = dateFormat1.format(calendar1.getTime());
                try {
                    Date date1 = dateFormat1.parse(formattedDate);
                    if (date1.equals(date)) {
                        index = i;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                calendar1.add(Calendar.DATE, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(index > -1){

            String savedDate = this.sharedPreference.preferences.getString("selectedDate", "");
            // Set before the replayed click, so whatever the tab listener does already sees the
            // saved date.
            selectedDate = savedDate != null ? savedDate : "";
            switch (index) {
                case 1:
                    binding.tvOne.performClick();
                    break;
                case 2:
                    binding.tvTwo.performClick();
                    break;
                case 3:
                    binding.tvThree.performClick();
                    break;
                case 4:
                    binding.tvFour.performClick();
                    break;
                case 5:
                    binding.tvFive.performClick();
                    // Tabs five to seven sit toward the right of the horizontal strip, so it is
                    // also scrolled after the click.
                    refreshSlotsLayout();
                    break;
                case 6:
                    binding.tvSix.performClick();
                    refreshSlotsLayout();
                    break;
                case 7:
                    binding.tvSeven.performClick();
                    refreshSlotsLayout();
                    break;
            }
        }
        else {
            // When the saved date is not within the next seven days, or could not be parsed, the
            // second tab (tomorrow) is chosen.
            binding.tvTwo.performClick();
        }

        // This runs after the replayed click, so whatever the click set, the shared flags end up
        // as 0 and false here.
        selectedIndex = 0;
        slotSelected = false;

        // RecyclerView adapters
        if (isAdded() && getContext()!=null) {
            // The adapters are built only after the replayed tab click, and only while the
            // fragment is attached.
            timeSlotAdapterMorning = new TimeSlotAdapter2(requireContext(),
                    morningSlots,
                    sharedPreference,
                    this);
            // setHasFixedSize tells RecyclerView that item changes do not alter its own size, so
            // it can skip some re-measuring.
            binding.rvSlotListMorning.setHasFixedSize(true);
            binding.rvSlotListMorning.setAdapter(timeSlotAdapterMorning);

            timeSlotAdapterNoon = new TimeSlotAdapter3(requireContext(),
                    noonSlots,
                    sharedPreference,
                    this);
            binding.rvSlotListNoon.setHasFixedSize(true);
            binding.rvSlotListNoon.setAdapter(timeSlotAdapterNoon);


            timeSlotAdapterEvening = new TimeSlotAdapter4(requireContext(),
                    eveningSlots,
                    sharedPreference,
                    this);
            binding.rvSlotListEvening.setHasFixedSize(true);
            binding.rvSlotListEvening.setAdapter(timeSlotAdapterEvening);


            timeSlotAdapterExpress = new TimeSlotAdapter(requireContext(),
                    expressSlots,
                    sharedPreference, this);
            binding.rvSlotListExpress.setHasFixedSize(true);
            binding.rvSlotListExpress.setAdapter(timeSlotAdapterExpress);
        }
    }


    /**
     * onCreate runs before onCreateView and onViewCreated, so the preference helper exists for
     * both. A booking given through setEditBookingData before this point has its collection date
     * stored here for onViewCreated to preselect.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAdded() && getContext()!=null) {
            sharedPreference = new SharedPreferenceHelper(requireContext());
            // Every opening of the sheet starts with the express flag cleared. onTimeSlotSelected
            // may set it again later.
            sharedPreference.setExpressFlag(false);

            if (myOrderResults != null) {
                sharedPreference.saveSelectedDate(myOrderResults.getCollectionDate());
                Amount amounts = myOrderResults.getAmount();
                double amount = 0.0;
                if (amounts != null) {
                    Double totalAmount = amounts.getTotalAmount();
                    // A missing amount object or a null total leaves the value at 0.0.
                    if (totalAmount != null) amount = totalAmount;
                }
                // This is a static field on another activity, so the booking's total becomes
                // visible app-wide.
                CartActivity.totalAmount = amount;

                amounts = myOrderResults.getAmount();
                double discountAmount = 0.0;
                if (amounts != null) {
                    Double tempDiscount = amounts.getDiscountAmount();
                    if (tempDiscount != null) discountAmount = tempDiscount;
                }
            }
        }
    }

    /**
     * Checks each required view in a fixed order, updating missingId before each lookup. The first
     * one missing breaks out of the labeled block and triggers the exception below. Some views are
     * only checked for existence and are not kept in the binding.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_edit_slot_bottomsheet, container, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.back_button;
        bind:
        {
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
            if (backButton == null) break bind;
            missingId = R.id.constraintLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) == null) break bind;
            missingId = R.id.hs_scroll;
            HorizontalScrollView hsScroll = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.hs_scroll);
            if (hsScroll == null) break bind;
            missingId = R.id.ll_date1;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_date1) == null) break bind;
            missingId = R.id.ll_express_slot;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_express_slot) == null) break bind;
            missingId = R.id.ll_sample_collection;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_sample_collection) == null) break bind;
            missingId = R.id.ll_slots;
            LinearLayout llSlots = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_slots);
            if (llSlots == null) break bind;
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar == null) break bind;
            missingId = R.id.rl_confirm;
            RelativeLayout rlConfirm = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_confirm);
            if (rlConfirm == null) break bind;
            // The layout's root element must be a RelativeLayout, or this cast throws
            // ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            missingId = R.id.rl_coupon_title;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_coupon_title) == null) break bind;
            missingId = R.id.rl_no_slot;
            RelativeLayout rlNoSlot = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_no_slot);
            if (rlNoSlot == null) break bind;
            missingId = R.id.rv_slot_list_evening;
            RecyclerView rvSlotListEvening = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_slot_list_evening);
            if (rvSlotListEvening == null) break bind;
            missingId = R.id.rv_slot_list_express;
            RecyclerView rvSlotListExpress = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_slot_list_express);
            if (rvSlotListExpress == null) break bind;
            missingId = R.id.rv_slot_list_morning;
            RecyclerView rvSlotListMorning = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_slot_list_morning);
            if (rvSlotListMorning == null) break bind;
            missingId = R.id.rv_slot_list_noon;
            RecyclerView rvSlotListNoon = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_slot_list_noon);
            if (rvSlotListNoon == null) break bind;
            missingId = R.id.tv_date;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_date) == null) break bind;
            missingId = R.id.tv_five;
            TextView tvFive = (TextView) ViewBindings.findChildViewById(view, R.id.tv_five);
            if (tvFive == null) break bind;
            missingId = R.id.tv_four;
            TextView tvFour = (TextView) ViewBindings.findChildViewById(view, R.id.tv_four);
            if (tvFour == null) break bind;
            missingId = R.id.tv_label_coupon;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_label_coupon) == null) break bind;
            missingId = R.id.tv_one;
            TextView tvOne = (TextView) ViewBindings.findChildViewById(view, R.id.tv_one);
            if (tvOne == null) break bind;
            missingId = R.id.tv_price_increase;
            TextView tvPriceIncrease = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price_increase);
            if (tvPriceIncrease == null) break bind;
            missingId = R.id.tv_seven;
            TextView tvSeven = (TextView) ViewBindings.findChildViewById(view, R.id.tv_seven);
            if (tvSeven == null) break bind;
            missingId = R.id.tv_six;
            TextView tvSix = (TextView) ViewBindings.findChildViewById(view, R.id.tv_six);
            if (tvSix == null) break bind;
            missingId = R.id.tv_slot_expire;
            TextView tvSlotExpire = (TextView) ViewBindings.findChildViewById(view, R.id.tv_slot_expire);
            if (tvSlotExpire == null) break bind;
            missingId = R.id.tv_three;
            TextView tvThree = (TextView) ViewBindings.findChildViewById(view, R.id.tv_three);
            if (tvThree == null) break bind;
            missingId = R.id.tv_two;
            TextView tvTwo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_two);
            if (tvTwo == null) break bind;
            missingId = R.id.view_express;
            View viewExpress = ViewBindings.findChildViewById(view, R.id.view_express);
            if (viewExpress == null) break bind;
            missingId = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(view, R.id.view_one);
            if (viewOne == null) break bind;
            missingId = R.id.view_start;
            View viewStart = ViewBindings.findChildViewById(view, R.id.view_start);
            if (viewStart == null) break bind;
            missingId = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(view, R.id.view_two);
            if (viewTwo == null) break bind;
            binding = new DateSelectBinding(root, backButton, hsScroll, llSlots,
                    progressBar, rlConfirm, rlNoSlot, rvSlotListEvening, rvSlotListExpress,
                    rvSlotListMorning, rvSlotListNoon, tvFive, tvFour, tvOne,
                    tvPriceIncrease, tvSeven, tvSix, tvSlotExpire, tvThree,
                    tvTwo, viewExpress, viewOne, viewStart, viewTwo);
            return root;
        }
        // getResourceName gives the full "package:type/name" form, so the message names the exact
        // view that is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    /* ============================ Refresh slots ============================ */
    public void refreshSlotsLayout(){
        // Posting defers the scroll until after layout, when the view's width is known.
        if (binding != null && binding.hsScroll !=null) {
            binding.hsScroll.post(()->{
                HorizontalScrollView hsScroll = binding.hsScroll;
                // For HorizontalScrollView this is half its width. A 1000 px wide strip therefore
                // scrolls 553 px right, and scrolling past the end is clamped to the child's edge.
                float maxScrollX = hsScroll.getMaxScrollAmount();
                hsScroll.scrollBy((int) (maxScrollX+53), 0);
            });
        }
    }

    /* ============================ Fetch slots ============================ */
    public void requestSlotUpdate(String date) {
        // Does nothing when offline or detached. It also needs either a saved address with a city
        // or booking data before it issues a request.
        if (isAdded() && getContext()!=null && isNetworkConnected(requireContext())) {
            SharedPreferenceHelper sharedPreferenceManager = this.sharedPreference;
            AddressResults addressResults = sharedPreferenceManager.getSelectedAddress();
            AddressCity addressCity = null;
            if (addressResults != null) {
                addressCity = addressResults.getCity();
            }
            if (addressCity != null || myOrderResults != null) {
                // Cleared before every request, whether or not the load succeeds.
                pendingSlots.clear();
                SharedPreferenceHelper sharedPreferenceManager1 = this.sharedPreference;
                OtpVerifyUserResponse otpVerifyUserResponse = sharedPreferenceManager1.getAuthToken();
                // Without a stored auth response the header becomes the literal text "Token null".
                String token = "Token " + (otpVerifyUserResponse == null ? null : otpVerifyUserResponse.getToken());

                TokenLookupViewModel tokenLookupViewModel = timeSlotViewModel;
                SharedPreferenceHelper sharedPreferenceManager2 = this.sharedPreference;
                AddressResults addressResults1 = sharedPreferenceManager2.getSelectedAddress();
                // A booking's slots are those of its own zone
                int customerZone = myOrderResults != null && myOrderResults.getCustomerZone() != null ? myOrderResults.getCustomerZone() : 1;

                if (addressResults1 != null && myOrderResults == null) {
                    AddressCity city = addressResults1.getCity();
                    if (city != null) {
                        Integer value = city.getCustomerZone();
                        if (value != null) customerZone = value;
                    }
                }
                // The zone defaults to 1 and is overridden by the booking's zone. The saved
                // address's city zone is used only when there is no booking: with no booking and a
                // city zone of 3, zone 3 is loaded for the given date.
                tokenLookupViewModel.loadWithToken(customerZone, token, date);
            }
        }
    }

    /**
     * Records the pick, then applies the rules in order: the narrow-window rejection, the
     * express-today countdown, the 90–95 pre-start countdown, or a plain reset. Every accepted
     * path saves the slot and refreshes the adapters, while rejected picks only show a dialog.
     */
    @Override
    public void onTimeSlotSelected(@NonNull ArrayList<TimeSlots> timeSlotList,
                                   @NonNull TimeSlots selectedSlot,
                                   boolean selectedSlotType,
                                   int preVisibility) {

        this.timeSlotList = timeSlotList;
        Calendar cal = Calendar.getInstance();
        currentTime = formatTime(cal, "hh:mm a");
        slotSelected=true;
        // Express picks record 150 and other picks record NONE.
        mScrollX= selectedSlotType? 150 : NONE;


        // A slot outside its window that has already ended for today can't be picked
    if (!isSlotWithinWindowForDate(selectedSlot) && slotDate.equals(formatTime(Calendar.getInstance(), "yyyy-MM-dd")) && !isTimeBefore(currentTime,String.valueOf(selectedSlot.getEndTime1hr()))) {
        // Reached when the slot is not in the narrow window for selectedDate, slotDate is today,
        // and the current time is not before the slot's end.
        FragmentActivity activity = requireActivity();
            showDialog("Slot is Unavailable", activity,"Express slot is no longer Available",this);
            return;
        }

        // Accepts a slot on any other day, or a slot today whose end is still ahead. Everything
        // else falls through to the dialog at the end.
        if (!slotDate.equals(formatTime(Calendar.getInstance(), "yyyy-MM-dd")) || isTimeBefore(currentTime,String.valueOf(selectedSlot.getEndTime1hr()))) {

        // Express slot booked for today
        if(selectedSlotType && slotDate.equals(formatTime(Calendar.getInstance(), "yyyy-MM-dd"))){

                // The express flag is set only when preVisibility equals NONE, and cleared
                // otherwise.
                SharedPreferenceHelper sharedPreferenceManager =this.sharedPreference;
                if (preVisibility == NONE)  sharedPreferenceManager.setExpressFlag(true);
                else sharedPreferenceManager.setExpressFlag(false);

                sharedPreferenceManager =this.sharedPreference;
                sharedPreferenceManager.setSlotSelected(true);
                    binding.tvPriceIncrease.setVisibility(View.GONE);
                    cal = Calendar.getInstance();
                    // This local shadows the field, so the field keeps the value set at the start
                    // of the method.
                    String currentTime = formatTime(cal, "hh:mm a");

                // Less than 50 minutes before the slot ends: show the express slot countdown
                if (timeDifference(currentTime,String.valueOf(selectedSlot.getEndTime1hr()))<50 && preVisibility == NONE){
                    // Shown only when the difference returned by timeDifference is below 50 and
                    // preVisibility is NONE. Otherwise the countdown text is hidden and the start
                    // view is shown.
                    binding.tvSlotExpire.setVisibility(View.VISIBLE);
                    binding.viewStart.setVisibility(View.GONE);
                    if (expiryTimer==null) {

                        CountDownTimerBuilder countDownTimerBuilder = new CountDownTimerBuilder();
                        // Five minutes is 300000 ms, and the tick interval is given in seconds.
                        countDownTimerBuilder.duration = TimeUnit.MINUTES.toMillis(5);
                        countDownTimerBuilder.reset();
                        countDownTimerBuilder.callback = new CountdownTextUpdater(this, 0);
                        countDownTimerBuilder.setTickInterval(TimeUnit.SECONDS, new ExpressSlotRunnable(this, 0));
                        expiryTimer = countDownTimerBuilder.build();
                        expiryTimer.start();
                    }
                }
                else {


                    binding.tvSlotExpire.setVisibility(View.GONE);
                    binding.viewStart.setVisibility(View.VISIBLE);
                }

            }
            else {
            // Covers non-express picks, and express picks for a day other than today.
            String now = formatTime(Calendar.getInstance(), "hh:mm a");
            // Strictly above 90 and at most 95: a value of 92 or 95 qualifies, while 90 or 96 does
            // not. slotDate must also be today.
            if(timeDifference(now,String.valueOf(selectedSlot.getStartTime1hr()))>90  &&
                    timeDifference(now,String.valueOf(selectedSlot.getStartTime1hr()))<=95  &&
                    slotDate.equals(formatTime(Calendar.getInstance(), "yyyy-MM-dd"))){
                SharedPreferenceHelper sharedPreferenceManager = this.sharedPreference;
                sharedPreferenceManager.setExpressFlag(false);
                sharedPreferenceManager = this.sharedPreference;
                sharedPreferenceManager.setSlotSelected(false);
                this.timeSlotList = timeSlotList;

                if (preVisibility == 0) {
                    binding.tvPriceIncrease.setVisibility(View.VISIBLE);
                    Calendar calendar1 = Calendar.getInstance();
                    // The field is switched to 24-hour "HH:mm:ss" so that secondsBetween can
                    // compare it with the slot's plain start time rather than its 1hr form.
                    currentTime = formatTime(calendar1, "HH:mm:ss");

                    long startTimer = secondsBetween(currentTime,
                            String.valueOf(selectedSlot.getStartTime()));
                    if (slotExpiryTimer == null) {
                        CountDownTimerBuilder countDownTimerBuilder = new CountDownTimerBuilder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        // A start time already passed gives a negative count. The exception is not
                        // caught in this method and leaves the click callback.
                        if (startTimer < 0L) {
                            throw new IllegalArgumentException("Time shouldn't be negative");
                        }
                        // For example, 300 seconds to the start gives a 300000 ms countdown.
                        countDownTimerBuilder.duration = unit.toMillis(startTimer);
                        countDownTimerBuilder.reset();
                        countDownTimerBuilder.callback = new CountdownTextUpdater(this, 1);
                        countDownTimerBuilder.setTickInterval(unit, new ExpressSlotRunnable(this, 1));
                        slotExpiryTimer = countDownTimerBuilder.build();
                        slotExpiryTimer.start();
                    }
                }
            } else {
                // Outside the 90–95 window, all countdown and price notices are hidden and both
                // preference flags are cleared.
                binding.tvSlotExpire.setVisibility(View.GONE);
                binding.viewStart.setVisibility(View.VISIBLE);

                SharedPreferenceHelper sharedPreference =this.sharedPreference;
                sharedPreference.setExpressFlag(false);
                sharedPreference =this.sharedPreference;
                sharedPreference.setSlotSelected(false);
                binding.tvPriceIncrease.setVisibility(View.GONE);
            }
            }

        SharedPreferenceHelper sharedPreferenceManager = this.sharedPreference;

        // Stored in every accepted path. handleAction later reads it back through getSelectedSlot.
        sharedPreferenceManager.saveSelectedSlot(selectedSlot);
        // RecyclerView rejects data-change notifications while it is computing a layout or
        // scrolling (state 0 is idle). In that case the refresh is retried through the handler 500
        // ms later.
        if (binding.rvSlotListExpress.isComputingLayout() || binding.rvSlotListExpress.getScrollState() != 0) {
            handler.postDelayed(new DelayedRunnable(this,9), 500);
        } else {
            notifyAdapters();
        }
    } else {
        FragmentActivity activity = requireActivity();
        showDialog("Slot is Unavailable", activity,"Express slot is no longer Available",this);
    }
    }

    /* ============================ Handle action ============================ */
    @Override
    public void handleAction(@NonNull String purpose) {
        // "close" and "call" act only while the fragment is attached. The express-fee text moves
        // the picked slot, and any other string drops a slot from the head of a list.
        switch (purpose){
            case "close":
                if(!isAdded() || getContext()==null){
                    return;
                }
                dismiss();
                break;

            case "call":
                // Open the dialer with the help line number
                if(!isAdded() || getContext()==null){
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent dialIntent=new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + getString(R.string.help_mobile)));
                startActivity(dialIntent);
                dismiss();
                break;
            case "Express Fee will be charged":

                    // Copies the saved slot into the express list. remove deletes the first
                    // element equal to it from the source list, and leaves the list unchanged if
                    // none is equal.
                    expressSlots.add(sharedPreference.getSelectedSlot());
                    timeSlotList.remove(sharedPreference.getSelectedSlot());

                // Once the source list is empty, the morning and noon dividers are hidden if their
                // own lists are also empty. The evening list has no divider to hide.
                if(timeSlotList.size() == 0) {
                    if(morningSlots.size() == 0) {
                        binding.viewOne.setVisibility(View.GONE);

                    }
                    if (noonSlots.size() == 0){
                        binding.viewTwo.setVisibility(View.GONE);
                    }
                }
                notifyAdapters();
                break;

            default:
                // Drop the first slot from the first non-empty list
                if (expressSlots.size() > 0) {
                    // Checks the lists in order: express, morning, noon, evening. Only the first
                    // non-empty one loses its head item, and its divider is hidden once it
                    // empties.
                    expressSlots.remove(0);
                    if (expressSlots.size() == 0) {

                        binding.viewExpress.setVisibility(View.GONE);

                    }
                }  else if (morningSlots.size() > 0) {
                    morningSlots.remove(0);
                    if (morningSlots.size() == 0) {
                        binding.viewOne.setVisibility(View.GONE);
                    }
                }  else if (noonSlots.size() > 0) {
                    noonSlots.remove(0);
                    if (noonSlots.size() == 0) {
                        binding.viewTwo.setVisibility(View.GONE);
                    }
                }  else if (eveningSlots.size() > 0)  {
                    eveningSlots.remove(0);
                }
                notifyAdapters();
        }
    }



    /* ============================ Check slot window ============================ */
    public boolean isSlotWithinWindow(TimeSlots slot) {
        // True when the start difference is at most 90 and the end difference is above 45. Both
        // differences are taken from the current "hh:mm a" time to the slot's 1hr times.
        Calendar cal = Calendar.getInstance();
        String currentTime = formatTime(cal, "hh:mm a");
        int currentTimeDiff1hr = timeDifference(currentTime,String.valueOf(slot == null ? null : slot.getStartTime1hr()));
        int timeDiff1hr = timeDifference(currentTime,String.valueOf(slot == null ? null : slot.getEndTime1hr()));
        return currentTimeDiff1hr <= 90 && timeDiff1hr > 45;
    }
    /**
     * Uses the same two bounds as isSlotWithinWindow and also requires the static slotDate to be
     * today. Being static, it reads no instance state.
     */
    public static boolean isSlotWithinWindowForToday(TimeSlots slot) {
        Calendar cal = Calendar.getInstance();
        String currentTime = formatTime(cal, "hh:mm a");
        int currentTimeDiff1hr = timeDifference(currentTime,String.valueOf(slot == null ? null : slot.getStartTime1hr()));
        int timeDiff1hr = timeDifference(currentTime,String.valueOf(slot == null ? null : slot.getEndTime1hr()));
        return currentTimeDiff1hr <= 90 && timeDiff1hr > 45 && slotDate.equals(formatTime(Calendar.getInstance(), "yyyy-MM-dd"));
    }

    /**
     * A narrower check that needs an end difference of 42 to 45: 44 passes, while 41 and 46 fail.
     * The start difference must be at most 90, and selectedDate must be today.
     */
    public boolean isSlotWithinWindowForDate(TimeSlots slot) {
        Calendar cal = Calendar.getInstance();
        String currentTime = formatTime(cal, "hh:mm a");
        int currentTimeDiff1hr = timeDifference(currentTime,String.valueOf(slot == null ? null : slot.getStartTime1hr()));
        int timeDiff1hr = timeDifference(currentTime,String.valueOf(slot == null ? null : slot.getEndTime1hr()));
        return currentTimeDiff1hr <= 90 && timeDiff1hr > 41 && timeDiff1hr < 46 && selectedDate.equals(formatTime(Calendar.getInstance(), "yyyy-MM-dd"));
    }

    /* ============================ Set edit booking data ============================ */
    public void setEditBookingData(@NonNull CancelBookingViewModel editBookingInterface,
                                   @NonNull MyOrderResults myOrderResults) {
        // Call this before onCreate so that the booking's date and amount are used there.
        // bookingRange becomes "start-end" built from the 1hr times, and each part is "null" when
        // there is no collection slot.
        this.editBookingInterface = editBookingInterface;
        this.myOrderResults = myOrderResults;
        StringBuilder stringBuilder = new StringBuilder();
        CollectionSlot collectionSlot = myOrderResults.getCollectionSlot();
        stringBuilder.append(collectionSlot == null? null : collectionSlot.getStartTime1hr());
        stringBuilder.append('-');
        CollectionSlot collectionSlot1 = myOrderResults.getCollectionSlot();
        stringBuilder.append(collectionSlot1==null? null : collectionSlot1.getEndTime1hr());
        bookingRange =  stringBuilder.toString();
    }
    /*============================Notify all slot adapter==============================================*/
    public void notifyAdapters() {
        // Rebinds all four lists in full. This requires every adapter to exist, which is only the
        // case after onViewCreated ran while the fragment was attached.
        timeSlotAdapterExpress.notifyDataSetChanged();
        timeSlotAdapterMorning.notifyDataSetChanged();
        timeSlotAdapterNoon.notifyDataSetChanged();
        timeSlotAdapterEvening.notifyDataSetChanged();
    }

}
