/*
 * Shows the user's saved addresses in a list and keeps it in step with the server through two
 * ViewModels: one loads the list and one deletes entries. onCreateView binds the layout by hand.
 * onViewCreated then builds the preference helper, ViewModels, adapter, observers and click
 * listeners, and onResume starts a fetch each time the screen returns. The adapter is given this
 * fragment as its AddressClickListener, and ActionListener confirmations arrive in
 * onActionConfirmed. A delete edits the local list at once and sends the request, while an add or
 * update empties the list and refetches. Every request first checks the network and carries a
 * header built from the stored user token.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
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
import androidx.activity.ViewInflater;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AddressAdapter2;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ObserverDispatcher;
import app.apiobservers.ResponseObserver;
import app.activity.ClickDispatcher;
import app.activity.ClickDispatcher2;
import app.activity.ClickListener;
import app.binding.ButtonItemBinding;
import app.binding.RecentShimmerBinding;
import common.BundleFactory;
import header.IncludeHeaderBinding;
import app.listener.ActionListener;
import app.listener.AddressClickListener;
import app.model.AddressResults;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import request.DeleteAddressRequest;
import app.util.AppUtils;
import app.viewmodel.AddressViewModel;
import app.viewmodel.DeleteAddressViewModel;
import app.viewmodel.GetAddressContinuation;
import app.viewmodel.ViewModelFactory;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * A fragment to manage user addresses.
 * Uses ViewModels for data management.
 */
public final class AddressFragment extends BaseHiltFragment implements AddressClickListener, ActionListener {

    // Constants
    public static final int DEFAULT_POSITION = 0;

    // UI Components
    public RecentShimmerBinding binding;
    
    // Data
    public ArrayList<AddressResults> addresses = new ArrayList<>();
    /**
     * Address picked by the last onDeleteAddress call; onActionConfirmed reuses its id when it
     * sends a delete.
     */
    public AddressResults selectedAddress;
    /**
     * Index of that address in addresses; onActionConfirmed removes the entry at this index, so
     * before any selection it holds DEFAULT_POSITION (0).
     */
    public int selectedPosition = DEFAULT_POSITION;
    
    // ViewModels
    public AddressViewModel addressViewModel;
    /**
     * Separate ViewModel for delete calls; onViewCreated observes its result LiveData with the
     * view lifecycle.
     */
    public DeleteAddressViewModel deleteAddressViewModel;
    
    // Adapters and Helpers
    public AddressAdapter2 addressAdapter;
    /**
     * Created in onViewCreated only while the fragment is attached; fetchAddresses,
     * onDeleteAddress and onActionConfirmed read the user token from it, so they rely on that
     * setup having run.
     */
    public SharedPreferenceHelper sharedPreference;
    
