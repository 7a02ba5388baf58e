/*
 * Shows a premium-subscription bottom sheet. It inflates its layout, checks that every required
 * view exists, and then onViewCreated wires the click listeners, fetches subscription data through
 * FaqViewModel and shows either a purchased state or a buy state based on the profile stored in
 * preferences. onCreateView must run first, because it fills binding and onViewCreated reads
 * binding throughout. The fetch runs as RedPlusSubscriptionCoroutine in the view model's scope,
 * and ResponseObserver, attached to the view model's result at the end of onViewCreated, receives
 * its outcome. The base sheet gets its background colour, peek height and corner radius from the
 * overridden getters.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.binding.PackageItemBinding;
import data.PremiumRepository;
import common.BundleFactory;
import app.activity.ClickDispatcher2;
import app.model.OtpVerifyUserResponse;
import app.model.ProfileData;
import app.model.RedPlusResults;
import app.model.Subscription;
import app.apiobservers.ResponseObserver;
import app.prefs.SharedPreferenceHelper;
import app.base.BaseBottomSheetFragment;
import app.util.AppUtils;
import app.viewmodel.FaqViewModel;
import app.viewmodel.RedPlusSubscriptionCoroutine;
import app.viewmodel.ViewModelFactory;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PremiumBottomSheetFragment extends BaseBottomSheetFragment {
    /**
     * Index of the subscription read from the profile's list; only the first entry is ever shown.
     */
    public static final int ZERO = 0;
    public int flags;
    public int state;
    public double scale;
    /**
     * Built in onViewCreated through ViewModelFactory and null before that.
     */
    public FaqViewModel redPlusSubscriptionViewModel;
    public PremiumRepository repository;
    public ArrayList<RedPlusResults> items = new ArrayList<>();
    public String tag = "ProfileFragment";
    /**
     * Assigned in onViewCreated when getContext() is non-null; it supplies the login response for
     * the token and the stored profile that decides which state is shown.
     */
    public SharedPreferenceHelper sharedPreference;
    /**
     * Filled by onCreateView once every required child view is found; onViewCreated reads it
     * without checks, so it depends on that call order.
     */
    public PackageItemBinding binding;

    @Override
    public final int getBackgroundColor() {
        return Color.RED;
    }

    @Override
    public final int getPeekHeight() {
        return 1500;
    }


    @Override
    public final float getCornerRadius() {
        // Read from the dimension resource on each call, already converted to pixels by
        // getDimension; requireContext throws if the fragment is not attached.
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates without attaching to container (attachToRoot false), so the fragment manager
        // attaches the view later.
        View v = inflater.inflate(R.layout.fragment_premium_bottom_sheet
                , container, false);
        // Looks up each required view in turn and reassigns id before every lookup, so when one is
        // missing, id still names it for the exception below. Views checked only for presence,
        // such as iv_cashback_wallet, are required but are not kept in the binding.
        int id = R.id.back_button;
        ImageButton back_button = (ImageButton) ViewBindings.findChildViewById(v, id);
        if (back_button != null) {
            id = R.id.iv_cashback_wallet;
            if (ViewBindings.findChildViewById(v, id) != null) {
                id = R.id.iv_explore_benefits;
                ImageView iv_explore_benefits = (ImageView) ViewBindings.findChildViewById(v, id);
                if (iv_explore_benefits != null) {
                    id = R.id.iv_premium_share;
                    if (ViewBindings.findChildViewById(v, id) != null) {
                        id = R.id.iv_premium_slot;
                        ImageView iv_premium_slot = (ImageView) ViewBindings.findChildViewById(v, id);
                        if (iv_premium_slot != null) {
                            id = R.id.iv_special_offer_you;
                            ImageView iv_special_offer_you = (ImageView) ViewBindings.findChildViewById(v, id);
                            if (iv_special_offer_you != null) {
                                id = R.id.iv_ten_off;
                                ImageView iv_ten_off = (ImageView) ViewBindings.findChildViewById(v, id);
                                if (iv_ten_off != null) {
                                    id = R.id.iv_vip_logo;
                                    ImageView iv_vip_logo = (ImageView) ViewBindings.findChildViewById(v, id);
                                    if (iv_vip_logo != null) {
                                        id = R.id.iv_vip_member;
                                        ImageView iv_vip_member = (ImageView) ViewBindings.findChildViewById(v, id);
                                        if (iv_vip_member != null) {
                                            id = R.id.iv_vip_premium;
                                            if (ViewBindings.findChildViewById(v, id) != null) {
                                                id = R.id.ll_tnc_detail;
                                                if (ViewBindings.findChildViewById(v, id) != null) {
                                                    id = R.id.ll_vip_purchased;
                                                    LinearLayout ll_vip_purchased = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                                    if (ll_vip_purchased != null) {
                                                        id = R.id.progress_bar;
                                                        ProgressBar progress_bar = (ProgressBar) ViewBindings.findChildViewById(v, id);
                                                        if (progress_bar != null) {
                                                            id = R.id.rl_premium_dynamic;
                                                            if (ViewBindings.findChildViewById(v, id) != null) {
                                                                id = R.id.rl_premium_share;
                                                                RelativeLayout rl_premium_share = (RelativeLayout) ViewBindings.findChildViewById(v, id);
                                                                if (rl_premium_share != null) {
                                                                    id = R.id.rl_vip_member;
                                                                    RelativeLayout rl_vip_member = (RelativeLayout) ViewBindings.findChildViewById(v, id);
                                                                    if (rl_vip_member != null) {
                                                                        id = R.id.tv_label_addon;
                                                                        TextView tv_label_addon = (TextView) ViewBindings.findChildViewById(v, id);
                                                                        if (tv_label_addon != null) {
                                                                            id = R.id.tv_share;
                                                                            TextView tv_share = (TextView) ViewBindings.findChildViewById(v, id);
                                                                            if (tv_share != null) {
                                                                                id = R.id.tv_term_and_condition;
                                                                                TextView tv_term_and_condition = (TextView) ViewBindings.findChildViewById(v, id);
                                                                                if (tv_term_and_condition != null) {
                                                                                    id = R.id.tv_vip_validity;
                                                                                    TextView tv_vip_validity = (TextView) ViewBindings.findChildViewById(v, id);
                                                                                    if (tv_vip_validity != null) {
                                                                                        id = R.id.view;
                                                                                        View view = ViewBindings.findChildViewById(v, id);
                                                                                        if (view != null) {
                                                                                            // The layout root must be a RelativeLayout, or this
                                                                                            // cast throws ClassCastException; it becomes
                                                                                            // binding.rootView, which later anchors the
                                                                                            // no-internet snackbar.
                                                                                            RelativeLayout rootView = (RelativeLayout) v;
                                                                                            // Arguments are matched to the PackageItemBinding
                                                                                            // constructor by position, so swapping two views of
                                                                                            // the same type would still compile but bind the
                                                                                            // wrong view.
                                                                                            binding = new PackageItemBinding(rootView, back_button, iv_explore_benefits, iv_premium_slot, iv_special_offer_you, iv_ten_off, iv_vip_logo, iv_vip_member, ll_vip_purchased, progress_bar, rl_premium_share, rl_vip_member, tv_label_addon, tv_share, tv_term_and_condition, tv_vip_validity, view);
                                                                                            return rootView;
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
        // Reached only when a lookup returned null; for example, if iv_ten_off is absent, id is
        // R.id.iv_ten_off and its resource name goes into the message.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }



    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Preferences are created only when a context is attached; every later use of
        // sharedPreference relies on this assignment having run.
        if (getContext() != null) {
            Context requireContext = requireContext();
            sharedPreference = new SharedPreferenceHelper(requireContext);
        }
        // The factory gets a repository over MainApi.mainService so ViewModelProvider can build
        // FaqViewModel with it; scoping to this fragment keeps one instance for the fragment
        // across configuration changes.
        ApiRepositoryImpl apiRepository = new ApiRepositoryImpl(MainApi.mainService);
        ViewModelFactory viewModelFactory = new ViewModelFactory(apiRepository);
        redPlusSubscriptionViewModel = new ViewModelProvider(PremiumBottomSheetFragment.this, viewModelFactory).get(FaqViewModel.class);
        Context requireContext2 = requireContext();
        AppUtils.logScreenView(requireContext2, "rcl_premium_bottomsheet_fragment_view", "PremiumBottomSheetFragment");
        PackageItemBinding packageItemBinding = binding;
        // The back button and the terms text share PremiumSheetClickListener with modes 0 and 1;
        // the VIP member image and the share layout use other listener classes with their own mode
        // numbers.
        packageItemBinding.backButton.setOnClickListener(new PremiumSheetClickListener(this, 0));
        binding.vipMemberImage.setOnClickListener(new ClickDispatcher2(this, 20));
        binding.shareLayout.setOnClickListener(new ReviewClickListener(this, 0));
        binding.termAndConditionText.setOnClickListener(new PremiumSheetClickListener(this, 1));
        // The fetch is tried only while the fragment is added and has a context; with no network
        // it shows the no_internet snackbar instead, and neither path retries.
        if (PremiumBottomSheetFragment.this.isAdded() && PremiumBottomSheetFragment.this.getContext() != null) {
            Context requireContext3 = requireContext();
            if (AppUtils.isNetworkAvailable(requireContext3)) {
                SharedPreferenceHelper sharedPreferenceHelper = sharedPreference;
                OtpVerifyUserResponse loginResponse = sharedPreferenceHelper.getLoginResponse();
                // With no stored login response, the string concatenation gives the text Token
                // null, because Java prints a null reference as null; the request is still
                // launched with it.
                String token = "Token " + ((loginResponse == null) ? null : loginResponse.getToken());
                FaqViewModel faqViewModel = PremiumBottomSheetFragment.this.redPlusSubscriptionViewModel;
                // Runs in the view model's scope, so the coroutine is cancelled when the view
                // model is cleared, not when this sheet's view is destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(faqViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RedPlusSubscriptionCoroutine(faqViewModel, token, null));
            } else {
                PackageItemBinding packageItemBinding2 = binding;
                RelativeLayout relativeLayout = packageItemBinding2.rootView;
                String string = getString(R.string.no_internet);
                AppUtils.showSnackbar(relativeLayout, string);
            }
        }
        PackageItemBinding packageItemBinding3 = binding;
        TextView textView = packageItemBinding3.termAndConditionText;
        PackageItemBinding packageItemBinding4 = binding;
        // 8 is the underline paint flag
        textView.setPaintFlags(packageItemBinding4.termAndConditionText.getPaintFlags() | 8);
        SharedPreferenceHelper sharedPreferenceHelper2 = sharedPreference;
        ProfileData profile = sharedPreferenceHelper2.getProfile();
        // The purchased state needs a stored profile with a non-empty subscription list; a null
        // profile, a null list and an empty list all lead to the else branch.
        if ((profile == null ? null : profile.getSubscription()) != null && !profile.getSubscription().isEmpty()) {
            PackageItemBinding packageItemBinding5 = binding;
            TextView textView2 = packageItemBinding5.validityText;
            SharedPreferenceHelper sharedPreferenceHelper3 = sharedPreference;
            ProfileData dateProfile = sharedPreferenceHelper3.getProfile();
            String validity = "";
            List<Subscription> subscription;
            Subscription selected;
            String activeTill;
            // Walks from profile to list to first subscription to its activeTill, and uses an
            // empty string if any step is null; the profile is read from preferences again rather
            // than reusing profile above.
            if (dateProfile == null || (subscription = dateProfile.getSubscription()) == null || (selected = subscription.get(ZERO)) == null || (activeTill = selected.getActiveTill()) == null) {
                activeTill = "";
            }
            // Builds the output pattern as d' + suffix + ' MMM yyyy, so a suffix of th gives d'th'
            // MMM yyyy, where the quotes make the suffix literal text after the day number.
            StringBuilder pattern = BundleFactory.newBuilder("d'");
            ProfileData dayProfile = sharedPreference.getProfile();
            List<Subscription> daySubscription;
            Subscription daySelected;
            String day;
            // Same walk as above, but the value passed to getDaySuffix falls back to 1 instead of
            // an empty string.
            if (dayProfile == null || (daySubscription = dayProfile.getSubscription()) == null || (daySelected = daySubscription.get(ZERO)) == null || (day = daySelected.getActiveTill()) == null) {
                day = "1";
            }
            // Parses activeTill as yyyy-MM-dd, reformats it with the built pattern and puts Till
            // in front.
            String formatted = "Till " + AppUtils.formatDate(activeTill, "yyyy-MM-dd", pattern.append(AppUtils.getDaySuffix(day)).append("' MMM yyyy").toString());
            if (formatted != null) {
                validity = formatted;
            }
            textView2.setText(validity);
            PackageItemBinding packageItemBinding6 = binding;
            // Purchased state: hides the VIP logo and the member image (8 is View.GONE) and shows
            // the purchased layout holding the validity text; the else branch reverses all three.
            packageItemBinding6.vipLogoImage.setVisibility(8);
            PackageItemBinding packageItemBinding7 = binding;
            packageItemBinding7.vipMemberImage.setVisibility(8);
            PackageItemBinding packageItemBinding8 = binding;
            packageItemBinding8.purchasedLayout.setVisibility(0);
        } else {
            PackageItemBinding packageItemBinding9 = binding;
            packageItemBinding9.vipLogoImage.setVisibility(0);
            PackageItemBinding packageItemBinding10 = binding;
            packageItemBinding10.vipMemberImage.setVisibility(0);
            PackageItemBinding packageItemBinding11 = binding;
            packageItemBinding11.purchasedLayout.setVisibility(8);
        }
        FaqViewModel faqViewModel2 = redPlusSubscriptionViewModel;
        // Registered against the view lifecycle owner, so the observer is tied to this sheet's
        // view rather than to the fragment instance; ResponseObserver receives this sheet and mode
        // 19.
        faqViewModel2.result.observe(getViewLifecycleOwner(), new ResponseObserver(this, 19));
    }

}
