/*
 * Shows the user's redcash wallet, with balance, summary and a list of entries, using a view
 * binding assembled by hand in onCreateView. onViewCreated wires three view models, each with its
 * own repository over the shared API service. It then decides from the cached profile whether to
 * load anything and, when online, starts the wallet, summary and first-page detail requests with a
 * token from the stored login. Results come back through LiveData observers tied to the view
 * lifecycle, and a scroll listener is attached to the list. A back-press callback registered in
 * onCreate hands the press back to the activity, and onDestroyView drops the binding.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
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

import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.api.MainApi;
import app.apiobservers.ObserverDispatcher;
import app.apiobservers.ResponseObserver;
import app.binding.PackageListBinding;
import header.IncludeHeaderBinding;
import app.model.OtpVerifyUserResponse;
import app.model.ProfileData;
import app.model.RedCashDetailsResults;
import app.observers.LiveDataObserver;
import app.prefs.SharedPreferenceHelper;
import app.util.AnalyticsUtils;
import app.viewmodel.CartViewModel;
import app.viewmodel.GetRedCashContinuation;
import app.viewmodel.RedCashDetailsViewModel;
import app.viewmodel.RedCashSummaryCoroutine;
import app.viewmodel.StoreViewModel;
import app.viewmodel.ViewModelFactory;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RedCashFragment extends InjectableFragment3 {
    public RedCashDetailsViewModel redCashDetailsViewModel;
    /**
     * A CartViewModel instance used here to run the redcash summary request and publish its
     * result.
     */
    public CartViewModel redCashSummeryViewModel;
    /**
     * A StoreViewModel instance that runs the main redcash request through GetRedCashContinuation.
     */
    public StoreViewModel redCashViewModel;
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    public PackageListBinding binding;
    public int selectedIndex;
    public boolean isRefreshing;
    public boolean isLoaded;

    public ArrayList<RedCashDetailsResults> redCashEntries = new ArrayList<>();
    public SharedPreferenceHelper sharedPreference;
    /**
     * Starts at 1, the same page the first details load in onViewCreated requests.
     */
    public int page = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_red_cash, container, false);
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // exception at the end names that view. If ll_redcash_earn is absent, the nesting stops
        // there with missingId still R.id.ll_redcash_earn.
        int missingId = R.id.cl_redcash_data;
        ConstraintLayout clRedcashData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_redcash_data);
        if (clRedcashData != null) {
            missingId = R.id.ic_redcash_coin;
            ImageView icRedcashCoin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_redcash_coin);
            if (icRedcashCoin != null) {
                missingId = R.id.include_header;
                View headerView = ViewBindings.findChildViewById(rootView, R.id.include_header);
                if (headerView != null) {
                    // The header is a nested include, so it is bound through its own binding class
                    // rather than looked up view by view.
                    IncludeHeaderBinding includeHeader = IncludeHeaderBinding.bind(headerView);
                    missingId = R.id.ll_redcash_description;
                    LinearLayout llRedcashDescription = (LinearLayout) ViewBindings.findChildViewById(rootView,
                            R.id.ll_redcash_description);
                    if (llRedcashDescription != null) {
                        missingId = R.id.ll_redcash_details;
                        LinearLayout llRedcashDetails = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                R.id.ll_redcash_details);
                        if (llRedcashDetails != null) {
                            missingId = R.id.ll_redcash_earn;
                            LinearLayout llRedcashEarn = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                    R.id.ll_redcash_earn);
                            if (llRedcashEarn != null) {
                                missingId = R.id.ll_redcash_spent;
                                LinearLayout llRedcashSpent = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                        R.id.ll_redcash_spent);
                                if (llRedcashSpent != null) {
                                    missingId = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                            R.id.progressBar);
                                    if (progressBar != null) {
                                        // The root must be a RelativeLayout or this cast throws
                                        // ClassCastException. It is passed to the binding twice,
                                        // once as the root and once as a named child.
                                        RelativeLayout rootLayout = (RelativeLayout) rootView;
                                        missingId = R.id.rv_red_cash;
                                        RecyclerView rvRedCash = (RecyclerView) ViewBindings.findChildViewById(rootView,
                                                R.id.rv_red_cash);
                                        if (rvRedCash != null) {
                                            missingId = R.id.table_heading_layout;
                                            LinearLayout tableHeadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                    R.id.table_heading_layout);
                                            if (tableHeadingLayout != null) {
                                                missingId = R.id.tv_balance;
                                                TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView,
                                                        R.id.tv_balance);
                                                if (tvBalance != null) {
                                                    missingId = R.id.tv_redcash_benefits;
                                                    TextView tvRedcashBenefits = (TextView) ViewBindings.findChildViewById(rootView,
                                                            R.id.tv_redcash_benefits);
                                                    if (tvRedcashBenefits != null) {
                                                        missingId = R.id.tv_redcash_earn;
                                                        TextView tvRedcashEarn = (TextView) ViewBindings.findChildViewById(rootView,
                                                                R.id.tv_redcash_earn);
                                                        if (tvRedcashEarn != null) {
                                                            missingId = R.id.tv_redcash_spent;
                                                            TextView tvRedcashSpent = (TextView) ViewBindings.findChildViewById(rootView,
                                                                    R.id.tv_redcash_spent);
                                                            if (tvRedcashSpent != null) {
                                                                missingId = R.id.view_redcash;
                                                                View viewRedcash = ViewBindings.findChildViewById(rootView,
                                                                        R.id.view_redcash);
                                                                if (viewRedcash != null) {
                                                                    // The binding is built only after every required
                                                                    // view was found.
                                                                    this.binding = new PackageListBinding(rootLayout,
                                                                            clRedcashData, icRedcashCoin, includeHeader,
                                                                            llRedcashDescription, llRedcashDetails,
                                                                            llRedcashEarn, llRedcashSpent, progressBar,
                                                                            rootLayout, rvRedCash, tableHeadingLayout,
                                                                            tvBalance, tvRedcashBenefits, tvRedcashEarn,
                                                                            tvRedcashSpent, viewRedcash);
                                                                    return rootLayout;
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
        // Reached only when some lookup failed. getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preference helper supplies the cached profile and login token read further down.
        if (this.getContext() != null) {
            Context context = this.requireContext();
            this.sharedPreference = new SharedPreferenceHelper(context);
        }
        PackageListBinding headerBinding = this.binding;
        ((TextView) ((IncludeHeaderBinding) headerBinding.includeHeader).title).setText("Redcash");
        // All three view models share the one service, but each gets its own repository and
        // factory. ViewModelProvider scoped to this fragment returns an existing instance when one
        // is stored, so a factory only creates a view model the first time.
        ApiService redcliffeService = MainApi.mainService;
        ApiRepositoryImpl repository = new ApiRepositoryImpl(redcliffeService);
        ViewModelFactory factory = new ViewModelFactory(repository);
        this.redCashViewModel = new ViewModelProvider(this, factory).get(StoreViewModel.class);
        ApiRepositoryImpl repository1 = new ApiRepositoryImpl(redcliffeService);
        ViewModelFactory factory1 = new ViewModelFactory(repository1);
        this.redCashSummeryViewModel = new ViewModelProvider(this, factory1).get(CartViewModel.class);
        ApiRepositoryImpl repository2 = new ApiRepositoryImpl(redcliffeService);
        ViewModelFactory factory2 = new ViewModelFactory(repository2);
        this.redCashDetailsViewModel = new ViewModelProvider(this, factory2).get(RedCashDetailsViewModel.class);
        Context context = this.requireContext();
        AnalyticsUtils.logScreenView(context, "rcl_redcash_view", "RedCashFragment");
        // A labeled block: break loadData skips the loading steps but still falls through to the
        // observer and listener setup below.
        loadData: {
            // Nothing is requested when the fragment is detached. When it is attached but offline,
            // a snackbar is shown instead.
            if (this.isAdded() && this.getContext() != null) {
                if (AnalyticsUtils.isNetworkAvailable(this.requireContext())) {
                    ProfileData profileData = this.sharedPreference.getProfileData();
                    Integer redcash;
                    int redcashCount;
                    // A missing profile or a null redcash value counts as 0.
                    if (profileData != null && (redcash = profileData.getRedcash()) != null) {
                        redcashCount = redcash;
                    } else {
                        redcashCount = 0;
                    }

                    // A positive redcash balance loads straight away; otherwise the booking count
                    // decides. With redcash null and 2 bookings, redcashCount is 0 and
                    // bookingCount is 2, so the requests still run.
                    if (redcashCount <= 0) {
                        ProfileData profileData1 = this.sharedPreference.getProfileData();
                        Integer bookings;
                        int bookingCount;
                        if (profileData1 != null && (bookings = profileData1.getBookingCount()) != null) {
                            bookingCount = bookings;
                        } else {
                            bookingCount = 0;
                        }

                        // Without redcash and bookings only the empty state is shown and nothing is loaded
                        if (bookingCount <= 0) {
                            this.binding.emptyView.setVisibility(View.VISIBLE);
                            ((ConstraintLayout) this.binding.redCashDataLayout).setVisibility(View.GONE);
                            ((LinearLayout) this.binding.detailsLayout).setVisibility(View.GONE);
                            break loadData;
                        }
                    }

                    OtpVerifyUserResponse loginResponse = this.sharedPreference.getLoginResponse();
                    // The header value is "Token " followed by the stored login token.
                    String token = "Token " + (loginResponse == null ? null : loginResponse.getToken());
                    StoreViewModel redCashViewModel = this.redCashViewModel;
                    // Each launch runs in its own view model's scope and posts to that view
                    // model's LiveData, which is observed below.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(redCashViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetRedCashContinuation(redCashViewModel, token, null));
                    CartViewModel redCashSummeryViewModel = this.redCashSummeryViewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(redCashSummeryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RedCashSummaryCoroutine(redCashSummeryViewModel, token, null));
                    // Details start at page "1", matching the page field's initial value.
                    this.redCashDetailsViewModel.loadRedCashDetails(token, "1");
                    this.binding.emptyView.setVisibility(View.VISIBLE); // the screen's root: GONE hid the wallet it loads
                    ((ConstraintLayout) this.binding.redCashDataLayout).setVisibility(View.VISIBLE);
                    ((LinearLayout) this.binding.detailsLayout).setVisibility(View.VISIBLE);
                } else {
                    // Offline case: no request is made and the view visibilities stay as inflated.
                    RelativeLayout parentView = (RelativeLayout) this.binding.redcashParentView;
                    AnalyticsUtils.showSnackbar(parentView, "No Internet Connection");
                }
            }
        }

        // Observers are attached after the requests start. LiveData hands a new observer its
        // latest value, so a result posted before this line is still delivered. Using the view
        // lifecycle owner removes them when the view is destroyed, before binding is cleared.
        this.redCashViewModel.result.observe(this.getViewLifecycleOwner(), new ResponseObserver(this, 23));
        this.redCashSummeryViewModel.result.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 21));
        this.redCashDetailsViewModel.responseLiveData.observe(this.getViewLifecycleOwner(), new LiveDataObserver(this, 21));
        RecyclerView recyclerView = this.binding.rvRedCash;
        // The layout manager is read from the RecyclerView as it stands after inflation and is
        // handed to the scroll listener.
        RecyclerView.LayoutManager layoutManager = this.binding.rvRedCash.getLayoutManager();
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager));
        ImageView backButton = (ImageView) ((IncludeHeaderBinding) this.binding.includeHeader).backButton;
        backButton.setOnClickListener(new ActionClickListener3(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only when the fragment is attached to an activity. The callback is tied to
        // this fragment's lifecycle, so the dispatcher treats it as active only while the fragment
        // is started and removes it on destroy.
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Disabling first matters: activity.onBackPressed goes back through the
                        // dispatcher, and a still-enabled callback would receive the same press
                        // again and loop. After one press this callback stays disabled.
                        this.setEnabled(false);
                        ComponentActivity hostActivity = RedCashFragment.this.getActivity();
                        if (hostActivity != null) {
                            hostActivity.onBackPressed();
                        }
                    }
                };
                dispatcher.addCallback(this, callback);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views, because the fragment instance can outlive its view, for
        // example while on the back stack.
        this.binding = null;
    }
}
