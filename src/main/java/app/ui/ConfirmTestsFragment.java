/*
 * Shows the cart's packages and runs the server calls behind them. onCreateView inflates the
 * layout into a CardItemBinding. onViewCreated builds six view models over MainApi.mainService and
 * observes their LiveData with the view's lifecycle. The cart is fetched by loadPackageCart, first
 * from onViewCreated and again from onResume, and a loaded cart triggers a slug lookup for the
 * package's details. Deleting goes through a confirmation dialog: onDeletePackageRequested stores
 * the cart entry, and onConfirmDelete later reads its product id, sends the delete and logs an
 * analytics event. The login token and city come from the SharedPreferenceHelper that
 * onViewCreated creates, so that step must run before any of these calls.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import app.adapter.PackageListAdapter;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.api.ApiService;
import app.binding.CardItemBinding;
import app.activity.ClickDispatcher;
import app.activity.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ActionListener;
import app.listener.BottomSheetCallback;
import app.listener.CartOnClickListener;
import app.listener.PackageActionListener;
import city.CityInfo;
import app.model.OtpVerifyUserResponse;
import app.model.PackageCartResponse;
import app.model.Product;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.BannerViewModel;
import app.viewmodel.DeletePackageFromCartViewModel;
import app.viewmodel.GetCouponViewModel;
import app.viewmodel.PackageCartViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.SlugViewModel;
import app.viewmodel.ViewModelFactory;

public final class ConfirmTestsFragment extends Fragment implements PackageActionListener, ActionListener, BottomSheetCallback {
    public PackageListAdapter packageAdapter;
    public CartOnClickListener listener;
    public PackageCartViewModel packageCartViewModel;
    public DeletePackageFromCartViewModel deletePackageViewModel;
    /**
     * Cart entry waiting for delete confirmation. It is set in onDeletePackageRequested and read
     * in onConfirmDelete, and it holds the latest request until the next one replaces it.
     */
    public PackageCartResponse packageCartResponse;
    public ProfileViewModel profileViewModel;
    public BannerViewModel campaignCouponViewModel;
    public GetCouponViewModel getCouponViewModel;
    public SlugViewModel getPackageDetailsSlugViewModel;

    public SharedPreferenceHelper sharedPreference;
    /**
     * Assigned only in onCreateView, so every method that touches views assumes the view already
     * exists.
     */
    public CardItemBinding binding;

    public ConfirmTestsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_confirm_tests, container, false);
        // Id of the view currently looked up, reported when it is missing
        int missingId = R.id.add_more_packages;
        // Each lookup first records its id in missingId, so the exception names the first absent
        // view. For example, if rl_next is missing, the message names rl_next and sv_packages is
        // never looked up.
        RelativeLayout addMorePackages = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.add_more_packages);
        if (addMorePackages != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.rl_cart_packages;
                RecyclerView rlCartPackages = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rl_cart_packages);
                if (rlCartPackages != null) {
                    missingId = R.id.rl_next;
                    RelativeLayout rlNext = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_next);
                    if (rlNext != null) {
                        missingId = R.id.sv_packages;
                        NestedScrollView svPackages = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.sv_packages);
                        if (svPackages != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new CardItemBinding(root, addMorePackages, progressBar, rlCartPackages, rlNext, svPackages);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches the cart every time the fragment resumes. On first display this is a second
        // fetch, after the one started in onViewCreated.
        loadPackageCart();

        // These flags are static on the host activity, so any screen that reads them sees the
        // values cleared here, after the fetch has started.
        CartActivity.isCartLoaded = true;
        CartActivity.isProviderChange = false;
        CartActivity.isLocationChange = false;
        CartActivity.isRefreshOnBackPress = false;
        CartActivity.selectedProviderPos = "";
        CartActivity.selectedProviderId = "";
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The helper is created only when a context exists. Later code dereferences
        // sharedPreference without a check, so it relies on this branch having run.
        if(getContext() != null) {
            sharedPreference = new SharedPreferenceHelper(requireContext());
            sharedPreference.clearCityInfo(null);
            sharedPreference.clearProfile(null);
        }

        // Each view model gets its own repository and factory, all wrapping the same service.
        // ViewModelProvider scopes them to this fragment, so a configuration change returns the
        // same instances.
        ApiService redcliffeService = MainApi.mainService;
        ApiRepositoryImpl apiRepository = new ApiRepositoryImpl(redcliffeService);
        ViewModelFactory viewModelFactory = new ViewModelFactory(apiRepository);
        packageCartViewModel = new ViewModelProvider(this, viewModelFactory).get(PackageCartViewModel.class);

        ApiRepositoryImpl deleteApiRepository = new ApiRepositoryImpl(redcliffeService);
        ViewModelFactory deleteViewModelFactory = new ViewModelFactory(deleteApiRepository);
        deletePackageViewModel = new ViewModelProvider(this, deleteViewModelFactory).get(DeletePackageFromCartViewModel.class);

        ApiRepositoryImpl slugApiRepository = new ApiRepositoryImpl(redcliffeService);
        ViewModelFactory slugViewModelFactory = new ViewModelFactory(slugApiRepository);
        getPackageDetailsSlugViewModel = new ViewModelProvider(this, slugViewModelFactory).get(SlugViewModel.class);

        ApiRepositoryImpl profileApiRepository = new ApiRepositoryImpl(redcliffeService);
        ViewModelFactory profileViewModelFactory = new ViewModelFactory(profileApiRepository);
        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);

        ApiRepositoryImpl couponApiRepository = new ApiRepositoryImpl(redcliffeService);
        ViewModelFactory couponViewModelFactory = new ViewModelFactory(couponApiRepository);
        campaignCouponViewModel = new ViewModelProvider(this, couponViewModelFactory).get(BannerViewModel.class);

        ApiRepositoryImpl couponGetApiRepository = new ApiRepositoryImpl(redcliffeService);
        ViewModelFactory couponGetViewModelFactory = new ViewModelFactory(couponGetApiRepository);
        getCouponViewModel = new ViewModelProvider(this, couponGetViewModelFactory).get(GetCouponViewModel.class);

        // The fetch starts before the observers below are registered. LiveData hands its latest
        // value to an observer when that observer becomes active, so an early result still
        // arrives.
        loadPackageCart();

        // The profile is requested only when none is cached and the device is online.
        if((sharedPreference.getProfile() == null) &&
                isAdded() && (getContext() != null) &&
                AppUtils.isOnline(requireContext())) {

            OtpVerifyUserResponse loginResponse = sharedPreference.getLoginResponse();
            // Intrinsics.stringPlus concatenates its two arguments. With no saved login, the
            // header therefore becomes the text "Token null" rather than failing here.
            String token = Intrinsics.stringPlus("Token ", loginResponse == null ? null : loginResponse.getToken());
            profileViewModel.loadProfile(token);
        }

        if(isAdded() && (getContext() != null) &&
                AppUtils.isOnline(requireContext())) {
            OtpVerifyUserResponse loginResponse = sharedPreference.getLoginResponse();
            String token = Intrinsics.stringPlus("Token ", loginResponse == null ? null : loginResponse.getToken());

            String couponListUrl = "";

            getCouponViewModel.fetchCoupons(token, couponListUrl);

        }

        // Observers are bound to the view's lifecycle owner. They stop receiving updates when the
        // view is destroyed, and a new view registers fresh ones.
        packageCartViewModel.cartResult.observe(this.getViewLifecycleOwner(),
                new PackageObserver(this, 0));

        deletePackageViewModel.deletePackageLiveData.observe(this.getViewLifecycleOwner(),
                new PackageObserver(this, 1));

        binding.container.setOnClickListener(new ClickDispatcher(this, 14));

        binding.primaryView.setOnClickListener(new ClickListener(this, 14));

        getPackageDetailsSlugViewModel.slugResult.observe(this.getViewLifecycleOwner(),
                new ResultObserver2(this, 1));

        profileViewModel.profileLiveData.observe(this.getViewLifecycleOwner(),
                new ApiResponseObserver2(this, 0));

        campaignCouponViewModel.result.observe(this.getViewLifecycleOwner(),
                new ResultObserver2(this, 0));

        getCouponViewModel.getCouponLiveListData.observe(this.getViewLifecycleOwner(),
                new ApiResponseObserver2(this, 1));
    }

    /**
     * Needs sharedPreference and packageCartViewModel from onViewCreated, plus an attached
     * fragment, since requireContext throws when detached. When offline it sends no request and
     * shows a snackbar instead.
     */
    public void loadPackageCart() {
        if (AppUtils.isOnline(requireContext())) {
            CartActivity.isRefreshOnBackPress = false;

            OtpVerifyUserResponse loginResponse = sharedPreference.getLoginResponse();
            String token = Intrinsics.stringPlus("Token ", loginResponse == null ? null : loginResponse.getToken());
            CityInfo cityInfo = sharedPreference.getCityInfo();
            String city;
            // Falls back to "Noida" when no CityInfo is stored or when its getCity() returns null.
            if (cityInfo == null || (city = cityInfo.getCity()) == null) {
                city = "Noida";
            }
            packageCartViewModel.fetchCart(token, city);
        } else {
            AppUtils.showSnackbar((View) binding.content, getString(R.string.no_internet));
        }
    }

    @Override
    public void onPackageCartLoaded(PackageCartResponse packageCartResponse) {

        String slug = packageCartResponse.getProduct()!=null && packageCartResponse.getProduct().getPackages()!=null ?
                packageCartResponse.getProduct().getPackages().getSlug():null;

        // String.valueOf turns a missing slug into the text "null", and that text is what
        // loadBySlug receives.
        String slugString = String.valueOf(slug);

        if(isAdded() && (getContext() != null) &&
                AppUtils.isOnline(requireContext())) {
            OtpVerifyUserResponse loginResponse = sharedPreference.getLoginResponse();
            String token = Intrinsics.stringPlus("Token ", loginResponse == null ? null : loginResponse.getToken());
            CityInfo cityInfo = sharedPreference.getCityInfo();
            String city;
            if (cityInfo == null || (city = cityInfo.getCity()) == null) {
                city = "Noida";
            }
            getPackageDetailsSlugViewModel.loadBySlug(slugString, city);
        }
    }

    @Override
    public void onDeletePackageRequested(PackageCartResponse packageCartResponse) {
        this.packageCartResponse = packageCartResponse;

        AppUtils.showConfirmDialog("DeletePackage", requireActivity(),
                "Delete <b> "+(packageCartResponse.getProduct()!=null && packageCartResponse.getProduct().getPackages()!=null ?
                        packageCartResponse.getProduct().getPackages().getName():null)+" </b>?", this);
    }

    @Override
    public void onDeleteDismissed() {

    }

    @Override
    public void onConfirmDelete(String purpose) {
        OtpVerifyUserResponse loginResponse = sharedPreference.getLoginResponse();
        String token = Intrinsics.stringPlus("Token ", loginResponse == null ? null : loginResponse.getToken());
        // The product id stays 0 when no entry is stored or the entry has no id, so the request
        // carries "0". An entry with id 42 sends "42".
        int productId = 0;
        if (packageCartResponse != null) {
            Product product = packageCartResponse.getProduct();
            if (product != null && product.getId() != null) {
                productId = product.getId();
            }
        }
        deletePackageViewModel.deletePackage(token, String.valueOf(productId));

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        mFirebaseAnalytics.logEvent("rcl_delete_package", null);

        Properties params = new Properties();
        params.addAttribute("screen_name", "rcl_confirm_test_view");
        params.addAttribute("screen_class", "ConfirmTestsFragment");

        Context context = requireContext();
        // The event goes to MoEngage only when a default instance exists. Otherwise that step is
        // skipped without error.
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (tracker != null) {
            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker,
                    context, "rcl_delete_package", params);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CartOnClickListener) {
            listener = (CartOnClickListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }
}