    /**
     * Initializes the fragment and handles back button press.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment is started and is removed when the fragment is destroyed.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.addCallback(
                        this, 
                        new OnBackPressedCallback(true) {
                            @Override 
                            public final void handleOnBackPressed() {
                                // Disabling itself first lets the following onBackPressed call
                                // reach the next enabled callback or the activity's default
                                // handling, instead of landing back in this handler again.
                                setEnabled(false);
                                if (getActivity() != null) {
                                    requireActivity().onBackPressed();
                                }
                            }
                        }
                );
            }
        }
    }

    /**
     * Creates the fragment's view hierarchy.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, 
                            ViewGroup container, 
                            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view; the root must be a LinearLayout or the cast below throws
        // ClassCastException.
        View view = inflater.inflate(R.layout.fragment_address, container, false);
        LinearLayout layout = (LinearLayout) view;
        // i always holds the ID being looked up, so when a lookup returns null the exception after
        // the chain names that view. For example, a missing rv_address_list leaves i at
        // R.id.rv_address_list, and the message ends with its resource name.
        int i = R.id.addressScrollView;
        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.addressScrollView);
        if (scrollView != null) {
            i = R.id.btn_add_address;
            View addAddressView = ViewBindings.findChildViewById(view, R.id.btn_add_address);
            if (addAddressView != null) {
                ButtonItemBinding addAddressBinding = ButtonItemBinding.bind(addAddressView);
                i = R.id.btn_edit;
                View editView = ViewBindings.findChildViewById(view, R.id.btn_edit);
                if (editView != null) {
                    ButtonItemBinding editBinding = ButtonItemBinding.bind(editView);
                    i = R.id.include_header;
                    View headerView = ViewBindings.findChildViewById(view, R.id.include_header);
                    if (headerView != null) {
                        IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(headerView);
                        i = R.id.iv_no_address;
                        // iv_no_address, and later tv_empty_address and tv_saved_address, are only
                        // checked for presence and are not stored in the binding.
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_no_address) != null) {
                            i = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                i = R.id.rl_no_data;
                                RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                        R.id.rl_no_data);
                                if (noDataLayout != null) {
                                    i = R.id.rv_address_list;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                            R.id.rv_address_list);
                                    if (recyclerView != null) {
                                        i = R.id.shimmer_view_container;
                                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                                R.id.shimmer_view_container);
                                        if (shimmerLayout != null) {
                                            i = R.id.tv_empty_address;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_empty_address)
                                                    != null) {
                                                i = R.id.tv_saved_address;
                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tv_saved_address) != null) {
                                                    // Reached only when every required view exists;
                                                    // binding stays set until onDestroyView clears it.
                                                    binding = new RecentShimmerBinding(layout, layout, scrollView,
                                                            addAddressBinding, editBinding, headerBinding, progressBar,
                                                            noDataLayout, recyclerView, shimmerLayout);
                                                    return layout;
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
        // Reached only after a failed lookup; getResourceName turns the ID kept in i into a
        // readable name for the error.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Initializes the fragment's UI components and ViewModels after the view is created.
     * Sets up address list, click listeners, and UI state for the address fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Initialize SharedPreferenceHelper
        if (isAdded() && getContext() != null) {
            Context context = requireContext();
            sharedPreference = new SharedPreferenceHelper(context);
        }

        // Initialize UI components
        ((TextView) binding.emptyState.titleText).setText("Address Book");

        // Initialize ViewModels
        ApiService apiService = MainApi.mainService;
        // Each ViewModel gets its own repository and factory over the same ApiService.
        ApiRepositoryImpl apiRepository = new ApiRepositoryImpl(apiService);
        ViewModelFactory factory1 = new ViewModelFactory(apiRepository);
        // A ViewModelProvider scoped to this fragment returns an already-created AddressViewModel
        // when one exists, for example after the view is recreated; in that case the factory built
        // here goes unused.
        addressViewModel = new ViewModelProvider(this, factory1).get(AddressViewModel.class);

        ApiRepositoryImpl apiRepository1 = new ApiRepositoryImpl(apiService);
        ViewModelFactory factory2 = new ViewModelFactory(apiRepository1);
        deleteAddressViewModel = new ViewModelProvider(this, factory2).get(DeleteAddressViewModel.class);

        // Track screen view
        Context context = requireContext();
        // Runs on every view creation, so coming back from the back stack reports the screen
        // again.
        AppUtils.trackScreen(context, "rcl_address_fragment_view", "AddressFragment");
        
        
        
        // Label both add-address buttons
        binding.secondList.buttonText.setText("+ " + getString(R.string.add_new_address));
        
        // Both add-address buttons use the ButtonItemBinding layout, so each gets the same label,
        // text color and outlined background.
        binding.firstList.buttonText.setText("+ " + getString(R.string.add_new_address));
        
        // Style both buttons
        binding.secondList.buttonText.setTextColor(
                getResources().getColor(R.color.blue_cancel, null));
        binding.secondList.buttonLayout.setBackground(
                getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
        binding.firstList.buttonText.setTextColor(
                getResources().getColor(R.color.blue_cancel, null));
        binding.firstList.buttonLayout.setBackground(
                getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
        
        // Initialize address adapter
        if (isAdded() && getContext() != null) {
            AddressAdapter2 addressAdapter2;
            Context context1 = requireContext();
            // The adapter receives the addresses list and this fragment as its callback target.
            // Each later remove or clear on addresses is followed by notifyDataSetChanged so the
            // RecyclerView redraws.
            addressAdapter2 = new AddressAdapter2(context1, addresses, this);
            addressAdapter = addressAdapter2;
            final RecyclerView recyclerView = binding.recyclerView;
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip measuring itself again on updates.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(addressAdapter);
        }
        
        // Observe ViewModels
        addressViewModel.addressResponse.observe(getViewLifecycleOwner(), new ResponseObserver(this, 6));
        
        // Both observers use the view lifecycle owner, so they stop with the destroyed view and
        // are registered afresh with the next one instead of piling up.
        deleteAddressViewModel.getResult().observe(getViewLifecycleOwner(),new ObserverDispatcher(this, 6));
        
        // Set up click listeners
        binding.emptyState.backButton.setOnClickListener(new ClickDispatcher(this, 8));
        
        // Set up add new address button click listeners
        binding.secondList.buttonLayout.setOnClickListener(new ClickListener(this, 8));
        binding.firstList.buttonLayout.setOnClickListener(new ClickDispatcher2(this, 4));
    }

    /**
     * Handles delete address event.
     * 
     * @param position The position of the address to delete
     * @param address The address to delete
     */
    @Override
    public final void onDeleteAddress(int position, AddressResults address) {
        // Skips callbacks that arrive after the fragment is detached, when requireContext would
        // throw.
        if (!isAdded() || getContext() == null) {
            return;
        }
        
        // When offline nothing changes: the list keeps the address and only a snackbar is shown.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // The selection is stored so onActionConfirmed can act on the same address and index.
            selectedAddress = address;
            selectedPosition = position;
            
            OtpVerifyUserResponse userResponse = sharedPreference.getUserResponse();
            // The header is the literal prefix plus the stored token; for example, token abc123
            // gives "Token abc123".
            String token = "Token " + (userResponse != null ? userResponse.getToken() : null);
            DeleteAddressRequest deleteRequest = new DeleteAddressRequest(false);
            
            // The id goes through String.valueOf, so an id of 42 is sent as "42".
            deleteAddressViewModel.deleteAddress(
                    token, 
                    String.valueOf(selectedAddress != null ? selectedAddress.getId() : null),
                    deleteRequest
            );
            
            // List.remove(Object) drops the first element equal to address and leaves the list
            // unchanged if none matches. The local removal happens right after the request is
            // sent, without waiting for its result.
            addresses.remove(address);
            addressAdapter.notifyDataSetChanged();
            
            // Log the delete click to Firebase.
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "rcl_address_fragment_view");
            Context context = requireContext();
            AppUtils.logEvent(context, "rcl_delete_address_click", bundle);

