/*
 * Lists lab locations from a paged remote query, lets the user search them by text or by the
 * device's position, and opens map directions or the phone dialer for a chosen lab. A Google Play
 * services location client is built in onCreate, rebuilt in onStart when missing, and torn down in
 * onStop; its onConnected callback resumes a pending near-me request. fetchLastLocation supplies
 * the position, using the last known fix or else asking for updates that onLocationChanged stops
 * after the first one. Both paths pass coordinates to searchLabs, which asks the view model for
 * page 1. Results and errors come back through LiveData observers bound to the view lifecycle, and
 * screen and button events are logged to Firebase Analytics and, when its default instance exists,
 * to a second tracking SDK.
 */
package app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R
import app.activity.ClickDispatcher
import app.activity.ClickListener
import app.adapter.LabLocationAdapter
import app.api.ApiRepositoryImpl
import app.api.MainApi
import app.apiobservers.ObserverDispatcher
import app.binding.FragmentLabsLocationBinding
import app.dispatch.ItemLayoutBinding
import app.dispatch.PermissionCallback
import app.apiobservers.ResponseObserver
import app.model.LabsLocationResults
import app.viewmodel.LabsLocationViewModel
import app.viewmodel.ViewModelFactory
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.util.AnalyticsUtils
import app.util.LocationPermissionDialog
import app.prefs.SharedPreferenceHelper
import app.listener.LabItemClickListener

