package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.adapter.CouponAdapter;
import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.api.Resource;
import app.binding.FragmentPaymentBinding;
import app.listener.ActionListener;
import app.listener.ActionListener2;
import app.listener.CartCouponListener;
import app.listener.CartOnClickListener;
import app.model.AddressCity;
import app.model.AddressResults;
import app.model.CouponResponse;
import app.model.CouponResults;
import app.model.Member;
import app.model.OtpVerifyUserResponse;
import app.model.PackageCart;
import app.model.PackageCartResponse;
import app.model.PackageCityPrices;
import app.model.Product;
import app.model.ProfileData;
import app.model.Subscription;
import app.model.RedCashSummaryResponse;
import app.model.RedPlusResults;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.CartViewModel;
import app.viewmodel.CreateBookingViewModel;
import app.viewmodel.GetCouponViewModel;
import app.viewmodel.GetRedCashContinuation;
import app.viewmodel.PackageCartViewModel;
import app.viewmodel.RedCashSummaryCoroutine;
import app.viewmodel.StoreViewModel;
import app.viewmodel.ViewModelFactory;
import kotlin.Pair;
import data.PremiumRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Payment step of the cart: one offer at a time (coupon, RedCash or VIP member discount), VIP membership and hard copy
 * add-ons, the price summary, pay online or by cash, and the booking request (CheckoutClickListener) whose answer
 * BookingStatusObserver turns into the payment hand-off or the order confirmation.
 */
public final class PaymentFragment extends Fragment implements ActionListener, ActionListener2, CartCouponListener, PremiumRepository {
    public static final int $stable = 0;

    public FragmentPaymentBinding binding;
    public SharedPreferenceHelper sharedPreference;
    public CartOnClickListener cartOnClickListener;

    public CreateBookingViewModel createBookingViewModel;
    public StoreViewModel redCashViewModel;
    public CartViewModel redCashSummeryViewModel;
    public GetCouponViewModel couponViewModel;
    public GetCouponViewModel couponListViewModel;
    public PackageCartViewModel packageCartViewModel;

    // The cart: every package with the members it is booked for (both names are the same list)
    public ArrayList<PackageCartResponse> cartItemList = new ArrayList<>();
    public ArrayList<PackageCartResponse> packageCarts = cartItemList;
    public ArrayList<CouponResults> couponList = new ArrayList<>();
    public ArrayList<Pair<Member, ArrayList<Product>>> groupedItems = new ArrayList<>();
    public BookingReviewBottomSheet sheet = new BookingReviewBottomSheet();

    // Offers: only one of coupon, RedCash and member discount is on at a time
    public CouponResults couponResults;
    public double couponAmount;
    public boolean hasCoupon;
    public boolean hasRedcashDiscount;
    public boolean hasMemberDiscount;
    public boolean skipMemberDiscount;
    public boolean hasPromoCode;
    /**
     * The default of 1 means no member discount, because updateSummary applies the percentage only
     * when it is above 1.
     */
    public double memberDiscountPercent = 1;
    public RedCashSummaryResponse redCashSummeryResponse;
    // RedCash the user may redeem (coins) and the share of the booking it may pay (percent)
    public int maxDiscount;
    public int redcashPercent;
    public int redcashAmount;
    // RedCash used on this booking
    public int redeemAmount;

    // Add-ons: VIP membership plan and the hard copy of reports
    public boolean isMembershipAdded;
    /**
     * -1 means no VIP plan is chosen. onPlanSelected also stores -1 for a plan without an id.
     */
    public int membershipId = -1;
    public double membershipAmount;
    public Integer offerId;
    public boolean hasMembershipFee;
    public Boolean isOnlinePayment = false;