            // Log the delete click to the tracker, if one is set.
            Properties params = new Properties();
            params.addAttribute("screen_name", "rcl_address_fragment_view");

            Context context1 = requireContext();
            // The tracker event is sent only when a default SDK instance exists; otherwise the
            // Firebase event above is the only record of the click.
            SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
            if (tracker != null) {
                ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, context1, "rcl_delete_address_click", params);
            }
        } else {
            AppUtils.showSnackbar(
                    binding.addressParentView, 
                    getString(R.string.no_internet)
            );
        }
    }

    /**
     * Handles edit address event.
     * 
     * @param addressResults The address to edit
     */
    @Override
    public final void onEditAddress(AddressResults addressResults) {
        // Log the edit click to Firebase.
        Bundle bundle = BundleFactory.bundleOf(
                "screen_name", "rcl_address_fragment_view"
        );
        // Logged directly through FirebaseAnalytics, with the same screen_name parameter that
        // onDeleteAddress uses.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "rcl_edit_address_click", bundle
        );

        // Log the edit click to the tracker, if one is set.
        Properties params = new Properties();
        params.addAttribute("screen_name", "rcl_address_fragment_view");

        Context context1 = requireContext();
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (tracker != null) {
            ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, context1, "rcl_edit_address_click", params);
        }

        AddressBottomSheetFragment addressBottomSheetFragment =
                new AddressBottomSheetFragment();
        // The sheet gets this fragment as its listener together with the chosen address, so it can
        // call back into this fragment.
        addressBottomSheetFragment.configure(this, addressResults, true, false, false);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        if (fragmentManager != null) {
            // Shown on the activity's fragment manager under a fixed tag.
            addressBottomSheetFragment.show(
                    fragmentManager, "AddressBottomSheetFragment"
            );
        }
    }

    /**
     * Fetches the list of user addresses from the API.
     */
    public final void fetchAddresses() {
        if (!isAdded() || getContext() == null) {
            return;
        }
        
        if (AppUtils.isNetworkAvailable(requireContext())) {
            OtpVerifyUserResponse userResponse = sharedPreference.getUserResponse();
            String token = "Token " + (userResponse != null ? userResponse.getToken() : null);
            // The request runs as a coroutine in the ViewModel's own scope. It therefore outlives
            // a view recreation and is cancelled only when the ViewModel is cleared. The
            // continuation receives the ViewModel and the header.
            BuildersKt.launch(ViewModelKt.getViewModelScope(addressViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new GetAddressContinuation(addressViewModel, token, null));
        } else {
            // When offline, the current list stays as it is and only a snackbar is shown.
            AppUtils.showSnackbar(
                    binding.addressParentView, 
                    getString(R.string.no_internet)
            );
        }
    }

    /**
     * Refreshes the address list when a fragment resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Fetching here reloads the list every time the screen returns to the foreground,
        // including the first display. By then onViewCreated has set up sharedPreference and the
        // ViewModels.
        fetchAddresses();
    }

    /**
     * Cleans up resources when the view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops references to the old view tree while the fragment instance may live on, for
        // example on the back stack; binding is valid only between onCreateView and this call.
        binding = null;
    }

    /**
     * Handles new address added event.
     * 
     * @param results The newly added address
     */
    @Override
    public final void onAddressAdded(AddressResults results) {
        // The given address is not inserted; instead the list is emptied and redrawn, then a fresh
        // fetch starts.
        addresses.clear();
        addressAdapter.notifyDataSetChanged();
        fetchAddresses();
    }

    /**
     * Handles address updated event.
     * 
     * @param results The updated address
     */
    @Override
    public final void onAddressUpdated(AddressResults results) {
        // Same reset-and-refetch as onAddressAdded; the updated address itself is not applied to
        // the list.
        addresses.clear();
        addressAdapter.notifyDataSetChanged();
        fetchAddresses();
    }

    /**
     * Handles address deletion confirmation.
     * 
     * @param purpose The purpose of the action
     */
    @Override
    public final void onActionConfirmed(String purpose) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        
        // Acts only when attached and online. When attached but offline it shows a styled
        // snackbar, and when detached it does nothing.
        if (isAdded() && getContext() != null && AppUtils.isNetworkAvailable(requireContext())) {
            // Any purpose other than "DeleteAddress" is ignored.
            if (Intrinsics.areEqual(purpose, "DeleteAddress")) {
                OtpVerifyUserResponse userResponse = sharedPreference.getUserResponse();
                String token = "Token " + (userResponse != null ? userResponse.getToken() : null);
                DeleteAddressRequest deleteRequest = new DeleteAddressRequest(false);
                
                deleteAddressViewModel.deleteAddress(
                        token, 
                        String.valueOf(selectedAddress != null ? selectedAddress.getId() : null),
                        deleteRequest
                );
                
                // List.remove(int) removes by index, not by value as in onDeleteAddress. For
                // example, selectedPosition 2 on a four-item list drops the third entry and shifts
                // the last one to index 2.
                addresses.remove(selectedPosition);
                addressAdapter.notifyDataSetChanged();
            }
        } else if (isAdded() && getContext() != null) {
            LinearLayout parentView = binding.addressParentView;
            String message = getString(R.string.no_internet);
            try {
                // Snackbar.make throws IllegalArgumentException when it finds no suitable parent
                // view, and parseColor throws it for an unparseable string. Both cases are caught,
                // so the message is skipped and the fragment keeps running.
                Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(Color.parseColor("#0E3F6C"));
                int parseColor = Color.parseColor("#FFFFFF");
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(parseColor);
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(3);
                // The minimum height is in pixels.
                snackbar.getView().setMinimumHeight(100);
                snackbar.show();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
