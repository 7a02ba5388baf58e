/*
 * Bottom sheet that lists add-on packages for the test codes already chosen and adds a picked
 * package to the cart. onCreate adopts the addons map and callback when they are set, and creates
 * the preferences helper. onViewCreated builds two fragment-scoped view models and joins the
 * chosen codes into a comma list. When online, it fetches matching packages for the stored city,
 * and it observes both the package result and the cart result. addPackageToCart, reached through
 * AddOnListener, posts a create-cart request with the user's token and logs the chosen package
 * with its price. The binding exists only between onCreateView and onDestroyView.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ViewInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jallelia.R;

import java.util.Date;
import java.util.HashMap;

import app.activity.ClickDispatcher2;
import app.adapter.AddOnPackageAdapter;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.apiobservers.ObserverDispatcher;
import app.apiobservers.ResponseObserver;
import app.base.BaseBottomSheetFragment;
import app.binding.SlotTimeBinding;
import app.util.AppUtils;
import app.listener.AddOnListener;
import app.listener.CartSelectionListener;
import app.model.BestPackageResults;
import city.CityInfo;
import app.model.PackageCityPrices;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import app.viewmodel.CreateCartViewModel;
import app.viewmodel.GetPackageFromCodesCoroutine;
import app.viewmodel.LoginViewModel2;
import app.viewmodel.ViewModelFactory;
import request.CreateCartRequest;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddonPackageFragment extends BaseBottomSheetFragment implements AddOnListener {
    public static final int NO_TYPE = 0;
    @Nullable
    public SlotTimeBinding binding;


    @Nullable
    public CreateCartViewModel createCartViewModel;

    @Nullable
    public LoginViewModel2 getPackageDataCodes;
    @Nullable
    public AddOnPackageAdapter addonAdapter;
    @Nullable
    public CartSelectionListener listener;

    public SharedPreferenceHelper sharedPreferences;

    /**
     * Only the keys are used here, joined into selectedCodesText. onCreate replaces this map with
     * addons when that field is set.
     */
    public HashMap<String, String> selectedCodes = new HashMap<>();
    /**
     * Built in onViewCreated, with each code followed by a comma. For example, keys A and B give
     * "A,B," in the HashMap's iteration order.
     */
    public String selectedCodesText = "";
    /**
     * Empty until a cart request is sent, then holds the chosen package id as text.
     */
    public String selectedPackageId = "";
    public HashMap<String, String> addons;  // the home screen's names for selectedCodes and listener
    /**
     * Copied into listener in onCreate when non-null, so it must be set before the fragment is
     * created.
     */
    public CartSelectionListener callback;


    @Override
    public int getBackgroundColor() {
        return -65536;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The soft input mode is set only when the fragment is attached and the dialog already has
        // a window.
        if (this.isAdded() && this.getContext() != null) {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setSoftInputMode(16);
                }
            }
        }

        // Inflated without attaching to the container, since the dialog shows the returned root.
        View view = inflater.inflate(R.layout.fragment_addon_package, container, false);
        binding = SlotTimeBinding.bind(view);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this fragment as owner scopes both view models to it, so they survive
        // configuration changes but are new for each sheet instance.
        this.createCartViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService))).get(CreateCartViewModel.class);
        this.getPackageDataCodes = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService))).get(LoginViewModel2.class);
        AppUtils.logScreenView(this.requireContext(), "rcl_addon_package_view", "AddonPackageFragment");
        // An empty map leaves the text empty, which skips the fetch and both observers below.
        if (this.selectedCodes.size() > 0) {
            for (String code : this.selectedCodes.keySet()) {
                this.selectedCodesText = this.selectedCodesText + code + ",";
            }
        }

        if (this.selectedCodesText.length() > 0) {
            String codes = this.selectedCodesText;
            // The network check guards only the request. The observers below are registered even
            // when offline.
            if (this.isAdded() && this.getContext() != null && AppUtils.isNetworkAvailable(this.requireContext())) {
                SharedPreferenceHelper preferences = this.sharedPreferences;
                CityInfo cityInfo = preferences.getCityInfo();
                String cityName = cityInfo != null ? cityInfo.getCityName() : null;
                // Noida is the fallback when no city info or city name is stored.
                if (cityName == null) {
                    cityName = "Noida";
                }

                LoginViewModel2 packageViewModel = this.getPackageDataCodes;
                // Sends the comma list, the city and the fixed string android_consumer. The
                // response comes back through result, which is observed below.
                BuildersKt.launch(ViewModelKt.getViewModelScope(packageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetPackageFromCodesCoroutine(packageViewModel, codes, cityName, "android_consumer", null));
            }

            LoginViewModel2 packageViewModel = this.getPackageDataCodes;
            // Bound to the view lifecycle, so delivery stops once the view is destroyed.
            packageViewModel.result.observe(this.getViewLifecycleOwner(), new ResponseObserver(this, 5));

            CreateCartViewModel cartViewModel = this.createCartViewModel;
            // Receives the outcome of createCart calls made in addPackageToCart.
            cartViewModel.cartResult.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 5));
        }

        SlotTimeBinding viewBinding = this.binding;
        viewBinding.leftView.setOnClickListener(new ClickDispatcher2(this, 2));
    }

    @Override
    public float getCornerRadius() {
        // The dimension is returned in pixels. requireContext throws if this is called while
        // detached.
        return this.requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public int getPeekHeight() {
        return 1200;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onViewCreated, so the map must be handed over
        // before this point to be used there.
        if (addons != null) selectedCodes = addons;
        if (callback != null) listener = callback;
        // onCreate runs after attach, so this normally creates the helper that onViewCreated and
        // addPackageToCart read.
        if (this.isAdded() && this.getContext() != null) {
            Context context = this.requireContext();
            this.sharedPreferences = new SharedPreferenceHelper(context);
        }

    }

    @Override
    public void addPackageToCart(@NonNull BestPackageResults bestPackageResults) {

        // When offline, nothing happens: no cart request and no analytics.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            OtpVerifyUserResponse response = sharedPreferences.getVerifyUserResponse();
            String token = response == null ? null : response.getToken();
            CreateCartRequest createCartRequest = new CreateCartRequest(bestPackageResults.getId());
            createCartViewModel.createCart("Token " + token, createCartRequest);
            // A null id is stored as empty text. For example, id 42 becomes "42".
            selectedPackageId = (bestPackageResults.getId() == null ? "" : bestPackageResults.getId()).toString();

            // City price wins when present, otherwise the package's own offer price
            double price = 0.0;
            // A city-price object with no offer price gives 0.0 rather than the package's own
            // price. With a city offer of 499.0 and a package offer of 599.0, the logged price is
            // 499.0.
            if (bestPackageResults.getPackageCityPrices() != null) {
                PackageCityPrices cityPrices = bestPackageResults.getPackageCityPrices();
                if (cityPrices != null) {
                    Double cityOfferPrice = cityPrices.getOfferPrice();
                    if (cityOfferPrice != null) {
                        price = cityOfferPrice;
                    }
                }
            } else {
                Double offerPrice = bestPackageResults.getOfferPrice();
                if (offerPrice != null) {
                    price = offerPrice;
                }
            }
            Bundle bundle2 = new Bundle();
            // A null id is logged as 0 in both the Firebase bundle and the tracker attributes.
            bundle2.putInt("item_id", bestPackageResults.getId() == null ? 0 : bestPackageResults.getId());
            bundle2.putString("item_name", bestPackageResults.getName());
            bundle2.putDouble("price", price);
            bundle2.putLong("quantity", 1);
            bundle2.putString("currency", "INR");
            AppUtils.logEvent(requireContext(), "addon_btn_click", bundle2);

            Properties params = new Properties();
            params.addAttribute("itemId", String.valueOf(bestPackageResults.getId() == null ? 0 : bestPackageResults.getId()));
            params.addAttribute("quantity", 1);
            params.addAttribute("product", bestPackageResults.getName());
            // The device time at the tap, not when the cart request succeeds.
            params.addAttribute("purchaseDate", new Date());
            params.addAttribute("price", price);
            params.addAttribute("currency", "INR");
            Context trackerContext = requireContext();
            SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
            if (tracker != null) {
                ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackerContext, "addon_btn_click", params);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
