/*
 * Collects a name, phone number and city in a dialog and submits them through a view model built
 * over MainApi.leadService. onCreateView binds the views and fails fast, naming the first one that
 * is missing. onViewCreated wires the city autocomplete to a fixed list of city names, attaches a
 * click handler to the send button and registers the result observer. onStart sets the dialog to
 * 96% of the screen width and prefills name and number from the saved profile. That prefill
 * depends on the sharedPreference that onViewCreated creates. onPause dismisses the dialog
 * whenever it is showing.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import java.util.List;
import java.util.Objects;

import app.adapter.AddressAutoCompleteAdapter2;
import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.api.ApiService;
import app.binding.FragmentMergeMemberBinding;
import app.activity.ClickDispatcher2;
import app.model.PackageDataSlug;
import app.apiobservers.ResponseObserver;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.CouponListViewModel;
import app.viewmodel.ViewModelFactory;

public final class GetInfoDialogFragment extends DialogFragment {
    public FragmentMergeMemberBinding binding;
    public CouponListViewModel getInfoLeadGenerateViewModel;
    public SharedPreferenceHelper sharedPreference;
    public PackageDataSlug requestData;

    /**
     * Fixed source of suggestions for the city field; onViewCreated hands this list to the
     * autocomplete adapter.
     */
    public final List<String> cityNames = AppUtils.toList("Agartala",
            "Agra", "Ahmedabad", "Ajmer",
            "Aligarh", "Allahabad", "Amritsar",
            "Amroha", "Ashok Nagar", "Aurangabad",
            "Badaun", "Bahadurgarh", "Bangalore",
            "Bareilly", "Bathinda", "Bhagalpur", "Bhilai",
            "Bhopal", "Bhubaneswar", "Bijnor",
            "Bikaner", "Bilaspur", "Bulandshehar",
            "Chandigarh", "Chennai", "Cuttack",
            "Darbhanga", "Dehradun", "Delhi",
            "Deoghar", "Dhanbad", "Faridabad",
            "Gandhinagar", "Ghaziabad", "Gopalgunj",
            "Gorakhpur", "Greater Noida", "Guntur",
            "Gurugram", "Guwahati", "Gwalior", "Hajipur",
            "Hamirpur", "Hapur", "Haridwar", "Hisar",
            "Hoshiarpur", "Howrah", "Hugli", "Hyderabad",
            "Indore", "Jabalpur", "Jaipur", "Jalandhar",
            "Jammu", "Jodhpur", "Kalyan Dombivli",
            "Kanpur", "Karnal", "Kharar", "Kolkata",
            "Kota", "Lucknow", "Ludhiana", "Madhepura",
            "Madurai", "Mandi", "Mathura", "Meerut",
            "Mohali", "Moradabad", "Motihari", "Mumbai",
            "Muzaffarnagar", "Muzaffarpur", "Mysore",
            "Nagpur", "Nashik", "Noida",
            "Panchkula", "Panipat", "Patiala",
            "Patna", "Pune", "Purnia", "Rajkot", "Ranchi",
            "Rewa", "Rohtak", "Roorkee", "Saharanpur",
            "Salem", "Samastipur", "Sambhal",
            "Secunderabad", "Shajahanpur", "Shillong",
            "Sikar", "Sirsa", "Sitamarhi", "Sonipat",
            "Srinagar", "Surat", "Tarn Taran",
            "Udaipur", "Ujjain", "Vadodara", "Varanasi",
            "Vasai Virar", "Vidiisha", "Vijayawada",
            "Visakhapatnam", "Yamuna Nagar");


    public GetInfoDialogFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_get_info, container, false);
        // Id of the view currently looked up, reported when it is missing
        int missingId = R.id.check_box_optin;
        // Uses the same pattern as every lookup below: missingId is updated before each call, so
        // the exception reports the first view that is absent.
        CheckBox checkBoxOptin = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box_optin);
        if (checkBoxOptin != null) {
            missingId = R.id.editTextCity;
            AutoCompleteTextView editTextCity = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.editTextCity);
            if (editTextCity != null) {
                missingId = R.id.editTextName;
                EditText editTextName = (EditText) ViewBindings.findChildViewById(view, R.id.editTextName);
                if (editTextName != null) {
                    missingId = R.id.editTextNumber;
                    EditText editTextNumber = (EditText) ViewBindings.findChildViewById(view, R.id.editTextNumber);
                    if (editTextNumber != null) {
                        // The layout root must be a RelativeLayout. It is passed to the binding
                        // twice, once as its root and once as one of its view fields.
                        RelativeLayout root = (RelativeLayout) view;
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.rl_send_request_callback;
                            RelativeLayout rlSendRequestCallback = (RelativeLayout) ViewBindings.findChildViewById(view,
                                    R.id.rl_send_request_callback);
                            if (rlSendRequestCallback != null) {
                                binding = new FragmentMergeMemberBinding(root, checkBoxOptin, editTextCity,
                                        editTextName, editTextNumber, root, progressBar, rlSendRequestCallback);

                                // Attaches a touch listener to the root here, separate from the
                                // one onViewCreated later puts on the city field.
                                binding.getRoot().setOnTouchListener(new FieldTouchListener(this, 0));

                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // sharedPreference is set only while the fragment is attached, yet onStart reads it
        // without a check.
        if(isAdded() && (getContext() != null)) {
            sharedPreference = new SharedPreferenceHelper(requireContext());
        }

        AddressAutoCompleteAdapter2 addressAutoCompleteAdapter =
                new AddressAutoCompleteAdapter2(requireContext(),
                        cityNames);
        binding.editTextCity.setAdapter(addressAutoCompleteAdapter);
        binding.editTextCity.addTextChangedListener(new SearchTextWatcher(addressAutoCompleteAdapter));
        binding.editTextCity.setOnItemClickListener(new ItemClickListener());

        binding.editTextCity.setOnTouchListener(new FieldTouchListener(this, 1));

        binding.rlSendRequestCallback.setOnClickListener(new ClickDispatcher2(this, 9));

        // Uses the lead service instead of the main service, with its own repository and factory.
        // The view model is scoped to this dialog fragment.
        ApiService redcliffeService = MainApi.leadService;
        ApiRepositoryImpl apiRepository = new ApiRepositoryImpl(redcliffeService);
        ViewModelFactory viewModelFactory = new ViewModelFactory(apiRepository);
        getInfoLeadGenerateViewModel = new ViewModelProvider(this, viewModelFactory).get(CouponListViewModel.class);

        // Bound to the view's lifecycle owner, so updates stop when the dialog's view is
        // destroyed.
        getInfoLeadGenerateViewModel.result.observe(this.getViewLifecycleOwner(),
                new ResponseObserver(this, 13));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The width is 96% of the screen, truncated to whole pixels. A 1080-pixel-wide screen
        // gives 1036.8, stored as 1036. The window height is set to WRAP_CONTENT.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.96);

        int height = getResources().getDisplayMetrics().heightPixels;
        // Objects.requireNonNull throws if the fragment is not being shown as a dialog.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Objects.toString with a default of "" leaves the field empty, rather than showing
        // "null", when there is no saved profile or the value is null.
        binding.editTextName.setText(Objects.toString(sharedPreference.getProfile()!=null?
                sharedPreference.getProfile().getFullname():null, ""));

        binding.editTextNumber.setText(Objects.toString(sharedPreference.getProfile()!=null?
                sharedPreference.getProfile().getPhonenumber():null, ""));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on every pause means the dialog never stays open once the fragment is paused,
        // for example when the app goes to the background.
        if (getDialog() != null && getDialog().isShowing())
            dismiss();
    }
}
