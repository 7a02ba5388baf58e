/*
 * Once the token arrives, fetchLocation and showLocation feed each other: each fetch launches a
 * coroutine, its result reaches showLocation through the view model's LiveData, and showLocation
 * posts the refresh Runnable back to fetchLocation. The shared handler holds that one pending
 * refresh, and onPause removes it so the loop stops while the screen is hidden. accessToken, map
 * and paused are filled in by the callbacks, so each reader copes with them still being null or
 * false.
 */
package com.jallelia.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jallelia.R;

import java.util.ArrayList;
import java.util.List;

import app.activity.HiltBaseActivityO1;
import app.activity.ItemOrderComparator;
import app.api.ApiRepositoryImpl;
import app.api.IntouchApi;
import app.api.MainApi;
import app.api.Resource;
import app.model.Location2;
import app.model.MapMyData;
import app.model.MapMyIndiaLocationResponse;
import app.model.MapMyIndiaTokenResponse;
import app.viewmodel.MapMyIndiaTokenViewModel;
import app.viewmodel.PhleboLocationDetailsFetch;
import app.viewmodel.PhleboLocationViewModel;
import app.viewmodel.ViewModelFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Where the phlebotomist of a booking is now (extras phleboName, and latitude and longitude of the booking's address,
// from the booking's details): with the MapmyIndia token the backend hands out, the phlebotomist's device is asked on
// MapmyIndia Intouch (PhleboLocationDetailsFetch); its latest report is shown on the map and as text, and asked again
// every few seconds while the screen is shown
public final class TrackPhelboActivity extends HiltBaseActivityO1 {
    /**
     * Street-level zoom, used both for the booking's address and for each reported position.
     */
    private static final float ZOOM = 15f;
    /**
     * 10_000 ms, so a new report is asked for about 10 seconds after each answer.
     */
    private static final long REFRESH_MILLIS = 10_000L;

    private PhleboLocationViewModel locationViewModel;
    private GoogleMap map;
    private String accessToken;
    private String phleboName = "";
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posting this Runnable on the handler is what repeats the fetch; removeCallbacks(refresh)
     * cancels exactly this pending repeat.
     */
    private final Runnable refresh = this::fetchLocation;
    private boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_phlebo);
        String name = getIntent().getStringExtra("phleboName");
        phleboName = name == null ? "" : name;
        // Without these extras the camera starts at 0.0, 0.0.
        LatLng address = new LatLng(getIntent().getDoubleExtra("latitude", 0.0), getIntent().getDoubleExtra("longitude", 0.0));
        ((TextView) findViewById(R.id.tv_phlebo_name)).setText(phleboName.isEmpty() ? "Phlebo" : phleboName);
        ((TextView) findViewById(R.id.tv_location)).setText("Locating…");
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(ready -> {
            map = ready;
            ready.animateCamera(CameraUpdateFactory.newLatLngZoom(address, ZOOM));
        });

        MapMyIndiaTokenViewModel tokenViewModel = new ViewModelProvider(this,
                new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService))).get(MapMyIndiaTokenViewModel.class);
        locationViewModel = new ViewModelProvider(this,
                new ViewModelFactory(new ApiRepositoryImpl(IntouchApi.service))).get(PhleboLocationViewModel.class);
        // Loading states are ignored; only the final SUCCESS or ERROR starts polling or shows the
        // fallback text.
        tokenViewModel.getTokenResult().observe(this, result -> {
            if (result.status == Resource.Status.SUCCESS) {
                MapMyIndiaTokenResponse token = result.data;
                accessToken = token == null ? null : token.getAccessToken();
                fetchLocation();
            } else if (result.status == Resource.Status.ERROR) {
                notLocated();
            }
        });
        locationViewModel.result.observe(this, this::showLocation);
        // The backend is asked with the user's own login token; the MapmyIndia token comes back
        // through the observer above.
        tokenViewModel.fetchToken(PaymentScreen.token(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused && accessToken != null) { // back on the screen: asked at once; the first time, the token's answer asks
            fetchLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        handler.removeCallbacks(refresh);
    }

    private void fetchLocation() {
        // Clears any queued refresh, so a fetch started from onResume or the token does not leave
        // a second loop running.
        handler.removeCallbacks(refresh);
        PhleboLocationDetailsFetch fetch = new PhleboLocationDetailsFetch(locationViewModel, "Bearer " + accessToken, phleboName);
        // The coroutine runs in the view model's scope, so it is cancelled when that view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> fetch.invoke(continuation));
    }

    // The device's latest report (the data sorted by its GPS time) on the map and as text
    @SuppressWarnings("unchecked")
    private void showLocation(Resource<MapMyIndiaLocationResponse> result) {
        // A failed request still schedules the next try, so one error does not end tracking.
        if (result.status == Resource.Status.ERROR) {
            notLocated();
            handler.postDelayed(refresh, REFRESH_MILLIS);
            return;
        }
        // Intermediate states schedule nothing; the final state of this request will.
        if (result.status != Resource.Status.SUCCESS) {
            return;
        }
        // Null data counts as no reports; the copy keeps the response's own list unsorted.
        List<MapMyData> reports = new ArrayList<>(result.data == null ? new ArrayList<>() : result.data.getData());
        reports.sort(new ItemOrderComparator<MapMyData>());
        // After the sort the last element is the latest, e.g. index 2 of three reports; an empty
        // list gives null.
        Location2 location = reports.isEmpty() ? null : reports.get(reports.size() - 1).getLocation();
        if (location == null || location.getLatitude() == null || location.getLongitude() == null) {
            notLocated();
        } else {
            LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
            ((TextView) findViewById(R.id.tv_location)).setText(here.latitude + ", " + here.longitude);
            // The text is still updated when the map is not ready yet.
            if (map != null) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(here, ZOOM));
            }
        }
        handler.postDelayed(refresh, REFRESH_MILLIS);
    }

    /**
     * Shared by a token error, a location error and a report without coordinates.
     */
    private void notLocated() {
        ((TextView) findViewById(R.id.tv_location)).setText("The phlebotomist's location is not available right now");
    }
}
