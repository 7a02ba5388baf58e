/*
 * Bottom sheet that lists cities, fetches them from the API and reports the chosen one to an
 * optional listener. onCreateView binds every required child view into a ShimmerStateBinding, and
 * onViewCreated relies on that binding. It builds the view model, wires the adapter to the cities
 * list, then either launches the city fetch with the stored session token or shows a no-internet
 * snackbar. Results reach the sheet through an observer on the view model's result data. A picked
 * city flows through selectCity, which forwards it and dismisses the sheet.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CityAdapter;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ResponseObserver;
import app.base.BaseBottomSheetFragment;
import app.binding.ShimmerStateBinding;
import app.listener.CityPickListener;
import kotlin.jvm.internal.Intrinsics;
import city.CityInfo;
import app.clicks.PartnerClickListener;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.model.OtpVerifyUserResponse;
import app.viewmodel.CityViewModel;
import app.viewmodel.GetCitiesJob;
import app.viewmodel.ViewModelFactory;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CityBottomSheetFragment extends BaseBottomSheetFragment implements CityPickListener {
    public static final int CLASS_INIT;
    /**
     * Non-null only between a successful onCreateView and onDestroyView; every later use goes
     * through checkNotNull, so touching it outside that window throws.
     */
    public ShimmerStateBinding binding;
    public CityViewModel cityViewModel;
    public SharedPreferenceHelper sharedPreference;
    public CityAdapter cityListAdapter;
    /**
     * Receives each picked city from selectCity; when left null, a pick only dismisses the sheet.
     */
    public CityPickListener listener;
    /**
     * This same list instance is handed to CityAdapter in onViewCreated, so the adapter reads
     * whatever this list holds; it starts empty.
     */
    public ArrayList<CityInfo> cities = new ArrayList<>();

    static {
        CLASS_INIT = 0;
    }

    /**
     * Inflates the sheet layout and looks up each required child in a fixed order. The first
     * lookup that returns null stops the chain and falls through to the exception at the end, so a
     * layout missing any of these ids fails at once instead of yielding a binding with null views.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_city_bottom_sheet, container, false);
        // Tracks the id of the view being looked up, for the error message below
        int missingId = R.id.act_et_city;
        AppCompatAutoCompleteTextView actEtCity = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView,
                R.id.act_et_city);
        if (actEtCity != null) {
            missingId = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back_button);
            if (backButton != null) {
                missingId = R.id.city_list_Layout;
                RecyclerView cityList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.city_list_Layout);
                if (cityList != null) {
                    missingId = R.id.cl_city_layout;
                    ConstraintLayout clCityLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                            R.id.cl_city_layout);
                    if (clCityLayout != null) {
                        missingId = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                R.id.constraintLayout);
                        if (constraintLayout != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                    R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.rl_back;
                                RelativeLayout rlBack = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                                        R.id.rl_back);
                                if (rlBack != null) {
                                    // The root view must be a RelativeLayout for this cast; it is
                                    // passed to the binding twice, as its root and as a second
                                    // view argument.
                                    RelativeLayout root = (RelativeLayout) rootView;
                                    missingId = R.id.textView_noAdd;
                                    TextView textViewNoAdd = (TextView) ViewBindings.findChildViewById(rootView,
                                            R.id.textView_noAdd);
                                    if (textViewNoAdd != null) {
                                        missingId = R.id.tv_city_name;
                                        AppCompatTextView tvCityName = (AppCompatTextView) ViewBindings.findChildViewById(
                                                rootView, R.id.tv_city_name);
                                        if (tvCityName != null) {
                                            missingId = R.id.tv_label_city;
                                            TextView tvLabelCity = (TextView) ViewBindings.findChildViewById(rootView,
                                                    R.id.tv_label_city);
                                            if (tvLabelCity != null) {
                                                missingId = R.id.view;
                                                View divider = ViewBindings.findChildViewById(rootView, R.id.view);
                                                if (divider != null) {
                                                    binding = new ShimmerStateBinding(root, actEtCity, backButton,
                                                            cityList, clCityLayout, constraintLayout, progressBar,
                                                            rlBack, root, textViewNoAdd, tvCityName, tvLabelCity,
                                                            divider);
                                                    // The single-branch switch returns the inflated root
                                                    // as soon as the binding is stored.
                                                    switch (0) {
                                                        default:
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
        // missingId holds the last id tried, so the message names the first absent view; for
        // example, a layout without back_button ends the message with that id's resource name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Steps run in order: the preference helper and view model are created before the fetch branch
     * reads them, and the adapter is set on the list before the result observer is registered at
     * the end.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            sharedPreference = new SharedPreferenceHelper(context);
        }
        ApiService service = MainApi.mainService;
        ApiRepositoryImpl repository = new ApiRepositoryImpl(service);
        ViewModelFactory factory = new ViewModelFactory(repository);
        // ViewModelProvider scoped to this fragment returns the existing CityViewModel for this
        // owner if one is already stored, so the factory is used only on first creation.
        this.cityViewModel = new ViewModelProvider(this, factory).get(CityViewModel.class);
        if (isAdded() && getContext() != null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ArrayList<CityInfo> cities = this.cities;
            this.cityListAdapter = new CityAdapter(context, cities, this);
            ShimmerStateBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            RecyclerView cityList = (RecyclerView) binding.cityListLayout;
            // Fixed size lets the list skip relayout of itself when its adapter contents change.
            cityList.setHasFixedSize(true);
            CityAdapter cityListAdapter = this.cityListAdapter;
            // Always non-null right after the assignment above; the check mirrors Kotlin's
            // lateinit guard.
            if (cityListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityListAdapter");
                throw null;
            }
            cityList.setAdapter(cityListAdapter);
        }
        // Unlike the guarded blocks around it, this requireContext throws if the fragment is not
        // attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AppUtils.logScreenView(context, "rcl_city_bottom_view", "CityBottomSheetFragment");
        if (isAdded() && getContext() != null) {
            // The fetch starts only with connectivity; offline, the user sees a no-internet
            // snackbar on the parent view, no request is made and the list stays empty.
            if (AppUtils.isConnected(requireContext())) {
                SharedPreferenceHelper preferences = sharedPreference;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                OtpVerifyUserResponse session = preferences.getUserSession();
                // The header value is "Token " followed by the stored session token; for example,
                // a token abc123 gives "Token abc123".
                String token = Intrinsics.stringPlus("Token ", session == null ? null : session.getToken());
                CityViewModel viewModel = this.cityViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(token, "token");
                // The coroutine runs in the view model's scope with the header and the fixed "web"
                // argument, so it is tied to the view model rather than to this sheet's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetCitiesJob(viewModel, token, "web", null));
            } else {
                ShimmerStateBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                RelativeLayout parentView = (RelativeLayout) binding.rlCityParentView;
                Intrinsics.checkNotNullExpressionValue(parentView, "binding!!.rlCityParentView");
                String message = getString(R.string.no_internet);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet)");
                AppUtils.showSnackbar(parentView, message);
            }
        }
        CityViewModel viewModel = this.cityViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
            throw null;
        }
        // The observer is bound to the view lifecycle, so it stops receiving updates after
        // onDestroyView; it gets this sheet and the code 8.
        viewModel.result.observe(getViewLifecycleOwner(), new ResponseObserver(this, 8));
        ShimmerStateBinding cityBinding = binding;
        Intrinsics.checkNotNull(cityBinding);
        ((AppCompatAutoCompleteTextView) cityBinding.actEtCity).setOnItemClickListener(
                new AutoSuggestItemClickListener(this, 1));
        ShimmerStateBinding buttonBinding = binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((ImageButton) buttonBinding.backButton).setOnClickListener(new PartnerClickListener(this, 13));
    }

    @Override
    public final int getBackgroundColor() {
        // -65536 is 0xFFFF0000 as an ARGB int, which is opaque red.
        return -65536;
    }

    /**
     * Forwards the pick first, then dismisses only when a dialog exists and is showing, so a pick
     * while the sheet is hidden leaves it as is.
     */
    @Override
    public final void selectCity(CityInfo city) {
        Intrinsics.checkNotNullParameter(city, "city");
        CityPickListener listener = this.listener;
        if (listener != null) {
            listener.onCityPicked(city);
        }
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding after super drops the view references; any later binding use hits
        // checkNotNull and throws instead of touching stale views.
        super.onDestroyView();
        binding = null;
    }

    /**
     * Required by CityPickListener; this sheet handles picks in selectCity, so its own
     * onCityPicked only checks the argument.
     */
    @Override
    public final void onCityPicked(CityInfo city) {
        Intrinsics.checkNotNullParameter(city, "city");
    }

    @Override
    public final float getCornerRadius() {
        // getDimension returns the resource already converted to pixels, as a float.
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public final int getSheetHeight() {
        // A fixed height of 1200 is returned whatever the screen size.
        return 1200;
    }
}
