package com.jallelia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jallelia.R;

import app.activity.CartOnClickListener;
import app.activity.CartOnClickListenerB;
import app.activity.CartOnClickListenerC;
import app.activity.CartPageChangeCallback;
import app.activity.HiltBaseActivityO0;
import app.binding.HomeBinding;
import app.ui.AddPatientsFragment;
import app.ui.AddressTimeFragment;
import app.ui.ConfirmTestsFragment;
import app.ui.PaymentFragment;
import app.util.AppUtils;

// The cart: four steps in a ViewPager2 (tests, patients, address and slot, payment), moved by the step tabs of the
// header and by the step fragments through app.listener.CartOnClickListener; the statics carry the cart's state
public final class CartActivity extends HiltBaseActivityO0 implements app.listener.CartOnClickListener {
    /**
     * Static, so these outlive the activity and are shared by every step fragment. Of them, this
     * class sets only currentStep, nextStep and isRefreshOnBackPress.
     */
    public static boolean isCartLoaded;
    public static boolean isCartFlag;
    public static boolean isRefreshOnBackPress;
    public static boolean isProviderChange;
    public static boolean isLocationChange;
    public static boolean isExpressSlot;
    public static boolean returnToSummary;
    public static boolean showPatientSheet;
    public static boolean IsFamilyBottomSheetExpanded;
    public static boolean isPackageBottomSheetExpanded;
    public static boolean couponApplied;
    public static String couponCode = "";
    public static String promoCode = "";
    public static String campaignText = "";
    public static String selectedProviderPos = "";
    public static String selectedProviderId = "";
    // Member discount level (percent) of the cart, and the one the payment step applies
    public static int discountLevel;
    public static int t;
    public static int cartLimit = 1;
    public static double cartTotal;
    public static double amount_payable;
    public static double totalAmount;
    public static int currentStep;
    public static int nextStep;

    public HomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; a recreation after a configuration change keeps the earlier
        // value.
        if (savedInstanceState == null) AppUtils.returnToMain = AppUtils.takeDeepLink();
        setContentView(R.layout.activity_cart);
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        binding = new HomeBinding(findViewById(R.id.rl_header), findViewById(R.id.rl_footer), null, null,
                findViewById(R.id.iv_back), findViewById(R.id.iv_banner), findViewById(R.id.iv_add_tests), null,
                findViewById(R.id.ll_step_tests), findViewById(R.id.ll_step_patients), findViewById(R.id.ll_step_address),
                findViewById(R.id.ll_step_payment), findViewById(R.id.ll_steps), findViewById(R.id.view_divider),
                findViewById(R.id.view_overlay), findViewById(R.id.view_shadow), viewPager);
        // No swiping: steps change only through the tabs, the fragments and back.
        viewPager.setUserInputEnabled(false);
        // The step on each side of the current one stays created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new StepsAdapter(this));
        viewPager.registerOnPageChangeCallback(new CartPageChangeCallback(this));
        binding.logoImage.setOnClickListener(new CartOnClickListener(this, 0));
        binding.bookingLayout.setOnClickListener(new CartOnClickListenerB(this, 0));
        binding.packageLayout.setOnClickListener(new CartOnClickListenerC(this, 0));
        binding.dashboardLayout.setOnClickListener(new CartOnClickListener(this, 1));
        binding.profileLayout.setOnClickListener(new CartOnClickListenerB(this, 1));
        binding.searchImage.setOnClickListener(new CartOnClickListenerC(this, 1));
        currentStep = 0;
        refreshPage();
    }

    // The step shown: its tab is marked, the steps after it cannot be opened from the header
    public final void refreshPage() {
        // The title is read from cart_steps at this index, so that array needs an entry for each
        // of the four steps.
        int step = binding.viewPager.getCurrentItem();
        currentStep = step;
        // Capped at the last index: step 1 gives 2, step 3 stays 3.
        nextStep = Math.min(step + 1, 3);
        LinearLayout[] tabs = {binding.bookingLayout, binding.packageLayout, binding.dashboardLayout, binding.profileLayout};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == step);
            // Only reached steps can be opened. On step 2, tabs 0 to 2 are enabled and tab 3 is
            // disabled at half opacity.
            tabs[i].setEnabled(i <= step);
            tabs[i].setAlpha(i <= step ? 1f : 0.5f);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getStringArray(R.array.cart_steps)[step]);
    }

    @Override
    public void onCartStep(int step) {
        binding.viewPager.setCurrentItem(step, false);
    }

    // The cart's packages changed: the step is shown again with fresh data
    @Override
    public void onCartUpdated(int step) {
        // Set even for -1.
        isRefreshOnBackPress = true;
        // -1 comes from the page shown (its cart failed to load or is empty) while it is still handling that: it has
        // updated itself, and rebuilding the pages would detach it mid-call and fetch the same cart again, over and over
        if (step < 0) {
            refreshPage();
            return;
        }
        int page = step;
        // A new adapter recreates every step fragment so each reloads its data; the current page
        // is set again after.
        binding.viewPager.setAdapter(new StepsAdapter(this));
        binding.viewPager.setCurrentItem(page, false);
        refreshPage();
    }

    // An online payment: the "pay now" screen takes the booking to the gateway at once; if it is not paid the booking
    // waits there
    @Override
    public void onCartAction(int paymentId, int amount, String orderId) {
        Intent intent = new Intent(this, UpcomingPayNowActivity.class);
        intent.putExtra("pkId", paymentId);
        intent.putExtra("orderId", orderId);
        // Sent as a double, so the receiver must read it with getDoubleExtra; getIntExtra would
        // return its default.
        intent.putExtra("amount", (double) amount);
        intent.putExtra("fragment", "CartActivity");
        startActivity(intent);
        // The cart leaves the back stack, so back from the pay screen does not return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        int step = binding.viewPager.getCurrentItem();
        // Back walks the steps first, for example from payment (3) to address (2). Only on step 0
        // does it leave.
        if (step > 0) {
            binding.viewPager.setCurrentItem(step - 1, false);
            return;
        }
        if (AppUtils.returnToMain) { // opened from a link: back to the main screen, as the header's arrow goes
            new CartOnClickListener(this, 0).onClick(null);
            return;
        }
        super.onBackPressed();
    }

    // The four steps of the cart
    static final class StepsAdapter extends FragmentStateAdapter {
        StepsAdapter(FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new ConfirmTestsFragment();
                case 1:
                    return new AddPatientsFragment();
                case 2:
                    return new AddressTimeFragment();
                // Covers position 3, the last the adapter has.
                default:
                    return new PaymentFragment();
            }
        }

        @Override
        public int getItemCount() {
            // Must match the four header tabs and the cart_steps entries.
            return 4;
        }
    }
}
