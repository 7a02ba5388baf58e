/*
 * Bottom sheet that presents a package upgrade: it builds its own view binding, loads package
 * details by slug and city, and wires cart actions to observers. onCreate makes the preference
 * helper, and onCreateView inflates the layout and checks that each required child is present.
 * onViewCreated then creates three view models scoped to this fragment, attaches click listeners,
 * issues the slug request and registers the result observers. The slug request goes out only when
 * upgradePackage was set before the view is created and the device is online. Results come back
 * through ObserverDispatcher and ResponseObserver instances, which receive this fragment and an
 * integer, and binding is cleared in onDestroyView.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ClickDispatcher2;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.apiobservers.ObserverDispatcher;
import app.apiobservers.ResponseObserver;
import app.binding.UpgradePackageBinding;
import city.CityInfo;
import kotlin.jvm.internal.Intrinsics;
import app.listener.CartSelectionListener;
import app.model.PackageDataSlugAddonsInternal;
import app.model.PackageDataSlug;
import app.model.PackageUpgrade;
import app.prefs.SharedPreferenceHelper;
import app.base.BaseBottomSheetFragment;
import app.util.AppUtils;
import app.viewmodel.CreateCartViewModel;
import app.viewmodel.DeletePackageFromCartViewModel;
import app.viewmodel.SlugViewModel;
import app.viewmodel.ViewModelFactory;
import booking.BookingActionsBinding;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import java.util.ArrayList;

public final class UpgradePackageFragment extends BaseBottomSheetFragment {
    public CartSelectionListener listener;

    /**
     * Non-null only between onCreateView and onDestroyView; anything that touches views must run
     * inside that window.
     */
    public UpgradePackageBinding binding;


    public double amount;
    public int position;
    public int selectedIndex;

    /**
     * Must be set before onViewCreated for the details request to go out; the slug of its
     * upgrade's addon picks the package to load.
     */
    public PackageDataSlug upgradePackage;


    public ArrayList<String> items = new ArrayList<>();
    /**
     * Created in onCreate. onViewCreated throws UninitializedPropertyAccessException if it is
     * still null when a request is due.
     */
    public SharedPreferenceHelper sharedPreferences;

    /**
     * This and the two view models below are null until onViewCreated assigns them.
     */
    public SlugViewModel getPackageDetailsSlugViewModel;

    public DeletePackageFromCartViewModel deletePackageViewModel;


    public CreateCartViewModel createCartViewModel;
    public String packageSlug = "";

    /**
     * Reads the dimension resource converted to pixels. Needs an attached context, since
     * requireContext throws otherwise.
     */
    @Override
    public float getCornerRadius() {
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public int getBackgroundColor() {
        // A constant colour, the same regardless of theme.
        return Color.RED;
    }

    @Override
    public int getPeekHeight() {
        // Fixed peek height handed to the base sheet, the same on every screen size.
        return 1200;
    }

    /**
     * Builds UpgradePackageBinding by hand. Each required child is looked up in turn, and the
     * first one missing ends the search with an exception.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view super returns is discarded; only its side effects are kept.
        super.onCreateView(inflater, container, savedInstanceState);
        // Resize mode lets the sheet shrink when the soft keyboard opens. Each link is checked
        // first because the dialog or its window can be null.
        if (isAdded() && getContext() != null && getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // attachToRoot is false: the returned view is attached by the fragment machinery, not
        // here.
        View inflate = inflater.inflate(R.layout.fragment_upgrade_package, container, false);


        // i2 always holds the id being looked up, so when a lookup fails the exception below names
        // that view.
        int i2 = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageButton != null) {

            // Example: if cl_why_better is absent, the chain stops there with i2 set to
            // R.id.cl_why_better, and the message names that resource.
            i2 = R.id.cart_strip;
            View findRequiredView = ViewBindings.findChildViewById(inflate, R.id.cart_strip);
            if (findRequiredView != null) {
                // The cart strip is bound, and the returned binding is discarded.
                BookingActionsBinding.bind(findRequiredView);

                i2 = R.id.cl_package_item;
                // Several views found here are only checked for presence and never passed to the
                // binding. Removing any of them from the layout still makes inflation fail.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_package_item);
                if (constraintLayout != null) {
                    i2 = R.id.cl_why_better;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.cl_why_better);
                    if (relativeLayout != null) {
                        i2 = R.id.ll_parameter;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_parameter);
                        if (linearLayout != null) {
                            i2 = R.id.ll_prices;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_prices);
                            if (linearLayout2 != null) {
                                i2 = R.id.ll_report;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_report);
                                if (linearLayout3 != null) {
                                    i2 = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                    if (progressBar != null) {
                                        i2 = R.id.rl_better_package;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_better_package);
                                        if (relativeLayout2 != null) {
                                            i2 = R.id.rl_btn_cart;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_btn_cart);
                                            if (relativeLayout3 != null) {
                                                i2 = R.id.rl_btn_submit;
                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_btn_submit);
                                                if (relativeLayout4 != null) {
                                                    i2 = R.id.rl_package_name;
                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_package_name);
                                                    if (relativeLayout5 != null) {
                                                        i2 = R.id.rl_package_parameter;
                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_package_parameter);
                                                        if (relativeLayout6 != null) {
                                                            i2 = R.id.rl_package_price;
                                                            RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_package_price);
                                                            if (relativeLayout7 != null) {
                                                                i2 = R.id.rv_why_it_better;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_why_it_better);
                                                                if (recyclerView != null) {
                                                                    i2 = R.id.tv_actual_price;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_actual_price);
                                                                    if (textView != null) {
                                                                        i2 = R.id.tv_button_name;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_button_name);
                                                                        if (textView2 != null) {
                                                                            i2 = R.id.tv_cut_price;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_cut_price);
                                                                            if (textView3 != null) {
                                                                                i2 = R.id.tv_days;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_days);
                                                                                if (textView4 != null) {
                                                                                    i2 = R.id.tv_inclusion;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_inclusion);
                                                                                    if (textView5 != null) {
                                                                                        i2 = R.id.tv_label_upgrade;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_label_upgrade);
                                                                                        if (textView6 != null) {
                                                                                            i2 = R.id.tv_label_upgrade_package;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_label_upgrade_package);
                                                                                            if (textView7 != null) {
                                                                                                i2 = R.id.tv_label_why_better;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_label_why_better);
                                                                                                if (textView8 != null) {

                                                                                                    i2 = R.id.tv_package_desc;
                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_package_desc);
                                                                                                    if (textView9 != null) {
                                                                                                        i2 = R.id.tv_package_name;
                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_package_name);
                                                                                                        if (textView10 != null) {
                                                                                                            i2 = R.id.tv_parameters;
                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_parameters);
                                                                                                            if (textView11 != null) {
                                                                                                                i2 = R.id.tv_report;
                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_report);
                                                                                                                if (textView12 != null) {
                                                                                                                    i2 = R.id.view;
                                                                                                                    View findRequiredView2 = ViewBindings.findChildViewById(inflate, R.id.view);
                                                                                                                    if (findRequiredView2 != null) {
                                                                                                                        i2 = R.id.view_below_package;
                                                                                                                        View findRequiredView3 = ViewBindings.findChildViewById(inflate, R.id.view_below_package);
                                                                                                                        if (findRequiredView3 != null) {
                                                                                                                            // The layout's root must be a RelativeLayout, or
                                                                                                                            // this cast throws ClassCastException.
                                                                                                                            RelativeLayout root = (RelativeLayout) inflate;
                                                                                                                            // The root plus 14 of the found views go in, matched
                                                                                                                            // by the constructor's parameter order. Swapping two
                                                                                                                            // views of the same type still compiles but binds
                                                                                                                            // them to the wrong fields.
                                                                                                                            this.binding = new UpgradePackageBinding(root, imageButton, progressBar, relativeLayout3, relativeLayout4, recyclerView, textView, textView3, textView4, textView5, textView9, textView10, textView11, findRequiredView2, findRequiredView3);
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
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns i2 into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
                .getResourceName(i2)));
    }

    /**
     * Order matters. The view models must exist before listeners and observers use them, and the
     * request is issued before the observers register. LiveData still hands a value set in between
     * to each observer once it becomes active.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider returns any instance already stored for this fragment and class, so
        // the new factory and repository only take effect on the first creation.
        getPackageDetailsSlugViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)))
                .get(SlugViewModel.class);
        deletePackageViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)))
                .get(DeletePackageFromCartViewModel.class);
        createCartViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)))
                .get(CreateCartViewModel.class);


        // Each listener gets this fragment and an integer, and the class receiving them decides
        // what to do with the integer.
        binding.backButton.setOnClickListener(new ActionClickListener2(this, 1));
        binding.submitButton.setOnClickListener(new ClickDispatcher2(this, 24));
        binding.cartButton.setOnClickListener(new ActionClickListener3(this, 4));
        // Without an upgradePackage, no request is made, but the observers below are still
        // registered.
        if (upgradePackage != null) {
            app.model.PackageDataSlugUpgrade upgrade = upgradePackage.getUpgrade();
            app.model.PackageDataSlugAddon addon;
            String slug;
            // A missing upgrade, addon or slug gives an empty slug, and that empty slug is still
            // sent.
            if (upgrade == null || (addon = upgrade.getAddon()) == null || (slug = addon.getSlug()) == null) {
                slug = "";
            }
            // Offline, nothing is requested, and nothing here retries later.
            if (isAdded() && getContext() != null && AppUtils.isOnline(requireContext())) {
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                CityInfo cityInfo = sharedPreferences.getCityInfo();
                String cityName;
                // With no saved city or no city name, a fixed default city is sent instead.
                if (cityInfo == null || (cityName = cityInfo.getName()) == null) {
                    cityName = "Noida";
                }
                if (getPackageDetailsSlugViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getPackageDetailsSlugViewModel");
                    throw null;
                }
                //api call
                getPackageDetailsSlugViewModel.loadBySlug(slug, cityName);
            }
        }


        //observer
        if (getPackageDetailsSlugViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getPackageDetailsSlugViewModel");
            throw null;
        }
        // Observers use the view lifecycle owner, so they stop receiving when the view is
        // destroyed. A recreated view registers fresh ones without stacking duplicates.
        getPackageDetailsSlugViewModel.slugResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 24));
        if (deletePackageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deletePackageViewModel");
            throw null;
        }
        deletePackageViewModel.deletePackageLiveData.observe(getViewLifecycleOwner(), new app.apiobservers.ResponseObserver(this, 22));
        if (createCartViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createCartViewModel");
            throw null;
        }
        createCartViewModel.cartResult.observe(getViewLifecycleOwner(), new ResponseObserver(this, 23));

        // Logged on each view creation, including when the view is rebuilt after returning from
        // the back stack.
        AppUtils.logScreenView(requireContext(), "rcl_upgrade_package_view", "UpgradePackageFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The guard normally holds during onCreate, since the fragment is already attached. If it
        // fails, sharedPreferences stays null and onViewCreated throws once a request is due.
        super.onCreate(savedInstanceState);
        if (isAdded() && getContext() != null) {
            sharedPreferences = new SharedPreferenceHelper(requireContext());
        }
    }

    /*
    sets binding=null
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The destroyed hierarchy is no longer reachable through this fragment, and any callback
        // that reads binding after this point finds null.
        binding = null;
    }



}
