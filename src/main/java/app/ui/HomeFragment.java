/*
 * Drives a screen whose data all arrives asynchronously. onViewCreated wires the click listeners,
 * gets ten view models from one factory scoped to this fragment, and subscribes observer objects
 * to their LiveData under the view's lifecycle. Then, when the network is up, it sends the first
 * requests. onAttach must run first, because it creates the preference helper that token, cityName
 * and cityLabel read, and the cart-state listener that keeps cartCount and the host's cart strip
 * current. The binding exists only between onCreateView and onDestroyView, so code that can run
 * outside that window checks it. onClose and onRetry from the sheets both reload the cart through
 * refreshCart.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jallelia.App;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;
import com.jallelia.activities.PackageActivity;
import com.jallelia.activities.PackageDetailActivity;
import com.jallelia.activities.WebViewCommonActivity;

import java.util.ArrayList;

import app.adapter.CarouselPagerAdapter;
import app.adapter.FamilyCarePagerAdapter;
import app.adapter.OfferAdapter;
import app.adapter.RecentPackagesAdapter;
import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.binding.HomeScreenBinding;
import app.listener.BottomSheetCallback;
import app.listener.CartSelectionListener;
import app.listener.CityPickListener;
import app.listener.OfferClickListener;
import app.listener.RecentViewActions;
import app.listeners.DrawerListener;
import app.model.CategoryResults;
import app.model.FamilyCareAttributes;
import app.model.FamilyCareData;
import app.model.OtpVerifyUserResponse;
import app.model.PackageDataSlug;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.ApiDetailViewModel;
import app.viewmodel.AppUpdateViewModel;
import app.viewmodel.BestPackageViewModel;
import app.viewmodel.ConsumerViewModel;
import app.viewmodel.CreateCartViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.PackageCartViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.SlugViewModel;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.WalletViewModel;
import city.CityInfo;
import listener.FamilyCareListener;
import model.DoctorTestimonial;
import models.CartData;
import request.CreateCartRequest;
import state.LoadingState;

// MainActivity's Home tab: city, search, categories, family-care, best and recently viewed packages, testimonials,
// shortcuts (call, WhatsApp, labs, prescription upload, package selector); adding a package to the cart from here.
public final class HomeFragment extends BaseScreenFragment implements FamilyCareListener, RecentViewActions,
        OfferClickListener, BottomSheetCallback, CartSelectionListener, CityPickListener {

    public static final int REQUEST_CODE = 1001;

    // Tells the host how many tests the cart holds and what they come to (its cart strip)
    public interface CartStateListener {
        void onStateChanged(LoadingState state);
    }

    /**
     * This is set in onCreateView and cleared in onDestroyView, and it is null at any other time.
     */
    public HomeScreenBinding binding;
    /**
     * Created in onAttach; token, cityName and cityLabel dereference it, so none of them may run
     * before attach.
     */
    public SharedPreferenceHelper sharedPreference;
    /**
     * This stays null when the host does not implement DrawerListener.
     */
    public DrawerListener drawerListener;
    public CartStateListener listener;

    public OfferAdapter categoryAdapter;
    public FamilyCarePagerAdapter topPackagesAdapter;
    public RecentPackagesAdapter itemAdapter;
    public RecentPackagesAdapter bannerAdapter;
    public CarouselPagerAdapter recentPackagesAdapter;

    public final ArrayList<FamilyCareData> banners = new ArrayList<>();
    public ArrayList<PackageDataSlug> cartItems = new ArrayList<>();
    public ArrayList<DoctorTestimonial> categories;
    // The package last added to the cart from here, for the upgrade / add-on offer that follows
    public PackageDataSlug packageData;
    /**
     * addToCart raises this by one before the server answers, and each cart state the listener
     * receives replaces it with that state's total.
     */
    public int cartCount;

    public AppUpdateViewModel appUpdateViewModel;
    public HomeViewModel categoryViewModel;
    public ApiDetailViewModel familyCareViewModel;
    public BestPackageViewModel bestPackageViewModel;
    public WalletViewModel testimonialViewModel;
    public ConsumerViewModel recentViewModel;
    public SlugViewModel slugViewModel;
    public ProfileViewModel profileViewModel;
    public CreateCartViewModel createCartViewModel;
    public PackageCartViewModel packageCartViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sharedPreference = new SharedPreferenceHelper(context);
        if (context instanceof DrawerListener) {
            drawerListener = (DrawerListener) context;
        }
        // A new lambda is made on each attach. It overwrites cartCount with the reported total and
        // forwards the total and amount to MainActivity; with any other host only cartCount
        // changes. For example, a state with total 3 and amount 1499 sets cartCount to 3 and
        // passes CartData(3, 1499) to updateCart.
        listener = state -> {
            cartCount = state.total;
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).updateCart(new CartData(state.total, state.totalAmount));
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        RelativeLayout root = (RelativeLayout) view;
        // Views are looked up by hand and cast to the types the HomeScreenBinding constructor
        // takes. If a layout view changes type, this throws ClassCastException. Two of the slots
        // are passed null.
        binding = new HomeScreenBinding(root, view.findViewById(R.id.rl_header), null, null,
                (me.relex.circleindicator.CircleIndicator) view.findViewById(R.id.indicator_family_care),
                (me.relex.circleindicator.CircleIndicator) view.findViewById(R.id.indicator_recent),
                (me.relex.circleindicator.CircleIndicator) view.findViewById(R.id.indicator_testimonials),
                (me.relex.circleindicator.CircleIndicator) view.findViewById(R.id.indicator_best),
                (ImageView) view.findViewById(R.id.iv_menu), (LinearLayout) view.findViewById(R.id.ll_search),
                (LinearLayout) view.findViewById(R.id.ll_shortcuts), (ProgressBar) view.findViewById(R.id.progress_bar),
                (RelativeLayout) view.findViewById(R.id.rl_upload_prescription),
                (RecyclerView) view.findViewById(R.id.rv_categories), (LinearLayout) view.findViewById(R.id.ll_recent),
                (RelativeLayout) view.findViewById(R.id.rl_categories), (TextView) view.findViewById(R.id.tv_city),
                (LinearLayout) view.findViewById(R.id.ll_package_selector),
                (ViewPager) view.findViewById(R.id.pager_family_care), (ViewPager) view.findViewById(R.id.pager_recent),
                (ViewPager) view.findViewById(R.id.pager_testimonials), (ViewPager) view.findViewById(R.id.pager_best));
        // The inflated view is this RelativeLayout itself, so view and root are the same object.
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.logScreenView(requireContext(), "rcl_home_view", "HomeFragment");
        binding.titleText.setText(cityLabel());
        // Each view gets its own listener instance, built from this fragment and an index; views
        // that share a listener class differ only by that index.
        binding.imageView.setOnClickListener(new HomeClickListener2(this, 0));
        binding.titleText.setOnClickListener(new HomeClickListener2(this, 1));
        binding.emptyView.setOnClickListener(new HomeClickListener2(this, 2));
        binding.bottomBar.setOnClickListener(new HomeClickListener(this, 0));
        view.findViewById(R.id.iv_whatsapp).setOnClickListener(new HomeClickListener(this, 1));
        view.findViewById(R.id.iv_mic).setOnClickListener(new HomeClickListener(this, 2));
        view.findViewById(R.id.tv_find_package).setOnClickListener(new HomeClickListener(this, 3));
        view.findViewById(R.id.tv_call_us).setOnClickListener(new HomeClickListener3(this, 0));
        binding.dotsContainer.setOnClickListener(new HomeClickListener3(this, 1));
        view.findViewById(R.id.tv_nearby_labs).setOnClickListener(new HomeClickListener3(this, 2));

        // Because the provider is scoped to this fragment, the same view-model instances come back
        // when the view is recreated, and their LiveData still holds earlier results.
        ViewModelProvider provider = new ViewModelProvider(this,
                new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)));
        appUpdateViewModel = provider.get(AppUpdateViewModel.class);
        categoryViewModel = provider.get(HomeViewModel.class);
        familyCareViewModel = provider.get(ApiDetailViewModel.class);
        bestPackageViewModel = provider.get(BestPackageViewModel.class);
        testimonialViewModel = provider.get(WalletViewModel.class);
        recentViewModel = provider.get(ConsumerViewModel.class);
        slugViewModel = provider.get(SlugViewModel.class);
        profileViewModel = provider.get(ProfileViewModel.class);
        createCartViewModel = provider.get(CreateCartViewModel.class);
        packageCartViewModel = provider.get(PackageCartViewModel.class);

        // With the view lifecycle owner, the observers stop at onDestroyView, when binding becomes
        // null, and a recreated view subscribes afresh without stacking duplicates.
        appUpdateViewModel.result.observe(getViewLifecycleOwner(), new HomeObserver(this, 0));
        slugViewModel.slugResult.observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
        categoryViewModel.result.observe(getViewLifecycleOwner(), new HomeObserver(this, 2));
        bestPackageViewModel.bestPackageLiveData.observe(getViewLifecycleOwner(), new HomeObserver(this, 3));
        testimonialViewModel.result.observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 0));
        packageCartViewModel.cartResult.observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 1));
        familyCareViewModel.results.observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 0));
        profileViewModel.profileLiveData.observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 1));
        createCartViewModel.cartResult.observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 2));
        recentViewModel.result.observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 3));

        // When offline, none of these first-load requests is sent and nothing retries them later.
        // Only onResume's cart and recent-package requests, and a city change, ask again.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            HomeRequests.getAppUpdate(appUpdateViewModel);
            HomeRequests.getCategories(categoryViewModel);
            HomeRequests.getFamilyCarePackage(familyCareViewModel, token(), "*");
            HomeRequests.getBestPackages(bestPackageViewModel, "android_consumer", cityName(), 1, false);
            HomeRequests.getTestimonial(testimonialViewModel, token(), "*");
            profileViewModel.loadProfile(token());
        } else {
            AppUtils.showSnackbar(binding.homeParentView, getString(R.string.no_internet));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCityPicked calls this directly, and it can also run when no view exists, so it returns
        // early without a binding or context.
        if (binding == null || getContext() == null) {
            return;
        }
        binding.titleText.setText(cityLabel());
        refreshCart();
        // The stored codes go out as one comma-joined string with the city; for codes A1 and B2
        // the request carries "A1,B2". When the list is missing or empty, no request is sent.
        ArrayList<String> codes = sharedPreference.getOrderList();
        if (codes != null && !codes.isEmpty() && AppUtils.isNetworkAvailable(requireContext())) {
            recentViewModel.requestConsumer(String.join(",", codes), cityName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view references while the fragment outlives its view,
        // for example on the back stack.
        binding = null;
    }

    public String token() {
        OtpVerifyUserResponse user = sharedPreference.getUserDetails();
        // String concatenation turns a missing user or token into the text "Token null", and
        // requests are still sent with it.
        return "Token " + (user == null ? null : user.getToken());
    }

    public String cityName() {
        CityInfo city = sharedPreference.getSelectedCity();
        String name = city == null ? null : city.getCityName();
        // With no stored city, or a city without a name, every request goes out for Noida.
        return name == null ? "Noida" : name;
    }

    // The city as the city sheet shows it
    public String cityLabel() {
        CityInfo city = sharedPreference.getSelectedCity();
        String label = city == null ? null : city.getDisplayName();
        // When the stored city has no display name, the label falls back to cityName, and so to
        // Noida when nothing is stored.
        return label == null ? cityName() : label;
    }

    // Reloads the cart: FragmentDataObserver(1) updates the cart strip and offers an upgrade or add-ons
    public void refreshCart() {
        // isAdded and getContext stop calls that arrive after detach, such as sheet callbacks,
        // where requireContext would throw IllegalStateException.
        if (isAdded() && getContext() != null && AppUtils.isNetworkAvailable(requireContext())) {
            packageCartViewModel.fetchCart(token(), cityName());
        }
    }

    // The package page: the short sheet when the package asks for it, else the detail screen
    public void openPackage(PackageDataSlug pkg) {
        // Boolean.TRUE.equals treats a null flag as false, so a package without the flag opens the
        // full detail screen.
        if (Boolean.TRUE.equals(pkg.getShowShortDetail())) {
            openPackageInfo(pkg);
        } else {
            Intent intent = new Intent(requireActivity(), PackageDetailActivity.class);
            // The package is sent as a Parcelable under "bundle_key", and the cast throws
            // ClassCastException if the object is not Parcelable.
            intent.putExtra("bundle_key", (Parcelable) pkg);
            startActivity(intent);
        }
    }

    @Override
    public void onPackageClick(PackageDataSlug pkg) {
        openPackage(pkg);
    }

    @Override
    public void openPackageInfo(PackageDataSlug pkg) {
        PackageShortDetailFragment sheet = new PackageShortDetailFragment();
        // The sheet's fields are set before show, so they are in place before the sheet creates
        // its view. Setting listener to this lets the sheet call back into this fragment.
        sheet.isFirstLoad = true;
        sheet.packageItem = pkg;
        sheet.listener = this;
        sheet.isCartUpdating = false;
        sheet.show(requireActivity().getSupportFragmentManager(), "PackageShortDetailFragment");
    }

    @Override
    public void addToCart(PackageDataSlug pkg) {
        // Returns early when detached. When offline it only shows a snackbar, so neither
        // packageData nor cartCount changes.
        if (!isAdded() || getContext() == null) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            AppUtils.showSnackbar(binding.homeParentView, getString(R.string.no_internet));
            return;
        }
        // packageData and the raised count are set before the request goes out, so they are
        // already there when the create-cart result comes back. The count stays an estimate until
        // the next cart state replaces it.
        packageData = pkg;
        cartCount = cartCount + 1;
        createCartViewModel.createCart(token(), new CreateCartRequest(pkg.getId()));
        // The event is logged when the request is sent, not when it succeeds.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "rcl_home_view");
        bundle.putString("item_name", pkg.getName());
        AppUtils.logEvent(requireContext(), "add_to_cart", bundle);
    }

    @Override
    public void openCart(PackageDataSlug pkg) {
        startActivity(new Intent(requireContext(), CartActivity.class));
    }

    // A family-care banner: a web page when it links to one, else the package its link names
    @Override
    public void onFamilyCareClick(FamilyCareData data) {
        FamilyCareAttributes attributes = data == null ? null : data.getAttributes();
        String link = attributes == null ? null : attributes.getLink();
        // A missing banner, missing attributes or an empty link all make the click do nothing.
        if (link == null || link.isEmpty()) {
            return;
        }
        // The prefix test also matches https links. Any other text is treated as a slug for
        // loadBySlug, and offline that branch does nothing.
        if (link.startsWith("http")) {
            Intent intent = new Intent(requireContext(), WebViewCommonActivity.class);
            intent.putExtra("url", link);
            intent.putExtra("pageName", attributes.getName());
            startActivity(intent);
        } else if (AppUtils.isNetworkAvailable(requireContext())) {
            slugViewModel.loadBySlug(link, cityName());
        }
    }

    // A category tile: the search screen opens on that category
    @Override
    public void onOfferClick(CategoryResults category) {
        // These static App fields are set before startActivity, so they already hold the category
        // when the package screen starts.
        App.searchCategory = category.getName();
        App.isPackageFiltered = true;
        startActivity(new Intent(requireActivity(), PackageActivity.class));
        AppUtils.logScreenEvent(requireContext(), "rcl_home_view", "HomeFragment", "rcl_category_click");
    }

    @Override
    public void offerClicked(int position) {
        // Out-of-range positions and a missing adapter are ignored; with three items, position 3
        // or -1 does nothing.
        if (categoryAdapter != null && position >= 0 && position < categoryAdapter.items.size()) {
            onOfferClick(categoryAdapter.items.get(position));
        }
    }

    @Override
    public void onCityPicked(CityInfo city) {
        // The city is saved first, because cityLabel, cityName and the requests below all read it
        // back from the preferences.
        sharedPreference.setSelectedCity(city);
        if (binding != null) {
            binding.titleText.setText(cityLabel());
        }
        // The best packages are priced per city: ask again for the new one
        if (isAdded() && getContext() != null && AppUtils.isNetworkAvailable(requireContext())) {
            HomeRequests.getBestPackages(bestPackageViewModel, "android_consumer", cityName(), 1, false);
        }
        // Calling onResume directly reuses its refresh, so the cart and recently viewed packages
        // are requested again for the newly saved city.
        onResume();
    }

    // A sheet opened from here changed or may have changed the cart
    @Override
    public void onClose() {
        refreshCart();
    }

    @Override
    public void onRetry() {
        // A retry reloads the cart the same way as closing a sheet does.
        refreshCart();
    }
}
