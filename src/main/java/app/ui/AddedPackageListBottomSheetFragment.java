/*
 * Shows the packages in the user's cart in a bottom sheet and lets the user remove one. onCreate
 * builds the preference helper, onCreateView binds the layout's views, and onViewCreated creates
 * two view models over one API service, requests the cart and observes the cart and delete
 * results. Removal takes two steps: showDeleteConfirmation stores the chosen cart entry and opens
 * a confirmation dialog, and deletePackage then sends the delete request for that entry's product
 * and logs the click. The user token comes from the shared preferences read by both the cart and
 * delete requests.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ClickListener;
import app.adapter.PrescribedPackageAdapter;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ObserverDispatcher;
import app.base.BaseBottomSheetFragment;
import app.binding.PackageHeaderViews;
import app.apiobservers.ResponseObserver;
import app.listener.ActionListener;
import app.listener.PackageActionListener;
import app.listener.SheetCallback;
import city.CityInfo;
import app.model.OtpVerifyUserResponse;
import app.model.PackageCart;
import app.model.PackageCartResponse;
import app.model.Product;
import app.prefs.SharedPreferenceHelper;
import common.BundleFactory;
import app.util.AppUtils;
import app.viewmodel.DeletePackageFromCartViewModel;
import app.viewmodel.PackageCartViewModel;
import app.viewmodel.ViewModelFactory;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

public final class AddedPackageListBottomSheetFragment
        extends BaseBottomSheetFragment
        implements ActionListener, PackageActionListener {

    public static final int ZERO = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it may only be read while the view
     * exists.
     */
    public PackageHeaderViews binding;
    public PrescribedPackageAdapter packageListAdapter;
    public PackageCartViewModel packageCartViewModel;
    public SheetCallback callback;
    /**
     * The cart entry picked for removal; showDeleteConfirmation writes it and deletePackage reads
     * its product id.
     */
    public PackageCartResponse packageCartResponse;
    public DeletePackageFromCartViewModel deletePackageViewModel;
    /**
     * Created in onCreate only when the fragment is attached; loadPackageCart and deletePackage
     * read it without a null check.
     */
    public SharedPreferenceHelper sharedPreference;

    @Override
    public final void deletePackage(String purpose) {
        // Returns without effect when detached or offline; unlike loadPackageCart, no offline
        // message is shown here.
        if (isAdded() && getContext() != null) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                OtpVerifyUserResponse user = sharedPreference.getUser();
                // With no stored user, concatenation yields the header text "Token null" rather
                // than skipping the request.
                String token = "Token " + (user == null ? null : user.getToken());
                // Needs showDeleteConfirmation to have stored packageCartResponse first; this
                // method does not set it.
                Product product = packageCartResponse.getProduct();
                // Falls back to 0 when the product or its id is missing, so the request is then
                // sent with product id "0".
                int productId = 0;
                if (product != null) {
                    Integer id = product.getId();
                    if (id != null) {
                        productId = id;
                    }
                }

                deletePackageViewModel.deletePackage(token, String.valueOf(productId));
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_added_package_list_view");
                bundle.putString("screen_class", "AddedPackageListBottomSheetFragment");
                Context eventContext = requireContext();
                // The click is logged twice, once through AppUtils and once through the default
                // tracker instance below, with matching screen attributes.
                AppUtils.logEvent(eventContext, "rcl_package_list_delete_click", bundle);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_added_package_list_view");
                params.addAttribute("screen_class", "AddedPackageListBottomSheetFragment");
                Context context = requireContext();
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                // No tracker event is sent when no default instance exists; the AppUtils log above
                // still happens.
                if (tracker != null) {
                    ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, context, "rcl_package_list_delete_click", params);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (isAdded() && getContext() != null && getDialog() != null) {
            Dialog dialog = getDialog();
            if ((dialog == null ? null : dialog.getWindow()) != null) {
                Dialog currentDialog = getDialog();
                if (currentDialog != null) {
                    Window window = currentDialog.getWindow();
                    if (window != null) {
                        // Resize the sheet when the soft keyboard is shown
                        window.setSoftInputMode(16);
                    }
                }
            }
        }

        final View view = inflater.inflate(R.layout.fragment_added_packages_bottom_sheet, container, false);
        // Holds the id of the view being looked up at each step, so the exception below names the
        // first missing one; for example, if the back button is found but the progress bar is not,
        // it holds progress_bar.
        int missingId = R.id.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar != null) {
                missingId = R.id.rl_package_list;
                RecyclerView packageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rl_package_list);
                if (packageRecyclerView != null) {
                    missingId = R.id.tv_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (titleText != null) {
                        // The root RelativeLayout fills two slots of the binding, as the container
                        // and as a second layout reference.
                        binding = new PackageHeaderViews((RelativeLayout) view, backButton, progressBar, (RelativeLayout) view, packageRecyclerView, titleText);
                        return binding.getContainer();
                    }
                }
            }
        }

        // Reached only when one of the four child views is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.titleView).setText("Selected Tests");

        ApiService apiService = MainApi.mainService;
        // Both view models are built from the same API service, each wrapped in its own repository
        // and factory.
        packageCartViewModel =
                new ViewModelProvider(this, new ViewModelFactory(
                        new ApiRepositoryImpl(apiService)
                )).get(PackageCartViewModel.class);

        deletePackageViewModel =
                new ViewModelProvider(this, new ViewModelFactory(
                        new ApiRepositoryImpl(apiService)
                )).get(DeletePackageFromCartViewModel.class);

        loadPackageCart();

        ((ImageView) binding.imageView).setOnClickListener(new ClickListener(this, 6));

        // Observers use the view lifecycle owner, so they stop when the view is destroyed and are
        // re-registered on the next onViewCreated.
        packageCartViewModel.cartResult
                .observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 4));

        deletePackageViewModel.deletePackageLiveData
                .observe(getViewLifecycleOwner(), new ResponseObserver(this, 5));

        AppUtils.logScreenView(requireContext(), "rcl_added_package_bottom_sheet_view", "AddedPackageListBottomSheetFragment");
    }

    /**
     * Requests the cart with the user's token and the stored city name; when offline it only shows
     * a no-internet snackbar on the sheet's root view.
     */
    public final void loadPackageCart() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            OtpVerifyUserResponse user = sharedPreference.getUser();
            String token = "Token " + (user == null ? null : user.getToken());
            CityInfo city = sharedPreference.getCity();
            String cityName;
            // A missing city or city name falls back to the fixed default city name.
            if (city == null || (cityName = city.getName()) == null) {
                cityName = "Noida";
            }

            packageCartViewModel.fetchCart(token, cityName);
        } else {
            PackageHeaderViews binding2 = binding;
            ViewGroup root = binding2.getContainer();
            String string = getString(R.string.no_internet);
            AppUtils.showSnackbar(root, string);
        }
    }

    @Override
    public final void showDeleteConfirmation(PackageCartResponse packageCartResponse) {
        // The message wraps the package name in bold tags; with no product, packages or name it
        // reads "Remove <b></b> from cart?".
        StringBuilder builder = BundleFactory.newBuilder("Remove <b>");
        this.packageCartResponse = packageCartResponse;
        Product product = packageCartResponse.getProduct();
        PackageCart packageCart;
        String packageName;
        if (product == null || (packageCart = product.getPackages()) == null || (packageName = packageCart.getName()) == null) {
            packageName = "";
        }

        String message = builder.append(packageName).append("</b> from cart?").toString();
        FragmentActivity activity = requireActivity();
        // The dialog gets this fragment as its listener, along with the "DeletePackage" purpose
        // string.
        AppUtils.showConfirmDialog("DeletePackage", activity, message, this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view hierarchy is not held; onCreateView
        // creates a new binding.
        this.binding = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isAdded() && getContext() != null) {
            Context context = requireContext();
            this.sharedPreference = new SharedPreferenceHelper(context);
        }
    }

    @Override
    public final void onPackageDeleteSuccess(PackageCartResponse packageCartResponse) {

    }

    @Override
    public final int getSheetHeight() {
        return 1200;
    }

    @Override
    public final float getCornerRadius() {
        // Resources.getDimension returns the dimension in pixels; requireContext throws if the
        // fragment is not attached.
        return requireContext().getResources()
                .getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public final int getBackgroundColor() {
        return Color.RED;
    }
}