class LabsLocationFragment : BaseScreenFragment(), LabItemClickListener, LocationListener,
    GoogleApiClient.ConnectionCallbacks
{
    // Update interval in milliseconds for the high-accuracy request that fetchLastLocation makes
    // when no cached fix exists.
    val locationIntervalMillis: Long = 5000
    // Lower bound on how often fused updates may arrive, in milliseconds, used alongside the 5000
    // ms interval.
    val fastestIntervalMillis: Long = 2000

    // Latest fix coordinates, written by fetchLastLocation and onLocationChanged before a near-me
    // search; 0.0 until a fix arrives.
    var longitude = 0.0
    var latitude = 0.0
    // When true, a successful connection in onConnected re-clicks the near-me button, and
    // onViewCreated skips its default first search; onStop and onConnectionSuspended clear it.
    var pendingNearMe = false
    // Decides what a new fix does: true runs a 200-item search around the fix and swaps the
    // near-me icons, false reruns the default 10-item search (in fetchLastLocation only).
    var showNearMeResults: Boolean = false

    // Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
    // callbacks that can arrive later must not reach it.
    var _binding: FragmentLabsLocationBinding? = null
    val binding get() = _binding!!

    lateinit var sharedPreference: SharedPreferenceHelper
    lateinit var labsLocationViewModel: LabsLocationViewModel
    lateinit var adapter: LabLocationAdapter

    var locationRetry = false
    var locationResolved = false

    // Built in buildGoogleApiClient and set back to null by onStop once disconnected, which is how
    // onStart knows to rebuild it.
    var googleApiClient: GoogleApiClient? = null
    var lastLocation: Location? = null
    var locationRequest: LocationRequest? = null

    // The same list instance is handed to the adapter in onViewCreated.
    var labs = ArrayList<LabsLocationResults>()
    // Reset to 1 by every searchLabs call, so paging restarts with each new query.
    var currentPage = 1
    // Text used for the first search in onViewCreated; cleared whenever a location fix triggers a
    // search.
    var searchQuery: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs an attached context; the client starts connecting here, and onConnected fires once
        // it is ready.
        buildGoogleApiClient()

        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling first matters: activity.onBackPressed routes through the same
                // dispatcher, so a still-enabled callback would be called again endlessly. After
                // this, the callback stays off for the fragment's life.
                this.isEnabled = false
                activity?.onBackPressed()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        _binding = FragmentLabsLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context != null){
            // sharedPreference is lateinit and the adapter built below reads it, so it has to be
            // set before that point.
            this.sharedPreference = SharedPreferenceHelper(this.requireContext())}

        val headerBinding = binding.includeHeader
        headerBinding.tvHeaderTitle.text = "Lab Locations"

        val apiService = MainApi.mainService
        val apiRepository = ApiRepositoryImpl(apiService)
        val viewModelFactory = ViewModelFactory(apiRepository)
        labsLocationViewModel = ViewModelProvider(this, viewModelFactory).get(LabsLocationViewModel::class.java)

        val params1 = Bundle()
        params1.putString("screen_name", "rcl_labs_location_view")
        params1.putString("screen_class", "LabsLocationFragment")
        FirebaseAnalytics.getInstance(this.requireContext()).logEvent("screen_view", params1)

        val trackerParams = Properties()
        trackerParams.addAttribute("screen_name", "rcl_labs_location_view")
        trackerParams.addAttribute("screen_class", "LabsLocationFragment")

        val mTracker = SdkInstanceManager.defaultInstance
        if (mTracker != null) {
            CoreInstanceProvider.getControllerForInstance(mTracker).trackEvent(
                this@LabsLocationFragment.requireContext(),
                "screen_view",
                trackerParams
            )
        }

        headerBinding.ivBack.setOnClickListener(LabsBackClickListener(this, 0))

        val searchCloseButton: View = binding.searchBar.findViewById(R.id.search_close_btn)
        searchCloseButton.setOnClickListener(ClickDispatcher(this,17))

        binding.searchBar.setOnQueryTextListener(SearchQueryListener(this))

        binding.ivNearMe.setOnClickListener(ClickListener(this, 18))

        binding.ivNearMeBack.setOnClickListener(LabsBackClickListener(this, 1))

        // Default first load uses the current query, coordinates 0.0/0.0 and a page of 10. It is
        // skipped while a near-me request is pending, so the near-me flow supplies the first
        // search instead.
        if (!pendingNearMe) searchLabs(searchQuery, 0.0, 0.0, 10)

        adapter = LabLocationAdapter(requireContext(), labs, sharedPreference, this)
        binding.rvLabsList.apply {
            setHasFixedSize(true)
            adapter = this@LabsLocationFragment.adapter
            // Relies on the RecyclerView getting its layout manager from the layout, since the !!
            // throws otherwise.
            addOnScrollListener(PaginationScrollListener2(this@LabsLocationFragment, layoutManager!!))
        }

        // Observers are tied to viewLifecycleOwner, so they stop receiving updates after
        // onDestroyView, when binding is null.
        labsLocationViewModel._labLocationList.observe(viewLifecycleOwner, ResponseObserver(this,14))
        labsLocationViewModel._errorVal.observe(viewLifecycleOwner, ObserverDispatcher(this, 13))
    }

    // Three outcomes. Missing permission leads to a request for both fine and coarse location.
    // Permission with location services off shows the settings dialog. Permission with services on
    // does nothing.
    fun requestLocationPermission() {
        if (!hasLocationPermission()) {
            val permissionRequest = ItemLayoutBinding(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val requesterColor = Color.parseColor("#1972e8")
            val deniedColor = Color.parseColor("#8ab6f5")
            permissionRequest.primaryColor = requesterColor
            permissionRequest.secondaryColor = deniedColor
            permissionRequest.request(PermissionCallback(this, 9))
        } else if (!isLocationEnabled() && hasLocationPermission()) {
                val locationPermissionDialog = LocationPermissionDialog(requireActivity())
                locationPermissionDialog.show(ReloadCallback(this, 0))
            }
    }

    // Returns true only when both coarse and fine are granted, so a user who allowed approximate
    // location alone is asked again. The !! calls require an attached context.
    fun hasLocationPermission(): Boolean {
        val coarseLocationPermissionGranted = ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permission = (coarseLocationPermissionGranted == PackageManager.PERMISSION_GRANTED)

        val fineLocationPermissionGranted = ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)
        val bool = (fineLocationPermissionGranted == PackageManager.PERMISSION_GRANTED)

        return (permission && bool)
    }

    // True if either the GPS or the network provider is on; with both off,
    // requestLocationPermission shows its dialog.
    fun isLocationEnabled(): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    // Shows the progress bar and reads the location only when permission and location services are
    // both in place; otherwise it routes to the permission or settings prompt.
    fun refreshLocation() {
        if (hasLocationPermission() && isLocationEnabled()) {
            binding.progressBar.visibility = View.VISIBLE
            fetchLastLocation()
        } else {
            requestLocationPermission()
        }
    }

    // A non-empty gsUrl is opened as given. Otherwise a geo URI is built from the coordinate
    // strings, e.g. "12.97" and "77.59" give geo:0,0?q=12.97,77.59. Both intents target the Google
    // Maps package and start only if resolveActivity finds a handler, so without that app nothing
    // opens, yet the click events below are still logged.
    override fun openDirections(latitude: String, longitude: String, gsUrl: String) {
        // Returns early when the fragment is detached, because startActivity and requireContext
        // below would throw.
        if (!isAdded || context == null) return

        val intent: Intent
        if (gsUrl.isNotEmpty()) {
            val googleMapUri = Uri.parse(gsUrl)
            intent = Intent(Intent.ACTION_VIEW, googleMapUri)
            intent.setPackage("com.google.android.apps.maps")
            context?.packageManager?.let {
                if (intent.resolveActivity(it) != null) startActivity(intent)
            }
        } else {
            val geoUri = Uri.parse("geo:0,0?q=$latitude,$longitude")
            intent = Intent(Intent.ACTION_VIEW, geoUri)
            intent.setPackage("com.google.android.apps.maps")
            context?.packageManager?.let {
                if (intent.resolveActivity(it) != null) startActivity(intent)
            }
        }

        val params1 = Bundle()
        params1.putString("screen_name", "rcl_labs_location_view")
        params1.putString("screen_class", "LabsLocationFragment")
        FirebaseAnalytics.getInstance(this.requireContext()).logEvent("rcl_maps_click", params1)

        val trackerParams = Properties()
        trackerParams.addAttribute("screen_name", "rcl_labs_location_view")
        trackerParams.addAttribute("screen_class", "LabsLocationFragment")

        val mTracker = SdkInstanceManager.defaultInstance
        if (mTracker != null) {
            CoreInstanceProvider.getControllerForInstance(mTracker).trackEvent(
                this@LabsLocationFragment.requireContext(),
                "rcl_maps_click",
                trackerParams
            )
        }

    }

    override fun dialHelpline() {
        if (!isAdded || context == null) return

        val mobNo = getString(R.string.help_mobile)
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${mobNo}")
        startActivity(intent)

        val params1 = Bundle()
        params1.putString("screen_name", "rcl_labs_location_view")
        params1.putString("screen_class", "LabsLocationFragment")
        FirebaseAnalytics.getInstance(this.requireContext()).logEvent("rcl_call_us_click", params1)

        val trackerParams = Properties()
        trackerParams.addAttribute("screen_name", "rcl_labs_location_view")
        trackerParams.addAttribute("screen_class", "LabsLocationFragment")

        val mTracker = SdkInstanceManager.defaultInstance
        if (mTracker != null) {
            CoreInstanceProvider.getControllerForInstance(mTracker).trackEvent(
                this@LabsLocationFragment.requireContext(),
                "rcl_call_us_click",
                trackerParams
            )
        }

    }

    // Always asks the view model for page 1, whatever currentPage held, and resets the counter to
    // match; later pages are counted from here. Offline, nothing is fetched and a message is shown
    // instead.
    fun searchLabs(search : String, latitude: Double, longitude: Double, pageSize: Int) {
        // Guards against calls after detach, such as a late location fix, since requireContext
        // would throw.
        if (!isAdded || context == null) return
        currentPage = 1

        if (AnalyticsUtils.isInternetAvailable(this.requireContext()))
            this.labsLocationViewModel.fetchLabsLocations(search, latitude, longitude, pageSize, 1)
        else
            AnalyticsUtils.showMessage((binding.root as RelativeLayout), getString(R.string.no_internet))
    }

    // Play services calls this once the client connects. With permission and location on, a
    // pending near-me tap is resumed by clicking the button; otherwise the user is prompted for
    // permission or settings.
    override fun onConnected(bundle: Bundle?) {
        if (hasLocationPermission() && isLocationEnabled()) {
            if (pendingNearMe) binding.ivNearMe.performClick()
        } else {
            requestLocationPermission()
        }
    }

    // Callers check permissions first, as refreshLocation does, which is why the
    // missing-permission warning is suppressed.
    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        googleApiClient?.let { client ->
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(client)

            // No cached fix but a live connection means asking for updates instead. A null fix
            // while disconnected falls through to the toast below.
            if (lastLocation == null && client.isConnected) {
                locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(locationIntervalMillis)
                    .setFastestInterval(fastestIntervalMillis)

                if (context != null) {
                    // Returns only when neither fine nor coarse is granted; either one alone is
                    // enough to continue.
                    if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
                        return
                    }
                }

                // Passes this fragment as the listener; onLocationChanged removes it after the
                // first fix.
                LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, this)
                // the result arrives in onLocationChanged
                return
            }

            lastLocation?.let { location ->
                latitude = location.latitude
                longitude = location.longitude

                binding.progressBar.visibility = View.GONE
                searchQuery = ""

                // Near-me mode searches around the fix with a page of 200, then shows the back
                // icon in place of the near-me icon; otherwise the default 10-item list is
                // reloaded.
                if (showNearMeResults) {
                    searchLabs("", latitude, longitude, 200)
                    binding.ivNearMe.visibility = View.GONE
                    binding.ivNearMeBack.visibility = View.VISIBLE
                } else {
                    searchLabs("", 0.0,0.0, 10)
                }
            } ?: run {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(context, "Location not Detected", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Handles the first fix from requestLocationUpdates. Unlike fetchLastLocation, it runs no
    // search when near-me mode is off.
    override fun onLocationChanged(location: Location) {
        binding.progressBar.visibility = View.GONE
        latitude = location.latitude
        longitude = location.longitude
        searchQuery = ""

        if (showNearMeResults) {
            searchLabs("", latitude, longitude, 200)
            binding.ivNearMe.visibility = View.GONE
            binding.ivNearMeBack.visibility = View.VISIBLE
        }

        // Unregisters after one fix, making the request one-shot.
        googleApiClient?.let { client ->
            if (client.isConnected) {
                LocationServices.FusedLocationApi.removeLocationUpdates(client, this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the client only after onStop cleared it; the first start reuses the one from
        // onCreate.
        if (googleApiClient == null) buildGoogleApiClient()
    }

    override fun onStop() {
        super.onStop()
        // Only a connected client is torn down; a client still connecting is kept and reused by
        // onStart. Clearing pendingNearMe means a later reconnect will not replay the near-me tap.
        googleApiClient?.takeIf { it.isConnected }?.let {
            LocationServices.FusedLocationApi.removeLocationUpdates(it, this)
            it.disconnect()
            googleApiClient = null
            pendingNearMe = false
        }
    }

    // Synchronized on the fragment, so two callers cannot interleave building and connecting. Only
    // connection callbacks are registered, so connection failures reach no handler here. Needs an
    // attached context, since the !! below throws on a null client.
    @Synchronized
    fun buildGoogleApiClient() {
        googleApiClient = context?.let {
            GoogleApiClient.Builder(it)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .build()
        }
        googleApiClient!!.connect()
    }

    // A suspended connection drops any pending near-me request, so it is not replayed when the
    // client reconnects.
    override fun onConnectionSuspended(i: Int) {
        pendingNearMe = false
    }

    override fun onDestroyView() {
        super.onDestroy()
        // Releases the view tree; binding throws from here on.
        _binding = null
    }
}
