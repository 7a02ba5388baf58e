/*
 * Lets the user pick a location on a map screen, either from search suggestions or from the
 * device's last known fix, and checks a picked suggestion against the service area. Text typed
 * into the search view reaches updateSearchQuery, and the results come back through the search
 * view model's LiveData. A picked suggestion goes to the geofencing view model, whose two results
 * share one observer variant. place, autoDetect and the coordinates hold the current pick, and
 * whichever path ran last overwrites them. onCreate must run first, since every other method uses
 * the binding, view models and preferences it sets up.
 */
package com.jallelia.activities;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;
import com.mapmyindia.sdk.maps.MapView;
import com.weldazo.services.api.Place;

import java.util.ArrayList;

import app.activity.AddressMapObserver;
import app.activity.AddressMapQueryListener;
import app.activity.ClickDispatcher;
import app.activity.ClickListener;
import app.adapter.SuggestedLocationAdapter;
import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.binding.MainScreenBinding;
import app.listener.AddressClickListener;
import app.listener.AddressSelectedListener;
import app.model.AddressResults;
import app.model.OtpVerifyUserResponse;
import app.model.SuggestedLocations;
import app.prefs.SharedPreferenceHelper;
import app.ui.AddressBottomSheetFragment;
import app.viewmodel.CouponSearchViewModel;
import app.viewmodel.GeoFencingAreaViewModel;
import app.viewmodel.ViewModelFactory;

// Picking a new address on the MapmyIndia map: search with suggestions, or the detected location, checked against the
// service area (geofencing) and completed in AddressBottomSheetFragment; an edit starts from addressResult
public final class AddressMapActivity extends BaseActivity implements AddressSelectedListener, AddressClickListener {

