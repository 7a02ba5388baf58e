/*
 * Shows the order confirmation screen. onCreate prepares preferences and a back handler, and
 * onCreateView binds every required child view into a DashboardBinding. onViewCreated then sets
 * the title, obtains the product view model, shows the progress bar and wires the click handlers.
 * Further work goes to a ResponseObserver on the view model result and to a TaskRunnable posted
 * five seconds later, both given this fragment so they can reach its public fields. The binding
 * and view model are assigned only during view creation, so everything wired in onViewCreated
 * depends on onCreateView having succeeded first. A static helper turns a list of hour ranges into
 * a fasting label.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.apiobservers.ResponseObserver;
import app.activity.ViewClickListener;
import app.adapter.CartItemAdapter;
import app.adapter.InstructionListAdapter;
import app.adapter.TestTagAdapter;
import app.dispatch.TaskRunnable;
import app.binding.BottomNavBinding;
import app.binding.DashboardBinding;
import app.model.MyOrderResults;
import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import header.IncludeHeaderBinding;
import app.prefs.SharedPreferenceHelper;
import app.viewmodel.ProductViewModel;
import app.viewmodel.ViewModelFactory;
import app.binding.AddBookingBinding;
import kotlin.text.StringsKt;

public final class OrderConfirmFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated and null until the view has been created.
     */
    public ProductViewModel myOrdersViewModel;
    /**
     * Assigned in onCreateView only after every required child view has been found, and read by
     * onViewCreated and the listeners it installs.
     */
    public DashboardBinding binding;
    public HashSet<String> selectedIds = new HashSet<>();
    public ArrayList<String> fastingRanges = new ArrayList<>();
    /**
     * Created in onCreate only when the fragment is added and has a context, so it can stay null.
     */
    public SharedPreferenceHelper prefs;
    public CartItemAdapter itemAdapter;
    public ArrayList<MyOrderResults> cartItems = new ArrayList<>();
    /**
     * Refers to the same list object as cartItems, so a change through either name is seen through
     * both.
     */
    public ArrayList<MyOrderResults> orderList = cartItems;
    public TestTagAdapter timeAdapter;
    public InstructionListAdapter paymentAdapter;
    public static final int ZERO_HOURS;

    static {
        ZERO_HOURS = 0;
    }

    // Returns the largest hour value found in any "start-end" range of the list.
    public static String maxFastingHours(ArrayList list) {
        // Running maximum starting at 0, so an empty list or a list with no readable ranges yields
        // the empty string.
        int i = 0;

        // Each element is cast to String, so a list holding another type throws ClassCastException
        // here.
        for (String str : (ArrayList<String>) list) {
            Pattern pattern = Pattern.compile("(\\d+)-(\\d+)");

            Matcher matcher = pattern.matcher(str);

            // Only the first start-end pair in each string is read. find(0) scans from the
            // beginning, and a string without a pair leaves match null.
            Matcher match = !matcher.find(
                    0) ? null : matcher;

            String start;
            Integer startValue;
            int startHours;
            // A side that is missing or fails to parse, such as digits too large for an Int,
            // counts as 0 instead of throwing.
            if (match != null && (start = match.group(1)) != null
                    && (startValue = StringsKt.toIntOrNull(start)) != null) {
                startHours = startValue;
            } else {
                startHours = 0;
            }

            String end;
            Integer endValue;
            int endHours;
            if (match != null && (end = match.group(2)) != null
                    && (endValue = StringsKt.toIntOrNull(end)) != null) {
                endHours = endValue;
            } else {
                endHours = 0;
            }

            // Takes the larger end, so order inside a range does not matter: for the list "10-12"
            // and "16-8" the maximum becomes 12 and then 16.
            i = Math.max(i, Math.max(startHours, endHours));
        }

        // That example list returns "Fasting: 16 hours", while an empty list or one with only
        // unmatched strings returns the empty string.
        return i <= 0 ? "" : "Fasting: " + i + " hours";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_order_confirm, container, false);
        // id always holds the view currently being looked up, so when a lookup fails the error
        // below can name that exact view.
        int id = R.id.add_booking_view;
        // Each lookup is nested inside the previous success, so the first missing view breaks the
        // chain and control falls through to the throw at the end.
        View rlh = ViewBindings.findChildViewById(view, R.id.add_booking_view);
        if (rlh != null) {
            AddBookingBinding addBookingBinding = AddBookingBinding.bind(rlh);
            id = R.id.bottom_nav;
            View bottom = ViewBindings.findChildViewById(view, R.id.bottom_nav);
            if (bottom != null) {
                BottomNavBinding bottomNavBinding = BottomNavBinding.bind(bottom);
                id = R.id.ic_confirm;
                ImageView icc = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_confirm);
                if (icc != null) {
                    id = R.id.include_header;
                    View rlht = ViewBindings.findChildViewById(view, R.id.include_header);
                    if (rlht != null) {
                        IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(rlht);
                        id = R.id.iv_notification;
                        ImageView notifyimg = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_notification);
                        if (notifyimg != null) {
                            id = R.id.ll_collection_address;
                            LinearLayout colladdrlayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_collection_address);
                            if (colladdrlayout != null) {
                                id = R.id.ll_collection_time;
                                LinearLayout llcoll = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_collection_time);
                                if (llcoll != null) {
                                    id = R.id.ll_payment;
                                    LinearLayout llpaymt = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_payment);
                                    if (llpaymt != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progg_id = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                        if (progg_id != null) {
                                            id = R.id.rl_cart_item;
                                            RecyclerView cart_item_id = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rl_cart_item);
                                            if (cart_item_id != null) {
                                                id = R.id.rl_payment_by_card;
                                                RelativeLayout paymentByCart = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_payment_by_card);
                                                if (paymentByCart != null) {
                                                    id = R.id.rl_payment_failed;
                                                    ConstraintLayout rlpaymentfail = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_payment_failed);
                                                    if (rlpaymentfail != null) {
                                                        id = R.id.tv_address_description;
                                                        TextView adddescrp = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address_description);
                                                        if (adddescrp != null) {
                                                            id = R.id.tv_amount;
                                                            TextView tvamount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_amount);
                                                            if (tvamount != null) {
                                                                id = R.id.tv_amount_paid;
                                                                TextView amtpaid = (TextView) ViewBindings.findChildViewById(view, R.id.tv_amount_paid);
                                                                if (amtpaid != null) {
                                                                    id = R.id.tv_amount_to_be_paid;
                                                                    TextView amttobrpaid = (TextView) ViewBindings.findChildViewById(view, R.id.tv_amount_to_be_paid);
                                                                    if (amttobrpaid != null) {
                                                                        id = R.id.tv_booking_confirm;
                                                                        TextView bcnfrm = (TextView) ViewBindings.findChildViewById(view, R.id.tv_booking_confirm);
                                                                        if (bcnfrm != null) {
                                                                            id = R.id.tv_booking_detail;
                                                                            TextView bodedetails = (TextView) ViewBindings.findChildViewById(view, R.id.tv_booking_detail);
                                                                            if (bodedetails != null) {
                                                                                id = R.id.tv_card;
                                                                                TextView card = (TextView) ViewBindings.findChildViewById(view, R.id.tv_card);
                                                                                if (card != null) {
                                                                                    id = R.id.tv_collection_time;
                                                                                    TextView colltime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_collection_time);
                                                                                    if (colltime != null) {
                                                                                        id = R.id.tv_mobile_no;
                                                                                        TextView tvmobono = (TextView) ViewBindings.findChildViewById(view, R.id.tv_mobile_no);
                                                                                        if (tvmobono != null) {
                                                                                            id = R.id.tv_payment_fail;
                                                                                            TextView paymentfail = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_fail);
                                                                                            if (paymentfail != null) {
                                                                                                id = R.id.tv_redcash;
                                                                                                TextView rcash_id = (TextView) ViewBindings.findChildViewById(view, R.id.tv_redcash);
                                                                                                if (rcash_id != null) {
                                                                                                    id = R.id.view;
                                                                                                    View tvview = ViewBindings.findChildViewById(view, R.id.view);
                                                                                                    if (tvview != null) {
                                                                                                        // Every lookup succeeded, so the inflated root is
                                                                                                        // cast to RelativeLayout, which the layout's root
                                                                                                        // element must be.
                                                                                                        RelativeLayout root = (RelativeLayout) view;

                                                                                                        // Keeps the found views so later code can reach them
                                                                                                        // without searching the hierarchy again.
                                                                                                        this.binding = new DashboardBinding(root, addBookingBinding, bottomNavBinding, icc, headerBinding, notifyimg, colladdrlayout, llcoll, llpaymt, progg_id, cart_item_id, paymentByCart, rlpaymentfail, adddescrp, tvamount, amttobrpaid, bcnfrm, bodedetails, card, colltime, tvmobono, paymentfail, rcash_id, tvview);

                                                                                                        return root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The resource name of the last id tried, which
        // is the missing view, goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        String msg = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(msg);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DashboardBinding dashboardBinding = this.binding;

        // toolbarHolder is the bound header, and its title text is set to the order confirmation
        // string.
        TextView topbar = (TextView) dashboardBinding.toolbarHolder.titleText;

        String str = this.getString(R.string.order_confirmation);

        topbar.setText(str);

        ImageView backIcon = (ImageView) this.binding.toolbarHolder.backIcon;

        // The same listener class is used with code 0 for the package tab below, so the number
        // alone decides which action it takes.
        backIcon.setOnClickListener(new BackOrHomeClickListener(this, 1));

        // The factory is used only on first creation; a ViewModelProvider scoped to this fragment
        // hands back the existing ProductViewModel on later calls, such as after a configuration
        // change.
        ViewModelFactory factory = new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService));
        this.myOrdersViewModel = new ViewModelProvider(this, factory).get(ProductViewModel.class);

        // The progress bar is shown before the delayed task and the result observer are set up.
        this.binding.progressBar.setVisibility(View.VISIBLE);

        // A Handler built without a Looper binds to the current thread's looper, here the main
        // thread, and runs the task 5000 ms after this call.
        new Handler().postDelayed(new TaskRunnable(this, 11), 5000L);

        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids stacking observers if the view is recreated.
        this.myOrdersViewModel.result.observe(this.getViewLifecycleOwner(), new ResponseObserver(this, 14));

        // Each tab and the history layout get a listener holding this fragment and a type code,
        // and the listener class chooses the action from that code.
        this.binding.historyLayout.setOnClickListener(new OrderClickListener(this, 0));
        ((BottomNavBinding) this.binding.contentBinding).homeTab.setOnClickListener(new ViewClickListener(this, 23));
        ((BottomNavBinding) this.binding.contentBinding).packageTab.setOnClickListener(new BackOrHomeClickListener(this, 0));
        ((BottomNavBinding) this.binding.contentBinding).dashboardTab.setOnClickListener(new OrderClickListener(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are built only when a context is available.
        if (this.isAdded() && this.getContext() != null) {
            Context context = this.requireContext();
            this.prefs = new SharedPreferenceHelper(context);
        }

        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered with this fragment as lifecycle owner, so the callback is active only
                // while the fragment is started and is removed when it is destroyed.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Disabling first lets the activity's onBackPressed reach other callbacks
                        // or the default behaviour. Left enabled, that call would return to this
                        // callback and repeat.
                        this.setEnabled(false);
                        ComponentActivity activity2 = OrderConfirmFragment.this.getActivity();
                        if (activity2 != null) {
                            activity2.onBackPressed();
                        }

                    }
                });
            }

        }
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base class behaviour.
        super.onResume();
    }
}