    // Pay online (true) or by cash at collection (false)
    public boolean isConfirmEnabled = true;
    public boolean isRetrying;
    public boolean isLoaded;
    public long lastUpdateTime;
    public double subTotal;
    public double payable;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CartOnClickListener) {
            cartOnClickListener = (CartOnClickListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreference = new SharedPreferenceHelper(requireContext());
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)));
        createBookingViewModel = provider.get(CreateBookingViewModel.class);
        redCashViewModel = provider.get(StoreViewModel.class);
        redCashSummeryViewModel = provider.get(CartViewModel.class);
        // The keys give two separate GetCouponViewModel instances. Without them the code lookup
        // and the coupon list would share one instance and one LiveData.
        couponViewModel = provider.get("coupon_code", GetCouponViewModel.class);
        couponListViewModel = provider.get("coupon_list", GetCouponViewModel.class);
        packageCartViewModel = provider.get(PackageCartViewModel.class);

        // All observers are tied to the view's lifecycle, so they stop at onDestroyView, where
        // binding becomes null.
        createBookingViewModel.result.observe(getViewLifecycleOwner(), new BookingStatusObserver(this, 0));
        redCashSummeryViewModel.result.observe(getViewLifecycleOwner(), new BookingStatusObserver(this, 1));
        redCashViewModel.result.observe(getViewLifecycleOwner(), new RedCashResultObserver(this, 0));
        couponViewModel.getCouponLiveListData.observe(getViewLifecycleOwner(), new RedCashResultObserver(this, 1));
        couponListViewModel.getCouponLiveListData.observe(getViewLifecycleOwner(), this::onCouponList);
        packageCartViewModel.cartResult.observe(getViewLifecycleOwner(), this::onCart);

        binding.confirmLayout.buttonContainer.setOnClickListener(new CheckoutClickListener(this, 0));
        binding.ivFeeInfo.setOnClickListener(new CheckoutClickListener(this, 1));
        binding.tvMembershipTitle.setOnClickListener(new CheckoutClickListener(this, 2));
        binding.redcashLayout.setOnClickListener(new CheckoutClickListener(this, 3));
        binding.couponLayout.setOnClickListener(new CartClickListener(this, 0));
        binding.tvCouponRemove.setOnClickListener(new CartClickListener(this, 1));
        binding.ivMemberDiscountInfo.setOnClickListener(new CartClickListener(this, 2));
        binding.tvReviewBooking.setOnClickListener(new CartClickListener(this, 3));
        binding.llPayOnline.setOnClickListener(new CartClickListener(this, 4));
        binding.memberDiscountLayout.setOnClickListener(new PaymentClickListener(this, 0));
        binding.tvMembershipRemove.setOnClickListener(new PaymentClickListener(this, 1));
        binding.ivHardcopyInfo.setOnClickListener(new PaymentClickListener(this, 2));
        binding.tvOffers.setOnClickListener(new PaymentClickListener(this, 3));
        binding.ivRedcashInfo.setOnClickListener(new PaymentClickListener(this, 4));
        binding.llPayByCash.setOnClickListener(new PaymentClickListener(this, 5));
        binding.cbHardcopy.setOnCheckedChangeListener(new PaymentCheckListener(this, 0));
        binding.offerCheckBox.setOnCheckedChangeListener(new PaymentCheckListener(this, 1));
        binding.cbMembership.setOnCheckedChangeListener(new MemberDiscountCheckListener(this));

        AppUtils.logScreenView(requireContext(), "rcl_payment_view", "PaymentFragment");
        loadData();
    }

    // Cart, RedCash balance and summary, the coupons on offer, and the coupon the cart already carries
    public final void loadData() {
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            AppUtils.showSnackbar(binding.getRoot(), getString(R.string.no_internet));
            return;
        }
        String token = token();
        AddressResults address = sharedPreference.getSelectedAddress();
        AddressCity city = address != null ? address.getCity() : null;
        // With no selected address, or a city without a display name, the cart is fetched and
        // priced for "Noida".
        String cityName = city != null && city.getDisplayName() != null ? city.getDisplayName() : "Noida";
        packageCartViewModel.fetchCart(token, cityName);
        // These are launched in the view model scopes, so they run on the view models' lifetime
        // rather than this fragment's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(redCashViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GetRedCashContinuation(redCashViewModel, token, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(redCashSummeryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RedCashSummaryCoroutine(redCashSummeryViewModel, token, null));
        couponListViewModel.fetchCoupons(token, "");
        // The coupon the cart carries: the one it applies by itself (saved by the tests step) unless one is set; the
        // campaign's offer the cart took is the booking's promo
        CouponResults autoApply = sharedPreference.getCoupon();
        // A code already set wins: the saved coupon only fills an empty code.
        if ((CartActivity.couponCode == null || CartActivity.couponCode.isEmpty()) && autoApply != null && autoApply.getCode() != null) {
            CartActivity.couponCode = autoApply.getCode();
        }
        // The member discount a VIP membership gives (MemberDiscountCheckListener applies CartActivity.t), offered to members only
        ProfileData profile = sharedPreference.getProfileData();
        Subscription membership = profile != null && profile.getSubscription() != null && !profile.getSubscription().isEmpty()
                ? profile.getSubscription().get(0) : null;
        // intValue drops any fraction, so 12.5 becomes 12. A profile without a subscription gives
        // 0, which hides the member discount row.
        CartActivity.t = membership != null && membership.getDiscountPercentage() != null ? membership.getDiscountPercentage().intValue() : 0;
        binding.memberDiscountLayout.setVisibility(CartActivity.t > 0 ? View.VISIBLE : View.GONE);
        // The promo is set only when a coupon was applied and a campaign text exists. Otherwise it
        // is the empty string.
        CartActivity.promoCode = CartActivity.couponApplied && CartActivity.campaignText != null ? CartActivity.campaignText : "";
        String code = CartActivity.couponCode;
        if (code != null && code.length() > 0) {
            // isRetrying is set before the lookup of the cart's own coupon is sent.
            isRetrying = true;
            couponViewModel.fetchCoupons(token, code);
        }
    }

    public final String token() {
        OtpVerifyUserResponse user = sharedPreference.getUser();
        // The header has the form "Token <token>".
        return "Token " + (user != null ? user.getToken() : null);
    }

    private void onCart(Resource<List<PackageCartResponse>> resource) {
        // Only a successful answer with data replaces the cart. Loading and error states leave the
        // previous cart and summary as they are.
        if (resource == null || resource.status != Resource.Status.SUCCESS || resource.data == null || binding == null) {
            return;
        }
        // packageCarts is the same list, so it sees the new contents too.
        cartItemList.clear();
        cartItemList.addAll(resource.data);
        groupCartItems();
        updateSummary();
    }

    private void onCouponList(Resource<CouponResponse> resource) {
        if (resource != null && resource.status == Resource.Status.SUCCESS && resource.data != null && resource.data.getResults() != null) {
            couponList.clear();
            couponList.addAll(resource.data.getResults());
            // the offers on the payment step, each with its apply (onPlanApply)
            if (binding != null) {
                // The layout manager and adapter are rebuilt on every list answer. The adapter
                // gets couponList itself, and onPlanApply indexes into that list.
                RecyclerView list = binding.getRoot().findViewById(R.id.rv_coupons);
                list.setLayoutManager(new LinearLayoutManager(requireContext()));
                list.setAdapter(new CouponAdapter(requireContext(), couponList, this));
            }
        }
    }

    // The price of one patient's package: the city price when the city has one
    public static double priceOf(PackageCartResponse item) {
        // Price order: city offer price, city package price, package offer price, package price,
        // else 0. For example, a city with only a package price of 999 gives 999 even when the
        // package offers 799.
        Product product = item.getProduct();
        PackageCart pkg = product != null ? product.getPackages() : null;
        if (pkg == null) {
            return 0.0;
        }
        PackageCityPrices cityPrices = pkg.getPackageCityPrices();
        Double price = null;
        if (cityPrices != null) {
            price = cityPrices.getOfferPrice() != null ? cityPrices.getOfferPrice() : cityPrices.getPackagePrice();
        }
        if (price == null) {
            price = pkg.getOfferPrice() != null ? pkg.getOfferPrice() : pkg.getPackagePrice();
        }
        return price != null ? price : 0.0;
    }

    // The cart by member: each member with the packages booked for them (the review sheet's list)
    public final void groupCartItems() {
        // LinkedHashMap keeps members in order of first appearance. A member on several packages
        // appears once, with all of their products.
        Map<Integer, Member> members = new LinkedHashMap<>();
        Map<Integer, ArrayList<Product>> products = new LinkedHashMap<>();
        for (PackageCartResponse item : cartItemList) {
            // Items without members are left out of the grouping. They still count once in
            // updateSummary.
            if (item.getMembers() == null) {
                continue;
            }
            for (Member member : item.getMembers()) {
                if (!members.containsKey(member.getId())) {
                    members.put(member.getId(), member);
                    products.put(member.getId(), new ArrayList<>());
                }
                // A member of an item without a product is still listed, with an empty product
                // list.
                if (item.getProduct() != null) {
                    products.get(member.getId()).add(item.getProduct());
                }
            }
        }
        groupedItems.clear();
        for (Map.Entry<Integer, Member> entry : members.entrySet()) {
            groupedItems.add(new Pair<>(entry.getValue(), products.get(entry.getKey())));
        }
    }

    // The discount of the applied coupon on the given amount ("amount" is flat, otherwise a percentage up to its limit)
    public final double couponDiscountOn(double amount) {
        CouponResults coupon = couponResults;
        if (coupon == null || coupon.getDiscount() == null) {
            return 0.0;
        }
        // Below the minimum price no discount applies. The minimum is compared with the whole
        // subtotal.
        if (coupon.getMinimumPrice() != null && amount < coupon.getMinimumPrice()) {
            return 0.0;
        }
        // Any type other than "amount" is a percentage. For example, 10 on 2000 gives 200, and an
        // upper limit of 150 caps it at 150.
        double discount = "amount".equals(coupon.getDiscountType()) ? coupon.getDiscount() : amount * coupon.getDiscount() / 100.0;
        Integer limit = coupon.getUpperLimit();
        // A null or zero upper limit means no cap.
        if (limit != null && limit > 0 && discount > limit) {
            discount = limit;
        }
        // A flat discount never exceeds the amount: 500 off 300 gives 300.
        return Math.min(discount, amount);
    }

    // Recomputes the price summary from the cart and the offers and add-ons chosen
    public final void updateSummary() {
        if (binding == null) {
            return;
        }
        double total = 0.0;
        for (PackageCartResponse item : cartItemList) {
            // Each package counts once per member, and at least once. For example, 799 for 3
            // members adds 2397.
            int members = item.getMembers() != null ? Math.max(1, item.getMembers().size()) : 1;
            total += priceOf(item) * members;
        }
        subTotal = total;
        couponAmount = hasCoupon ? couponDiscountOn(total) : 0.0;
        redeemAmount = 0;
        if (hasRedcashDiscount) {
            // For example, a total of 2397 at 10 percent gives 239.7, capped by maxDiscount and
            // cut by the cast to 239.
            redeemAmount = (int) Math.min(maxDiscount, total * redcashPercent / 100.0);
        }
        // Percentages of 1 or less never apply.
        double memberDiscount = hasMemberDiscount && memberDiscountPercent > 1 ? total * memberDiscountPercent / 100.0 : 0.0;
        double discount = couponAmount + redeemAmount + memberDiscount;
        double membership = isMembershipAdded ? membershipAmount : 0.0;
        // The discount is clamped before the VIP fee is added, so the fee is always charged in
        // full. For example, total 300, discount 300 and fee 199 give 199.
        payable = Math.max(0.0, total - discount) + membership;
        // Online payment follows hasMembershipFee on every recompute.
        isOnlinePayment = hasMembershipFee;
        hasPromoCode = CartActivity.promoCode != null && CartActivity.promoCode.length() > 0;
        // The static field holds the payable amount for the rest of the cart flow.
        CartActivity.amount_payable = payable;

        binding.tvSubtotal.setText("Subtotal: " + money(total));
        binding.tvDiscount.setText("Discount: -" + money(discount));
        binding.tvDiscount.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        binding.tvMembershipFee.setText("VIP membership: " + money(membership));
        binding.tvMembershipFee.setVisibility(membership > 0 ? View.VISIBLE : View.GONE);
        binding.tvTotal.setText("Amount payable: " + money(payable));
        if (hasRedcashDiscount) {
            binding.tvRedcashDetails.setText(money(redeemAmount) + " RedCash applied");
        }
        if (hasCoupon && couponResults != null) {
            binding.tvCouponName.setText(couponResults.getCode() + " applied");
            binding.tvCouponDetails.setText("You save " + money(couponAmount));
            // The cast cuts off any fraction of the total before it is passed to the sheet.
            binding.ivMaxDiscountInfo.setOnClickListener(new PaymentSheetClickListener(couponAmount, discount, 0.0, payable, (int) total, this));
        }
    }

    public static String money(double value) {
        // Locale.ENGLISH keeps ASCII digits. %.0f rounds half up, so 239.7 shows as ₹240 and
        // 2397.5 as ₹2398.
        return String.format(Locale.ENGLISH, "\u20b9%.0f", value);
    }

    // A coupon chosen in the coupon sheet or the one the cart carries: it replaces the other offers
    public final void onCouponApplied(CouponResults coupon, boolean fromSheet) {
        if (binding == null || coupon == null) {
            return;
        }
        couponResults = coupon;
        // The offer flags are switched before the checkboxes are unchecked, and updateSummary runs
        // last, so the summary sees only the coupon.
        hasCoupon = true;
        hasRedcashDiscount = false;
        hasMemberDiscount = false;
        binding.offerCheckBox.setChecked(false);
        binding.cbMembership.setChecked(false);
        binding.redcashDetailsLayout.setVisibility(View.GONE);
        binding.couponAppliedLayout.setVisibility(View.VISIBLE);
        binding.couponDetailsLayout.setVisibility(View.VISIBLE);
        binding.applyCouponText.setText("Coupon applied");
        binding.couponLayout.setBackground(getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke_payment_offer));
        updateSummary();
    }

    // The coupon sheet: a coupon typed or picked there
    @Override
    public void onCouponClick(CouponResults coupon, boolean apply) {
        onCouponApplied(coupon, apply);
    }

    // The coupon list's "apply" on one row
    @Override
    public void onPlanApply(int position) {
        // Positions outside the current list are ignored.
        if (position >= 0 && position < couponList.size()) {
            onCouponApplied(couponList.get(position), true);
        }
    }

    // A VIP plan picked on the premium sheet: added to this booking
    @Override
    public void onPlanSelected(RedPlusResults plan) {
        if (binding == null || plan == null) {
            return;
        }
        isMembershipAdded = true;
        membershipId = plan.getId() != null ? plan.getId() : -1;
        // offerId keeps the plan's id as given, null included.
        offerId = plan.getId();
        membershipAmount = plan.getSubscriptionAmount() != null ? plan.getSubscriptionAmount() : 0.0;
        binding.tvMembershipTitle.setText("VIP membership added");
        binding.tvMembershipPrice.setText(money(membershipAmount));
        binding.membershipDetailsView.setVisibility(View.VISIBLE);
        updateSummary();
    }

    // The review sheet's confirm: book as from the confirm button
    @Override
    public void onConfirm() {
        if (binding != null) {
            // performClick runs the confirm button's own listener, so the booking goes through the
            // same path as a tap.
            binding.confirmLayout.buttonContainer.performClick();
        }
    }

    // The review sheet's remove: back to the tests step, where packages are removed from the cart
    @Override
    public void removeItem() {
        if (cartOnClickListener != null) {
            cartOnClickListener.onCartStep(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every handler that touches the view checks binding first, because responses and
        // callbacks can arrive after this point.
        binding = null;
    }
}