    public MainScreenBinding binding;
    public SharedPreferenceHelper sharedPreference;
    public SuggestedLocationAdapter suggestAdapter;
    public ArrayList<SuggestedLocations> suggestedLocations = new ArrayList<>();
    public CouponSearchViewModel searchViewModel;
    public GeoFencingAreaViewModel geoFencingAreaViewModel;
    public AddressBottomSheetFragment sheet;
    /**
     * Set only when the starting intent carries a parcelable under bundle_key; otherwise it stays
     * null.
     */
    public AddressResults addressResult;
    public Place place;
    public boolean resultShown;
    /**
     * True after detectCurrentLocation finds a fix and false after a suggestion is picked, so it
     * tells which path produced place.
     */
    public boolean autoDetect;
    /**
     * Only detectCurrentLocation writes these; picking a suggestion leaves the earlier values
     * untouched.
     */
    public double latitude;
    public double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_map);
        sharedPreference = new SharedPreferenceHelper(this);
        binding = new MainScreenBinding((ConstraintLayout) findViewById(R.id.address_map_root),
                (ConstraintLayout) findViewById(R.id.cl_map), (LinearLayout) findViewById(R.id.ll_current_location),
                (ImageView) findViewById(R.id.iv_back), (LinearLayout) findViewById(R.id.ll_info),
                (LinearLayout) findViewById(R.id.ll_filter), (LinearLayout) findViewById(R.id.ll_sort),
                (LinearLayout) findViewById(R.id.ll_bottom), (LinearLayout) findViewById(R.id.ll_action),
                (LinearLayout) findViewById(R.id.ll_search), (LinearLayout) findViewById(R.id.ll_details),
                (ProgressBar) findViewById(R.id.progress_loading), (MapView) findViewById(R.id.map_view),
                (ImageView) findViewById(R.id.iv_share), (ImageView) findViewById(R.id.iv_favorite),
                (ProgressBar) findViewById(R.id.progress_refresh), (RelativeLayout) findViewById(R.id.rl_header),
                (RecyclerView) findViewById(R.id.rv_suggestions), (SearchView) findViewById(R.id.search_view),
                (TextView) findViewById(R.id.tv_title), (TextView) findViewById(R.id.tv_address),
                (TextView) findViewById(R.id.tv_empty));
        // Extras are optional: without them addressResult stays null.
        if (getIntent().getExtras() != null) {
            addressResult = (AddressResults) getIntent().getExtras().getParcelable("bundle_key");
        }
        // Both view models come from one factory built over the same API repository.
        ViewModelFactory factory = new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService));
        searchViewModel = new ViewModelProvider(this, factory).get(CouponSearchViewModel.class);
        geoFencingAreaViewModel = new ViewModelProvider(this, factory).get(GeoFencingAreaViewModel.class);
        // Observer variant 0 handles search results; the area result and the fencing result both
        // use variant 1.
        searchViewModel.result.observe(this, new AddressMapObserver(this, 0));
        geoFencingAreaViewModel.getAreaResult().observe(this, new AddressMapObserver(this, 1));
        geoFencingAreaViewModel.getFencingResult().observe(this, new AddressMapObserver(this, 1));

        sheet = new AddressBottomSheetFragment();
        // The adapter gets the shared suggestedLocations list and this activity, which implements
        // onAddressSelected, as its listener.
        suggestAdapter = new SuggestedLocationAdapter(this, suggestedLocations, this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(suggestAdapter);
        ((SearchView) binding.footerBar).setOnQueryTextListener(new AddressMapQueryListener(this));
        binding.backIcon.setOnClickListener(v -> onBackPressed());
        binding.closeIcon.setOnClickListener(new ClickListener(this, 0));
        binding.bottomPanel.setOnClickListener(new ClickDispatcher(this, 0));
    }

    private String token() {
        OtpVerifyUserResponse user = sharedPreference.getLoginResponse();
        // Without a stored login response, the header is only the "Token " prefix with nothing
        // after it.
        return "Token " + (user == null ? "" : user.getToken());
    }

    // The search text changed: MapmyIndia's suggestions for it (none for an empty text)
    public static void updateSearchQuery(AddressMapActivity activity, String query) {
        // Queries shorter than three characters send nothing: "ab" returns here, while "abc" goes
        // to the search with the auth header.
        if (query.length() < 3) {
            return;
        }
        activity.searchViewModel.search(query, activity.token());
    }

    // The device's last known position, checked when the user goes on to the full address
    @SuppressLint("MissingPermission")
    public final void detectCurrentLocation() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        try {
            // getProviders(true) lists only enabled providers, and the loop keeps the fix with the
            // latest getTime across them.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            // A missing location permission is handled the same as having no fix at all.
            location = null;
        }
        if (location == null) {
            // With no fix, only the message is shown; place, the coordinates and autoDetect keep
            // their earlier values.
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(R.string.location_unavailable);
            return;
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        autoDetect = true;
        place = new Place(null, null, null, null, null, latitude + ", " + longitude,
                String.valueOf(latitude), String.valueOf(longitude));
        binding.subtitleText.setText(place.getFormattedAddress());
        // Unlike onAddressSelected, this path requests no service-area check.
        binding.bottomPanel.setVisibility(View.VISIBLE);
    }

    // A suggestion picked: its eLoc is checked against the service area, then the address sheet opens
    @Override
    public void onAddressSelected(SuggestedLocations location) {
        autoDetect = false;
        // A suggestion without address tokens gives a null pincode instead of throwing.
        String pincode = location.getAddressTokens() == null ? null : location.getAddressTokens().getPincode();
        // A suggestion's place carries no coordinates, and its place name fills both name fields.
        place = new Place(location.getPlaceName(), pincode, null, null, location.getPlaceName(),
                location.getPlaceAddress(), null, null);
        binding.subtitleText.setText(location.getPlaceAddress());
        binding.itemList.setVisibility(View.GONE);
        // The refresh bar marks the pending geofencing check on the suggestion's eLoc, and the
        // suggestion list is hidden meanwhile.
        binding.refreshBar.setVisibility(View.VISIBLE);
        geoFencingAreaViewModel.getGeoFencingCheckResponse(token(), location.getELoc());
    }

    // The address sheet saved the address
    @Override
    public void onAddressUpdated(AddressResults address) {
        // Only RESULT_OK goes back to the caller; the saved address is not put into a result
        // intent.
        setResult(RESULT_OK);
        finish();
    }
}
