/*
 * Drives the checkout step where the user picks a collection address and a date and time slot for
 * the cart. Address, cart and slot data come from three view models, whose LiveData results come
 * back through observer objects registered in onViewCreated. Callbacks from the address and slot
 * adapters and from cart dialogs then change this fragment's slot lists, two countdown timers and
 * the shared preferences that later cart steps read. The selected address drives which cart city
 * and customer zone are requested. Static fields on CartActivity and selectedDate carry state
 * across screens.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import app.adapter.AddressAdapter;
import app.adapter.TimeSlotAdapter;
import app.adapter.TimeSlotAdapter2;
import app.adapter.TimeSlotAdapter3;
import app.adapter.TimeSlotAdapter4;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ObserverDispatcher;
import app.apiobservers.ResponseObserver;
import app.binding.AddressTimeBinding;
import app.callback.ResultCallback;
import city.CityInfo;
import app.dispatch.PermissionCallback;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.listener.ActionListener;
import app.listener.AddressClickListener;
import app.listener.CartActionListener;
import app.listener.CartOnClickListener;
import app.model.AddressCity;
import app.model.AddressResults;
import app.model.Member;
import app.model.OtpVerifyUserResponse;
import app.model.PackageCart;
import app.model.PackageCartResponse;
import app.model.Product;
import app.model.TimeSlots;
import app.observers.LiveDataObserver;
import app.prefs.SharedPreferenceHelper;
import app.timer.CountDownTimer2;
import app.timer.CountDownTimerBuilder;
import app.util.AnalyticsUtils;
import app.viewmodel.AddressViewModel;
import app.viewmodel.GetAddressContinuation;
import app.viewmodel.PackageCartViewModel;
import app.viewmodel.TokenLookupViewModel;
import app.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Also serves as the callback target for the address adapter, the four slot adapters and cart
 * dialogs. The host activity is expected to implement CartOnClickListener for the step changes
 * made from onCartPurpose.
 */
public final class AddressTimeFragment extends AddressTimeFragmentBase
        implements AddressClickListener, CartActionListener, ActionListener {

    /**
     * Created in onCreateView and read by almost every other method, so nothing here may run
     * before the view exists.
     */
    public AddressTimeBinding binding;
    public AddressViewModel addressViewModel;
    public AddressAdapter addressAdapter;
    /**
     * Four adapters, one per slot group. Each is built over the matching list field below, and
     * refreshSlotAdapters re-notifies all of them after those lists change.
     */
    public TimeSlotAdapter timeSlotAdapterExpress;
    public TimeSlotAdapter2 timeSlotAdapterMorning;
    public TimeSlotAdapter3 timeSlotAdapterNoon;
    public TimeSlotAdapter4 timeSlotAdapterEvening;
    /**
     * Five-minute countdown started for a same-day express pick close to its end. It is kept
     * non-null while running so a second pick does not start another, and it is cancelled when a
     * different address is chosen.
     */
    public CountDownTimer2 expiryTimer;
    /**
     * Countdown to the slot start shown with the price-increase banner. It follows the same
     * null-while-idle rule as expiryTimer.
     */
    public CountDownTimer2 slotTimer;
    public SharedPreferenceHelper sharedPreference;
    public ArrayList<AddressResults> addresses = new ArrayList<>();
    /**
     * The list the adapter passed with the last selected slot. onCartPurpose removes the chosen
     * slot from this same list object.
     */
    public ArrayList<TimeSlots> timeSlotList;
    public TokenLookupViewModel timeSlotViewModel;
    public PackageCartViewModel packageCartViewModel;
    public CartOnClickListener cartOnClickListener;
    /**
     * Slot lists handed to the adapters in onViewCreated. onCartPurpose adds to and removes from
     * them in place, then calls refreshSlotAdapters.
     */
    public ArrayList<TimeSlots> pendingSlots = new ArrayList<>();
    public ArrayList<TimeSlots> morningSlots = new ArrayList<>();
    public ArrayList<TimeSlots> noonSlots = new ArrayList<>();
    public ArrayList<TimeSlots> eveningSlots = new ArrayList<>();
    public ArrayList<TimeSlots> expressSlots = new ArrayList<>();
    public boolean addressSelected;
    public String unusedText = "";
    public String currentTime = "";
    /**
     * Static, so the chosen date in yyyy-MM-dd form is shared by every instance and outlives this
     * fragment. The same-day checks below compare it against today's date.
     */
    public static String selectedDate = "";
    /**
     * Bound to the main looper, so delayed adapter refreshes run on the UI thread whatever thread
     * posts them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Distinct members across all cart items, rebuilt on each updateCartLimit call. Duplicates
     * collapse according to Member's equals and hashCode.
     */
    public HashSet<Member> cartItemSet = new HashSet<>();
    /**
     * Cleared when a new expiry timer starts and set when a dialog choice returns to the summary
     * step.
     */
    public boolean expressFeePending;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. The fragment manager adds the returned root to the
        // container.
        View view = inflater.inflate(R.layout.fragment_addresst_time, container, false);
        // Holds the id being looked up at each step, so that if a lookup fails the exception below
        // names exactly that view.
        int missingId;
        // Bind every required view; the first one that is missing is reported below.
        bind:
        {
            // Each view is looked up in layout order. A null result breaks out of the labelled
            // block with missingId still pointing at that view. For example, a layout without
            // tv_five stops at that check and reports tv_five's resource name.
            missingId = R.id.add_address;
            RelativeLayout addAddress = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.add_address);
            if (addAddress == null) break bind;
            missingId = R.id.ll_address_time;
            // These three views are only checked for presence. They are not passed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_address_time) == null) break bind;
            missingId = R.id.ll_date1;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_date1) == null) break bind;
            missingId = R.id.ll_express_slot;
            LinearLayout llExpressSlot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_express_slot);
            if (llExpressSlot == null) break bind;
            missingId = R.id.ll_sample_collection;
            LinearLayout llSampleCollection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_sample_collection);
            if (llSampleCollection == null) break bind;
            missingId = R.id.ll_slots;
            LinearLayout llSlots = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_slots);
            if (llSlots == null) break bind;
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar == null) break bind;
            missingId = R.id.rl_cart_address;
            RecyclerView rlCartAddress = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rl_cart_address);
            if (rlCartAddress == null) break bind;
            missingId = R.id.rl_next;
            RelativeLayout rlNext = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_next);
            if (rlNext == null) break bind;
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
            missingId = R.id.sv_packages;
            NestedScrollView svPackages = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.sv_packages);
            if (svPackages == null) break bind;
            missingId = R.id.tv_date;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_date) == null) break bind;
            missingId = R.id.tv_five;
            TextView tvFive = (TextView) ViewBindings.findChildViewById(view, R.id.tv_five);
            if (tvFive == null) break bind;
            missingId = R.id.tv_four;
            TextView tvFour = (TextView) ViewBindings.findChildViewById(view, R.id.tv_four);
            if (tvFour == null) break bind;
            missingId = R.id.tv_next;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(view, R.id.tv_next);
            if (tvNext == null) break bind;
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
            // Reached only when every lookup succeeded. The binding keeps references to the views
            // the rest of the fragment uses.
            binding = new AddressTimeBinding((ConstraintLayout) view,
                    addAddress, llExpressSlot, llSampleCollection, llSlots, progressBar,
                    rlCartAddress, rlNext, rlNoSlot, rvSlotListEvening, rvSlotListExpress,
                    rvSlotListMorning, rvSlotListNoon, svPackages, tvFive, tvFour,
                    tvNext, tvOne, tvPriceIncrease, tvSeven, tvSix,
                    tvSlotExpire, tvThree, tvTwo, viewExpress, viewOne,
                    viewStart, viewTwo);
            // Starts the scroll container at the top on each new view.
            svPackages.setScrollY(0);
            return binding.rootView;
        }
        // Reached only through a break, so missingId is the id of the first view that was not
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the scroll position and reloads addresses and the cart every time the screen
        // returns to the foreground. The cart list and slots may have changed on another screen.
        binding.svPackages.setScrollY(0);
        fetchAddresses();
        fetchPackageCart();
        // Simulates a tap on the second date label, which onViewCreated sets to tomorrow. A slot
        // date is therefore chosen each time the screen resumes.
        binding.tvTwo.performClick();
        // Static flags read by CartActivity. They are set here so the activity knows the cart flow
        // is active and is not returning to the summary.
        CartActivity.isCartFlag = true;
        CartActivity.returnToSummary = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any previously chosen slot and booking range are cleared whenever the view is rebuilt,
        // so a new slot must be picked. sharedPreference is created only in this guarded block,
        // yet it is used unconditionally further down.
        if (getContext() != null) {
            Context context = requireContext();
            sharedPreference = new SharedPreferenceHelper(context);
            sharedPreference.setSelectedTimeSlot(null);
            EditSlotBottomSheet.bookingRange = "";
        }
        // Each view model gets its own repository and factory over the same API service. The
        // providers are scoped to this fragment, so the view models survive view recreation.
        ApiService api = MainApi.mainService;
        ApiRepositoryImpl apiService = new ApiRepositoryImpl(api);
        ViewModelFactory viewModelFactory = new ViewModelFactory(apiService);
        packageCartViewModel = new ViewModelProvider(this, viewModelFactory).get(PackageCartViewModel.class);

        ApiRepositoryImpl apiRepo = new ApiRepositoryImpl(api);
        ViewModelFactory factory = new ViewModelFactory(apiRepo);
        addressViewModel = new ViewModelProvider(this, factory).get(AddressViewModel.class);

        ApiRepositoryImpl timeSlotRepo = new ApiRepositoryImpl(api);
        ViewModelFactory factoryTimeSlot = new ViewModelFactory(timeSlotRepo);
        timeSlotViewModel = new ViewModelProvider(this, factoryTimeSlot).get(TokenLookupViewModel.class);
        // The nine views share three listener classes, each built with an index 0 to 2. The same
        // class handles one view from each group of three.
        binding.rlNext.setOnClickListener(new SlotClickListener(this, 0));
        binding.addAddress.setOnClickListener(new AddressDateClickListener(this, 0));
        binding.tvOne.setOnClickListener(new DateChipClickListener(this, 0));

        binding.tvTwo.setOnClickListener(new SlotClickListener(this, 1));
        binding.tvThree.setOnClickListener(new AddressDateClickListener(this, 1));
        binding.tvFour.setOnClickListener(new DateChipClickListener(this, 1));

        binding.tvFive.setOnClickListener(new SlotClickListener(this, 2));
        binding.tvSix.setOnClickListener(new AddressDateClickListener(this, 2));
        binding.tvSeven.setOnClickListener(new DateChipClickListener(this, 2));

        // currentTime is captured in 12-hour form here, and the slot checks refresh it later.
        Calendar calendar = Calendar.getInstance();
        currentTime = AnalyticsUtils.formatCalendar(calendar, "hh:mm a");
        Log.e("calendar_", "calendar" + calendar.getWeeksInWeekYear());
        AddressTimeBinding addressTimeBinding = binding;
        // Each label is filled from a calendar advanced one day at a time, giving seven
        // consecutive days starting today. If today is Monday, tvOne shows Monday and tvSeven
        // shows the following Sunday.
        TextView v1 = addressTimeBinding != null ? addressTimeBinding.tvOne : null;
        if (v1 != null) {
            v1.setText(AnalyticsUtils.formatDayLabel(calendar));
        }
        calendar.add(Calendar.DATE, 1);
        addressTimeBinding = binding;
        TextView v2 = addressTimeBinding != null ? addressTimeBinding.tvTwo : null;
        if (v2 != null) {
            v2.setText(AnalyticsUtils.formatDayLabel(calendar));
        }
        calendar.add(Calendar.DATE, 1);
        addressTimeBinding = binding;
        TextView v3 = addressTimeBinding != null ? addressTimeBinding.tvThree : null;
        if (v3 != null) {
            v3.setText(AnalyticsUtils.formatDayLabel(calendar));
        }
        calendar.add(Calendar.DATE, 1);
        addressTimeBinding = binding;
        TextView v4 = addressTimeBinding != null ? addressTimeBinding.tvFour : null;
        if (v4 != null) {
            v4.setText(AnalyticsUtils.formatDayLabel(calendar));
        }
        calendar.add(Calendar.DATE, 1);
        addressTimeBinding = binding;
        TextView v5 = addressTimeBinding != null ? addressTimeBinding.tvFive : null;
        if (v5 != null) {
            v5.setText(AnalyticsUtils.formatDayLabel(calendar));
        }
        calendar.add(Calendar.DATE, 1);
        addressTimeBinding = binding;
        TextView v6 = addressTimeBinding != null ? addressTimeBinding.tvSix : null;
        if (v6 != null) {
            v6.setText(AnalyticsUtils.formatDayLabel(calendar));
        }
        calendar.add(Calendar.DATE, 1);
        addressTimeBinding = binding;
        TextView v7 = addressTimeBinding != null ? addressTimeBinding.tvSeven : null;
        if (v7 != null) {
            v7.setText(AnalyticsUtils.formatDayLabel(calendar));
        }

        // Slot adapters are created only when the fragment is attached with a context.
        // refreshSlotAdapters dereferences all four, so it depends on this block having run.
        if (isAdded() && getContext() != null) {
            Context context = requireContext();
            timeSlotAdapterMorning = new TimeSlotAdapter2(context, morningSlots,
                    sharedPreference, this);
            binding.rvSlotListMorning.setHasFixedSize(true);
            binding.rvSlotListMorning.setAdapter(this.timeSlotAdapterMorning);

            Context context2 = requireContext();
            timeSlotAdapterNoon = new TimeSlotAdapter3(context2, noonSlots,
                    sharedPreference, this);
            binding.rvSlotListNoon.setHasFixedSize(true);
            binding.rvSlotListNoon.setAdapter(this.timeSlotAdapterNoon);

            Context context3 = requireContext();
            timeSlotAdapterEvening = new TimeSlotAdapter4(context3, eveningSlots,
                    sharedPreference, this);
            binding.rvSlotListEvening.setHasFixedSize(true);
            binding.rvSlotListEvening.setAdapter(this.timeSlotAdapterEvening);

            Context context4 = requireContext();
            timeSlotAdapterExpress = new TimeSlotAdapter(context4, expressSlots,
                    sharedPreference, this);
            binding.rvSlotListExpress.setHasFixedSize(true);
            binding.rvSlotListExpress.setAdapter(timeSlotAdapterExpress);
        }

        Context context = requireContext();
        // The address adapter is built over the addresses field, which stays the same list object
        // for the fragment's life.
        addressAdapter = new AddressAdapter(context, addresses,
                sharedPreference, this);
        binding.rlCartAddress.setHasFixedSize(true);
        binding.rlCartAddress.setAdapter(addressAdapter);

        // These requests are also issued in onResume. On first display, which runs onViewCreated
        // and then onResume, each request is therefore sent twice.
        fetchPackageCart();
        fetchAddresses();

        // All three observers use the view lifecycle owner, so they stop receiving updates when
        // the view is destroyed and are registered again with the new view.
        addressViewModel.addressResponse.observe(getViewLifecycleOwner(), new ResponseObserver(this, 7));
        timeSlotViewModel.response.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 7));
        packageCartViewModel.cartResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 7));
        // The slot date is cleared before the simulated tap on tomorrow's label, so the tap starts
        // from an empty date.
        sharedPreference.setSlotDate("");
        binding.tvTwo.performClick();
    }

    @Override
    public void onAddressUpdated(@NonNull AddressResults address) {
        // Editing an address can change its city, so both the address list and the city-dependent
        // cart are reloaded.
        fetchAddresses();
        fetchPackageCart();
    }

    @Override
    public void onAddressDeleted(@NonNull AddressResults address) {
        fetchAddresses();
        fetchPackageCart();
    }

    @Override
    public void onAddressSelected(int position, @NonNull AddressResults address) {
        // Timers are reset only when the chosen address differs from the stored one. Reselecting
        // the same address keeps any running countdown.
        boolean isSameAddress = Objects.equals(sharedPreference.getSelectedAddress(), address);
        if (!isSameAddress) {
            // Cancelling a timer also restores its banner state. Setting the field to null lets
            // the next slot pick start a fresh timer.
            if (expiryTimer != null) {
                expiryTimer.cancel();
                expiryTimer = null;
                binding.tvSlotExpire.setVisibility(View.GONE);
                binding.viewStart.setVisibility(View.VISIBLE);
            }

            CountDownTimer2 timer = slotTimer;
            if (timer != null) {
                timer.cancel();
                slotTimer = null;
                binding.tvPriceIncrease.setVisibility(View.GONE);
            }
        }

        AddressCity addressCity = address.getCity();
        // A missing city or city id becomes 0, and a missing city name stays null in the CityInfo.
        int cityId = (addressCity != null && addressCity.getId() != null) ? addressCity.getId() : 0;
        String addressName = address.getName();
        AddressCity addressCity2 = address.getCity();
        String cityName = addressCity2 != null ? addressCity2.getDisplayName() : null;
        CityInfo selectedCity = new CityInfo(cityId, addressName, cityName);

        // The address must be stored before fetchPackageCart runs, because that method reads the
        // stored address to pick the cart city.
        sharedPreference.setSelectedCity(selectedCity);
        sharedPreference.setSelectedAddress(address);
        // The whole list is re-rendered so the adapter can redraw which row is selected from the
        // stored address.
        addressAdapter.notifyDataSetChanged();
        addressSelected = true;
        fetchPackageCart();

        // Analytics run only for addresses that have a city. The customer zone defaults to 0 here,
        // while fetchTimeSlots uses 1 as its default.
        if (address.getCity() != null) {
            Bundle params = new Bundle();
            params.putString("locality", address.getAddressLine1());
            AddressCity addressCity3 = address.getCity();
            int zone = (addressCity3 != null && addressCity3.getCustomerZone() != null)
                    ? addressCity3.getCustomerZone() : 0;
            params.putInt("customer_zone", zone);
            AddressCity addressCity4 = address.getCity();
            String cityDisplay = addressCity4 != null ? addressCity4.getDisplayName() : null;
            params.putString("city", cityDisplay);

            Context context = requireContext();
            // Sends the same event name and attributes once to Firebase Analytics and then to the
            // MoEngage default instance, if one exists.
            FirebaseAnalytics.getInstance(context).logEvent("rcl_selected_address", params);

            Properties eventParams = new Properties();
            eventParams.addAttribute("locality", address.getAddressLine1());
            AddressCity addressCity5 = address.getCity();
            int zone2 = (addressCity5 != null && addressCity5.getCustomerZone() != null)
                    ? addressCity5.getCustomerZone() : 0;
            eventParams.addAttribute("customer_zone", zone2);
            AddressCity addressCity6 = address.getCity();
            String cityDisplay2 = addressCity6 != null ? addressCity6.getDisplayName() : null;
            eventParams.addAttribute("city", cityDisplay2);

            Context context2 = requireContext();
            SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
            if (tracker != null) {
                androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, context2, "rcl_selected_address", eventParams);
            }
        }
    }

    @Override
    public void showAddressSheet(@NonNull AddressResults address) {
        AddressBottomSheetFragment bottomSheet = new AddressBottomSheetFragment();
        // Opens the address sheet for this address with this fragment as its listener, so its edit
        // and delete results come back to onAddressUpdated and onAddressDeleted.
        bottomSheet.configure(this, address, true, true, false);
        FragmentActivity activity = requireActivity();
        FragmentManager manager = activity.getSupportFragmentManager();
        // The sheet is shown only if the activity returned a fragment manager.
        if (manager != null) {
            bottomSheet.show(manager, "AddressBottomSheetFragment");
        }
    }

    @Override
    public void onTimeSlotSelected(@NonNull ArrayList timeSlotList,
                                   @NonNull TimeSlots timeSlot,
                                   boolean hasDateSelected,
                                   int isExpress) {
        // Keeps the adapter's list so the express-fee dialog path in onCartPurpose can remove the
        // chosen slot from it.
        this.timeSlotList = timeSlotList;
        Calendar cal = Calendar.getInstance();
        String timeStr = AnalyticsUtils.formatCalendar(cal, "hh:mm a");
        this.currentTime = timeStr;

        boolean slotUnavailable = false;
        // A live slot goes straight to selection. Otherwise, a slot on today's date whose one-hour
        // end time is already reached shows an alert and is not stored. For example, at 10:30 AM a
        // slot ending at 10:00 AM is rejected.
        if (isSlotLive(timeSlot)) {
        } else {
            String selectedDateStr = selectedDate;
            Calendar now = Calendar.getInstance();
            if (Objects.equals(selectedDateStr, AnalyticsUtils.formatCalendar(now, "yyyy-MM-dd")) &&
                    !AnalyticsUtils.isTimeBefore(currentTime,
                            String.valueOf(timeSlot.getEndTime1hr()))) {
                FragmentActivity activity = requireActivity();
                AnalyticsUtils.showAlertDialog(
                        "Slot is Unavailable",
                        activity,
                        "Express slot is no longer Available",
                        this
                );
                // With this flag set, the selection, timer and button updates are skipped. The
                // analytics at the end still record the attempted pick.
                slotUnavailable = true;
            }
        }

        if (!slotUnavailable) {
            // Same-day pick with a date chosen. isExpress equal to 0 marks the express variant,
            // and every other value clears it.
            if (hasDateSelected
                    && Objects.equals(selectedDate, AnalyticsUtils.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd"))) {
                if (isExpress == 0) {
                    sharedPreference.setExpressSelected(true);
                } else {
                    sharedPreference.setExpressSelected(false);
                }

                sharedPreference.setSameDaySlot(true);
                binding.tvPriceIncrease.setVisibility(View.GONE);

                Calendar cal2 = Calendar.getInstance();
                String nowTime2 = AnalyticsUtils.formatCalendar(cal2, "hh:mm a");
                // Minutes from now to the slot's one-hour end time. Under 50 minutes on an express
                // pick shows the expiry banner and starts a single five-minute countdown.
                long diff2 = AnalyticsUtils.minutesBetween(
                        nowTime2,
                        String.valueOf(timeSlot.getEndTime1hr())
                );

                if (diff2 < 50 && isExpress == 0) {
                    binding.tvSlotExpire.setVisibility(View.VISIBLE);

                    // The null check keeps a later pick from restarting the countdown while one is
                    // running. expiryTimer is cleared only when a new address is chosen.
                    if (expiryTimer == null) {
                        TimeUnit unit = TimeUnit.MINUTES;
                        CountDownTimerBuilder builder = new CountDownTimerBuilder();
                        long duration = unit.toMillis(5);
                        builder.durationMillis = duration;
                        // prepare is called after the duration is set and before the callbacks.
                        // build then creates the timer, which starts right away.
                        builder.prepare();
                        builder.onFinish = new PermissionCallback(this, 8);
                        builder.setTickListener(TimeUnit.SECONDS, new ExpressSlotCallback(this));

                        expiryTimer = builder.build();
                        CountDownTimer2 timer2 = expiryTimer;
                        timer2.start();
                        expressFeePending = false;
                    }
                } else {
                    binding.tvSlotExpire.setVisibility(View.GONE);
                    binding.viewStart.setVisibility(View.VISIBLE);
                }
            } else {
                // This branch covers picks where hasDateSelected is false or the date is not
                // today. The check below also requires today, so it can only match when
                // hasDateSelected is false.
                boolean shouldShowSchedule = false;
                Calendar nowCal2 = Calendar.getInstance();
                String curTime = AnalyticsUtils.formatCalendar(nowCal2, "hh:mm a");
                long minutes = AnalyticsUtils.minutesBetween(
                        curTime,
                        String.valueOf(timeSlot.getStartTime1hr())
                );

                // Matches only when the slot's one-hour start time is 91 to 95 minutes away. For
                // example, at 9:00 AM a 10:33 AM start gives 93 and matches, while 10:40 AM gives
                // 100 and does not.
                if (minutes > 90 && minutes <= 95
                        && Objects.equals(selectedDate, AnalyticsUtils.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd"))) {
                    shouldShowSchedule = true;
                }

                if (shouldShowSchedule) {
                    if (isExpress == 0) {
                        binding.tvPriceIncrease.setVisibility(View.VISIBLE);

                        Calendar calTime = Calendar.getInstance();
                        // A 24-hour format with seconds is used here because the countdown is
                        // measured in seconds to the exact slot start. The result also replaces
                        // currentTime.
                        String timeFormatted = AnalyticsUtils.formatCalendar(calTime, "HH:mm:ss");
                        currentTime = timeFormatted;
                        long seconds = AnalyticsUtils.secondsBetween(
                                timeFormatted,
                                String.valueOf(timeSlot.getStartTime())
                        );

                        if (slotTimer == null) {
                            CountDownTimerBuilder builder2 = new CountDownTimerBuilder();
                            TimeUnit unitSec = TimeUnit.SECONDS;
                            // A start time already passed would give a negative count, and that
                            // throws instead of building a timer. For example, 09:00:00 to
                            // 10:32:00 gives 5520 seconds, or 5,520,000 ms.
                            if (seconds < 0L) {
                                throw new IllegalArgumentException("Time shouldn't be negative");
                            }
                            long duration2 = unitSec.toMillis(seconds);
                            builder2.durationMillis = duration2;
                            builder2.prepare();
                            builder2.onFinish = new ExpressSlotCallback(this);
                            builder2.setTickListener(unitSec, new ResultCallback(this, 18));

                            slotTimer = builder2.build();
                            CountDownTimer2 timer3 = slotTimer;
                            timer3.start();
                        }
                    }

                    // Both flags are cleared in this branch whether or not the banner was shown,
                    // so later steps treat the pick as a scheduled slot rather than a same-day or
                    // express one.
                    sharedPreference.setSameDaySlot(false);
                    sharedPreference.setExpressSelected(false);
                } else {
                    sharedPreference.setSameDaySlot(false);
                    sharedPreference.setExpressSelected(false);
                    binding.tvPriceIncrease.setVisibility(View.GONE);

                    binding.tvSlotExpire.setVisibility(View.GONE);
                    binding.viewStart.setVisibility(View.VISIBLE);
                }
            }

            // Stored before the adapters are refreshed, so each adapter can highlight the new
            // choice from preferences.
            sharedPreference.setSelectedTimeSlot(timeSlot);
            RecyclerView expressRv = binding.rvSlotListExpress;
            // RecyclerView rejects adapter notifications while it is computing a layout. In that
            // case, or while the express list is scrolling, the refresh is posted to run 500 ms
            // later.
            if (expressRv.isComputingLayout() || binding.rvSlotListExpress.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                mainHandler.postDelayed(new FragmentTask(this, 1), 500L);
            } else {
                refreshSlotAdapters();
            }

            // The Next button is switched to its active tag, background and label only once an
            // address has been chosen. Picking a slot first leaves it unchanged.
            if (sharedPreference.getSelectedAddress() != null) {
                binding.rlNext.setTag("next");
                binding.rlNext.setBackground(
                        getResources().getDrawable(R.drawable.bg_cart_next_button)
                );
                binding.tvNext.setText("Next");
            }
        }

        Bundle bundle = new Bundle();
        String timeRange = timeSlot.getStartTime1hr() + " - " + timeSlot.getEndTime1hr();
        bundle.putString("slot_time", timeRange);
        bundle.putString("slot_date", selectedDate);

        CityInfo city = sharedPreference.getSelectedCity();
        // String.valueOf turns a missing city into the text "null" instead of leaving the
        // attribute empty.
        String cityDisplay = String.valueOf(city == null ? null : city.getCityName());
        bundle.putString("city", cityDisplay);

        Context context = requireContext();
        AnalyticsUtils.logEvent(context, "rcl_selected_slot", bundle);

        Properties params = new Properties();
        params.addAttribute("slot_time", timeSlot.getStartTime1hr() + " - " + timeSlot.getEndTime1hr());
        params.addAttribute("slot_date", selectedDate);

        CityInfo city2 = sharedPreference.getSelectedCity();
        String cityDisplay2 = String.valueOf(city2 != null ? city2.getCityName() : null);
        params.addAttribute("city", cityDisplay2);

        Context context2 = requireContext();
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (tracker != null) {
            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, context2, "rcl_selected_slot", params);
        }
    }

    @Override
    public void onCartPurpose(@NonNull String action) {
        switch (action) {
            case "Select Slot":
                // This Handler is bound to the calling thread's looper, so the task runs after the
                // current callback finishes.
                new Handler().post(new FragmentTask(this, 0));
                break;

            case "Express Fee will be charged":
                // When returning to the summary, the flow jumps to cart step 2. Otherwise the
                // chosen slot moves into the express list and is removed from the list it came
                // from.
                if (CartActivity.returnToSummary) {
                    cartOnClickListener.onCartStep(2);
                } else {
                    expressSlots.add(sharedPreference.getSelectedTimeSlot());
                    if (timeSlotList != null) {
                        ArrayList<TimeSlots> timeSlotList2 = timeSlotList;
                        timeSlotList2.remove(sharedPreference.getSelectedTimeSlot());
                        ArrayList<TimeSlots> timeSlotList3 = timeSlotList;
                        // Dividers are hidden only when the source list became empty and the
                        // morning or noon list is also empty.
                        if (timeSlotList3.size() == 0) {
                            if (morningSlots.size() == 0) {
                                binding.viewOne.setVisibility(View.GONE);
                            }
                            if (noonSlots.size() == 0) {
                                binding.viewTwo.setVisibility(View.GONE);
                            }
                        }
                        refreshSlotAdapters();
                    }
                }
                break;

            case "Changed in Express Slot":
                // Both this case and the summary path depend on cartOnClickListener, which
                // onAttach sets only when the host implements it.
                cartOnClickListener.onCartStep(3);
                break;

            default:
                if (CartActivity.returnToSummary) {
                    expressFeePending = true;
                    cartOnClickListener.onCartStep(2);
                } else {
                    // Drops the first slot from the first non-empty group, checked in the order
                    // express, morning, noon, evening. When that removal empties the express,
                    // morning or noon list, its divider is hidden.
                    if (expressSlots.size() > 0) {
                        expressSlots.remove(0);
                        if (expressSlots.size() == 0) {
                            binding.viewExpress.setVisibility(View.GONE);
                        }
                    } else if (morningSlots.size() > 0) {
                        morningSlots.remove(0);
                        if (morningSlots.size() == 0) {
                            binding.viewOne.setVisibility(View.GONE);
                        }
                    } else if (noonSlots.size() > 0) {
                        noonSlots.remove(0);
                        if (noonSlots.size() == 0) {
                            binding.viewTwo.setVisibility(View.GONE);
                        }
                    } else if (eveningSlots.size() > 0) {
                        eveningSlots.remove(0);
                    }
                    refreshSlotAdapters();
                }
                break;
        }
    }

    /**
     * Loads the user's addresses by launching the view model's request in its own coroutine scope.
     * The result arrives through the addressResponse observer. Offline, it only shows a snackbar.
     */
    public final void fetchAddresses() {
        Context context = requireContext();
        if (AnalyticsUtils.isNetworkAvailable(context)) {
            OtpVerifyUserResponse user = sharedPreference.getUser();
            String tokenValue = user != null ? user.getToken() : null;
            // With no stored user the header becomes "Token null", because string concatenation
            // turns null into that text.
            String token = "Token " + tokenValue;

            AddressViewModel vm = addressViewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetAddressContinuation(vm, token, null));
        } else {
            AddressTimeBinding b = binding;
            ConstraintLayout root = b.rootView;
            String msg = getString(R.string.no_internet);
            AnalyticsUtils.showSnackbar(root, msg);
        }
    }

    /**
     * Requests the cart for the stored address's city. The result is delivered through the
     * cartResult observer registered in onViewCreated.
     */
    public final void fetchPackageCart() {
        Context context = requireContext();
        if (AnalyticsUtils.isNetworkAvailable(context)) {
            OtpVerifyUserResponse user = sharedPreference.getUser();
            String tokenValue = user != null ? user.getToken() : null;
            String token = "Token " + tokenValue;

            PackageCartViewModel vm = packageCartViewModel;
            AddressResults addr = sharedPreference.getSelectedAddress();
            AddressCity city;
            String cityName;
            // A missing address, city or display name all fall back to one fixed city name, so the
            // request always carries some city.
            if (addr == null || (city = addr.getCity()) == null || (cityName = city.getDisplayName()) == null) {
                cityName = "Noida";
            }
            vm.fetchCart(token, cityName);
        } else {
            AddressTimeBinding b = binding;
            ConstraintLayout root = b.rootView;
            String msg = getString(R.string.no_internet);
            AnalyticsUtils.showSnackbar(root, msg);
        }
    }

    /**
     * Requests slots for the given date. It does nothing, without any message, when the fragment
     * is detached, offline, or has no stored address with a city.
     */
    public final void fetchTimeSlots(String date) {
        if (isAdded() && getContext() != null) {
            Context context = requireContext();
            if (AnalyticsUtils.isNetworkAvailable(context)) {
                AddressResults addr = sharedPreference.getSelectedAddress();
                if ((addr != null ? addr.getCity() : null) != null) {
                    pendingSlots.clear();
                    OtpVerifyUserResponse user = sharedPreference.getUser();
                    String tokenValue = user != null ? user.getToken() : null;
                    String token = "Token " + tokenValue;
                    TokenLookupViewModel vm = timeSlotViewModel;
                    AddressResults addr2 = sharedPreference.getSelectedAddress();
                    // The zone defaults to 1 and is replaced by the city's customer zone when
                    // present.
                    int zone = 1;
                    if (addr2 != null) {
                        AddressCity city = addr2.getCity();
                        if (city != null) {
                            Integer customerZone = city.getCustomerZone();
                            if (customerZone != null) {
                                zone = customerZone;
                            }
                        }
                    }
                    vm.loadWithToken(zone, token, date);
                }
            }
        }
    }

    /**
     * Sets CartActivity.cartLimit from the cart contents. totalMembers and the list of
     * PackageCartResponse items come from the caller.
     */
    public final void updateCartLimit(int totalMembers, ArrayList carts) {
        cartItemSet.clear();
        int patientCount = 0;
        boolean isSingle = true;
        // Collects every member of every cart item into the set. Only the first item whose package
        // covers more than one patient sets patientCount, and after that isSingle stops further
        // package checks.
        Iterator it = carts.iterator();
        while (it.hasNext()) {
            PackageCartResponse item = (PackageCartResponse) it.next();
            Iterator mit = item.getMembers().iterator();
            while (mit.hasNext()) {
                Member m = (Member) mit.next();
                cartItemSet.add(m);
            }
            if (isSingle) {
                Product p = item.getProduct();
                Integer noPatients = null;
                if (p != null) {
                    PackageCart pkg = p.getPackages();
                    if (pkg != null) {
                        noPatients = pkg.getNoPatients();
                    }
                }
                if (noPatients != null) {
                    Product p2 = item.getProduct();
                    PackageCart pkg2;
                    Integer noPatients2;
                    int pptNo2;
                    if (p2 != null && (pkg2 = p2.getPackages()) != null && (noPatients2 = pkg2.getNoPatients()) != null) {
                        pptNo2 = noPatients2;
                    } else {
                        pptNo2 = 0;
                    }
                    if (pptNo2 > 1) {
                        patientCount = 1;
                        isSingle = false;
                    }
                }
            }
        }

        boolean applyLimit = false;
        // A limit above 1 needs more than one distinct member, totalMembers of at least 800, no
        // multi-patient package, and an empty or null coupon code.
        if (cartItemSet.size() > 1 && totalMembers >= 800 && patientCount == 0) {
            String coupon = CartActivity.couponCode;
            boolean couponEmpty = coupon == null || coupon.length() == 0;
            if (couponEmpty) applyLimit = true;
        }

        int limit = 1;
        if (applyLimit) {
            int bigCount = cartItemSet.size();
            // For example, 4 distinct members give 15, 3 give 10, and 2 give 5. If any condition
            // fails, the limit stays at 1.
            limit = bigCount > 3 ? 15 : (cartItemSet.size() > 2 ? 10 : 5);
        }
        CartActivity.cartLimit = limit;
    }

    /**
     * Requires all four slot adapters to exist. They are created in onViewCreated only when the
     * fragment had a context.
     */
    public final void refreshSlotAdapters() {
        timeSlotAdapterMorning.notifyDataSetChanged();
        timeSlotAdapterNoon.notifyDataSetChanged();
        timeSlotAdapterEvening.notifyDataSetChanged();
        timeSlotAdapterExpress.notifyDataSetChanged();
    }

    /**
     * Returns true only when the one-hour start is at most 90 minutes away, the one-hour end is
     * more than 45 minutes away, and selectedDate is today. For example, 60 and 50 on today's date
     * give true, and 60 and 45 give false.
     */
    public final boolean isSlotWithinWindow(TimeSlots slot) {
        Calendar cal = Calendar.getInstance();
        String timeStr = AnalyticsUtils.formatCalendar(cal, "hh:mm a");
        // A null slot produces the text "null", which is then passed to minutesBetween as is.
        String startStr = String.valueOf(slot != null ? slot.getStartTime1hr() : null);
        long startDiff = AnalyticsUtils.minutesBetween(timeStr, startStr);
        if (startDiff > 90) {
        } else {
            long endDiff = AnalyticsUtils.minutesBetween(timeStr, String.valueOf(slot != null ? slot.getEndTime1hr() : null));
            if (endDiff <= 45) {
            } else {
                String date = selectedDate;
                Calendar today = Calendar.getInstance();
                String todayStr = AnalyticsUtils.formatCalendar(today, "yyyy-MM-dd");
                if (Objects.equals(date, todayStr)) return true;
            }
        }
        return false;
    }

    /**
     * Like isSlotWithinWindow, but the end gap must be strictly between 41 and 46, that is 42 to
     * 45. For example, a start 60 minutes away and an end 44 minutes away on today's date count as
     * live, while an end 46 minutes away does not.
     */
    public final boolean isSlotLive(TimeSlots slot) {
        Calendar cal = Calendar.getInstance();
        String timeStr = AnalyticsUtils.formatCalendar(cal, "hh:mm a");
        String startStr = String.valueOf(slot != null ? slot.getStartTime1hr() : null);
        if (AnalyticsUtils.minutesBetween(timeStr, startStr) > 90) {
        } else {
            String endStr = String.valueOf(slot != null ? slot.getEndTime1hr() : null);
            if (AnalyticsUtils.minutesBetween(timeStr, endStr) <= 41
                    || AnalyticsUtils.minutesBetween(timeStr, endStr) >= 46) {
            } else {
                String date = selectedDate;
                Calendar today = Calendar.getInstance();
                String todayStr = AnalyticsUtils.formatCalendar(today, "yyyy-MM-dd");
                if (Objects.equals(date, todayStr)) return true;
            }
        }
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosts that do not implement CartOnClickListener leave the field null, and the
        // onCartPurpose paths that call onCartStep depend on it.
        if (context instanceof CartOnClickListener) {
            cartOnClickListener = (CartOnClickListener) context;
            CartActivity.isCartFlag = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds window flag 128 to the host activity's window when the fragment is created. The
        // flag is set on the activity's window, and nothing in this class clears it.
        Window window = requireActivity().getWindow();
        window.addFlags(128);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
