/*
 * Lets the user pick a location by moving a map, and turns the map's center into an address. The
 * start point comes from an AddressResults extra, or else from the default coordinates; once the
 * location client connects, the camera either follows the device location or goes to the passed
 * address. Camera-move events raise a badge and set panelRaised. The next idle event saves the map
 * center in latitude/longitude and then either uses text chosen in the search box (addressText) or
 * reverse-geocodes on a worker thread. The geocoded result is posted to
 * geoCoderViewModel.resultLiveData for its observer.
 */
package com.jallelia.activities

import app.activity.ClickDispatcher
import app.activity.ClickListener
import app.activity.MapsPermissionCallbacks
import actions.PlaceSelectedListener
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.util.AppUtils
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.api.ApiRepositoryImpl
import app.api.ApiService
import app.api.AtlasApi
import app.api.MainApi
import app.api.Resource
import common.BundleFactory
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R
import databinding.GoogleMapsAddressBinding
import app.observers.ResultObserver
import app.dispatch.ItemLayoutBinding
import app.dispatch.PermissionCallback
import app.listener.AddressClickListener
import app.model.AddressCity
import app.model.AddressResults
import app.model.AreaPincode2
import app.apiobservers.ResponseObserver
import app.permission.PermissionRequest
import results.GeoCodeResult
import support.PermissionUtils
import app.helper.ConnectivityDialog
import app.prefs.SharedPreferenceHelper
import app.viewmodel.CouponSearchViewModel
import viewmodel.GeoCoderViewModel
import app.viewmodel.GeoFencingAreaViewModel
import app.viewmodel.MapMyIndiaTokenViewModel
import app.viewmodel.ViewModelFactory
import java.util.Locale

/**
 * Receives map, location-client, camera and address-list callbacks, and keeps the chosen point in
 * the latitude/longitude fields that all of them read and write.
 */
class GoogleMapsAddressActivity : AppCompatActivity(), OnMapReadyCallback, LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, AddressClickListener {
    /**
     * Assigned in onCreate before the map is requested, so every later callback can use the views.
     */
    private lateinit var binding: GoogleMapsAddressBinding
    /**
     * Built in onCreate and again in onStart after onStop has nulled it, so there is at most one
     * live client per start/stop cycle.
     */
    var apiClient: GoogleApiClient? = null
    var lastLocation: Location? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Non-null only when an existing address was passed in; decides whether onConnected detects
     * the device location or goes to that address.
     */
    var addressResults: AddressResults? = null
    var googleMap: GoogleMap? = null
    /**
     * Set by onCameraMoveStarted; onCameraIdle does nothing until it is true, so no idle event
     * before the first move reaches the geocoder.
     */
    var panelRaised = false
    lateinit var geoFencingAreaViewModel: GeoFencingAreaViewModel
    lateinit var geoCoderViewModel: GeoCoderViewModel
    lateinit var helper: SharedPreferenceHelper
    /**
     * Only ever set here; no shown code reads it.
     */
    var autoDetect = true
    private var savedAddress: String? = null
    /**
     * Filled with the text of an address chosen in the search box; the next camera-idle uses this
     * text instead of geocoding, then clears it.
     */
    var addressText = ""
    private lateinit var autocompleteSupportFragment1: AutocompleteSupportFragment
    /**
     * Milliseconds between requested location updates (5 s); fastestInterval caps delivery at one
     * fix every 2 s.
     */
    private val updateInterval: Long = 5000
    private val fastestInterval: Long = 2000
    /**
     * Matches an uppercase alphanumeric run, a plus sign, another run, one optional character and
     * a comma, such as "AB12+CD,".
     */
    private val plusCodePattern = "[A-Z0-9]+\\+[A-Z0-9]+.?,"
    /**
     * Fallback camera center, used when no addressResults extra is given; onCameraIdle and
     * location fixes overwrite both fields.
     */
    var latitude = 28.80218
    var longitude = 77.246976

    /**
     * The map and the location client both answer asynchronously, so onMapReady and onConnected
     * can arrive in either order; each animates the camera itself when it can.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = SharedPreferenceHelper(this)
        if (intent != null && intent.extras != null) {
            addressResults = (intent.extras!!.getParcelable<AddressResults>("addressResults"))
            // Reads the flag, but the value is not kept.
            intent.extras!!.getBoolean("currentStatus")
        }
        if (addressResults != null) {
            latitude = addressResults!!.latitude!!.toDouble()
            longitude = addressResults?.longitude?.toDouble()!!
        }
        binding = GoogleMapsAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // The map arrives later in onMapReady; until then googleMap stays null and the camera
        // calls elsewhere are skipped by their safe calls.
        mapFragment.getMapAsync(this)
        autocompleteSupportFragment1 =
            (supportFragmentManager.findFragmentById(R.id.autocomplete_fragment1) as AutocompleteSupportFragment?)!!
        autocompleteSupportFragment1.setHint("Search for area, pincode...")
        // Limits autocomplete suggestions to India.
        autocompleteSupportFragment1.setCountries("IN")
        val autocompleteEditText = autocompleteSupportFragment1.view
            ?.findViewById<EditText>(R.id.places_autocomplete_search_input) as EditText
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the search text is 18sp.
        autocompleteEditText.setTextSize(2, 18.0f)
        // Only these place fields are requested, so a selected Place has no other data.
        autocompleteSupportFragment1.setPlaceFields(
            AppUtils.toList(
                arrayOf<Place.Field>(
                    Place.Field.ID, Place.Field.ADDRESS, Place.Field.LAT_LNG,
                    Place.Field.ADDRESS_COMPONENTS, Place.Field.PLUS_CODE
                )
            )
        )
        autocompleteSupportFragment1.setOnPlaceSelectedListener(
            PlaceSelectedListener(
                this
            )
        )
        buildGoogleApiClient()
        // NewInstanceFactory makes a plain instance that is not stored in this activity's
        // ViewModelStore, so it is not kept across configuration changes, unlike the ones below.
        geoCoderViewModel = ViewModelProvider.NewInstanceFactory().create(GeoCoderViewModel::class.java)
        val mapmmyIndiaTokenViewModel: MapMyIndiaTokenViewModel =
            ViewModelProvider(this,
                ViewModelFactory(ApiRepositoryImpl(AtlasApi.service))
            ).get(MapMyIndiaTokenViewModel::class.java)
        // The coupon and geofencing view models share this one service, each through its own
        // repository.
        val redcliffeService: ApiService = MainApi.mainService
        val couponSearchViewModel: CouponSearchViewModel =
            ViewModelProvider(this,
                ViewModelFactory(ApiRepositoryImpl(redcliffeService))
            ).get(CouponSearchViewModel::class.java)
        this.geoFencingAreaViewModel = (ViewModelProvider(this,
            ViewModelFactory(ApiRepositoryImpl(redcliffeService))
        ).get(GeoFencingAreaViewModel::class.java) as GeoFencingAreaViewModel)
        binding.contentLayout.setOnClickListener(ClickDispatcher(this, 2))
        binding.bottomBar.setOnClickListener(ClickListener(this, 1))
        // LiveData observers bound to this activity get values only while it is started and are
        // removed on destroy.
        geoFencingAreaViewModel.areaResult.observe(this, ResponseObserver(this, 3))
        geoCoderViewModel.resultLiveData.observe(this, ResultObserver(this, 2))
        AppUtils.logScreenView(
            this,
            "rcl_address_map_activity_view",
            "GoogleMapsAddressActivity"
        )
        // Places is process-wide, so it is set up once with the API key from the manifest
        // meta-data, and later activity creations skip this step.
        if (!Places.isInitialized()) {
            val ai =
                applicationContext.packageManager.getApplicationInfo(
                    applicationContext.packageName,
                    PackageManager.GET_META_DATA
                )
            Places.initialize(applicationContext, ai.metaData["com.google.android.geo.API_KEY"].toString())
        }
    }

    /**
     * Any camera move, by the user or by animateCamera, hides the confirmed-address views and
     * shows the in-progress views.
     */
    override fun onCameraMoveStarted(i: Int) {
        binding.sideBar?.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
        binding.dividerTop?.visibility = View.GONE
        binding.secondaryText.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        binding.badgeIcon.visibility = View.VISIBLE
        binding.dividerBottom.visibility = View.VISIBLE
        // Starts the raise animation only when the badge is at rest, so the repeated move-start
        // events of one drag don't restart it.
        if (binding.badgeIcon.translationY == 0f) {
            binding.badgeIcon?.animate()
                ?.translationY(-75f)
                ?.setInterpolator(OvershootInterpolator())
                ?.setDuration(250L)
                ?.start()
            panelRaised = true
        }
    }

    /**
     * Drops the badge back, then resolves the new center, but only after a move set panelRaised
     * and once the map exists.
     */
    @SuppressLint("StringFormatInvalid")
    override fun onCameraIdle() {
        binding.badgeIcon?.animate()
            ?.translationY(0f)
            ?.setInterpolator(OvershootInterpolator())
            ?.setDuration(250L)
            ?.start()
        if (googleMap != null && panelRaised) {
            binding.sideBar?.visibility = View.GONE
            binding.overlayView.visibility = View.VISIBLE
            val cameraTargetPosition = googleMap!!.cameraPosition.target
            try {
                latitude = "%.6f".format(Locale.US, cameraTargetPosition.latitude).toDouble()
                longitude = "%.6f".format(Locale.US, cameraTargetPosition.longitude).toDouble()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // An address picked from the search box is used as is instead of reverse geocoding
            if (addressText.isNotEmpty()) {
                savedAddress = addressText
                binding.dividerTop?.visibility = View.GONE
                binding.secondaryText.visibility = View.VISIBLE
                binding.sideBar?.visibility = View.VISIBLE
                binding.overlayView.visibility = View.GONE
                binding.titleText?.text = addressText
                // The primary line is the first comma-separated part, so "A, B, C" shows "A"; text
                // with no comma is shown whole.
                binding.primaryText?.text = addressText.split(",".toRegex()).toList()
                    .stream().findFirst().get()
                // For an address being edited, it is rebuilt from the chosen text and new
                // coordinates. Only id, houseNumber and addressLine2 are carried over; pincode,
                // city and the other fields are reset to blanks.
                if (addressResults != null) {
                    this.addressResults = AddressResults(
                        addressResults!!.id,
                        AreaPincode2("", ""),
                        AddressCity(0, "", ""),
                        "",
                        "",
                        "",
                        addressResults?.houseNumber,
                        addressText.split(",".toRegex()).toList()
                            .stream().findFirst().get(),
                        addressText,
                        addressResults?.addressLine2,
                        "" + latitude,
                        "" + longitude,
                        "",
                        "",
                        false,
                        "",
                        "",
                        "",
                        ""
                    )
                }
                // Cleared so the next camera stop geocodes again instead of reusing the search
                // text; the return skips the geocoder for this stop.
                addressText = ""
                return
            }
            // setValue runs here on the main thread, so the observer shows the loading state
            // before the worker starts.
            geoCoderViewModel.resultLiveData.value = Resource.loading(null)
            // Copied into locals so the worker uses the coordinates of this idle event even if the
            // fields change while it runs.
            val lat = latitude
            val lng = longitude
            // Geocoder.getFromLocation blocks on a lookup, so it runs off the main thread, and
            // results go back through postValue.
            Thread {
            try {
                // Asks for one result only; a null list makes the !! throw, and the catch below
                // turns that into an error state.
                val addressList = Geocoder(this, Locale.ENGLISH).getFromLocation(
                    lat, lng,
                    1
                )!!
                if (!CollectionUtils.isEmpty(addressList)) {
                    val fetchedAddress = addressList[0]
                    var street = ""
                    // maxAddressLineIndex is -1 when the result has no address lines, and street
                    // then stays empty.
                    if (fetchedAddress.maxAddressLineIndex > -1) {
                        street = fetchedAddress.getAddressLine(0)
                        val locality = fetchedAddress.locality
                        val subLocality = fetchedAddress.subLocality
                        val subThoroughfare = fetchedAddress.subThoroughfare
                        val postalCode = fetchedAddress.postalCode
                        val latitude = fetchedAddress.latitude
                        val longitude = fetchedAddress.longitude
                    }


                    val geocodeResult = GeoCodeResult()
                    geocodeResult.address = street
                    geoCoderViewModel.resultLiveData.postValue(Resource.success(geocodeResult))
                } else {
                    // No match is still posted as success, with an empty GeoCodeResult, so the
                    // observer can tell it apart from a failure.
                    geoCoderViewModel.resultLiveData.postValue(Resource.success(GeoCodeResult()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the lookup, such as an I/O failure, ends as an error resource
                // with this message.
                geoCoderViewModel.resultLiveData.postValue(Resource.error("Something went wrong!", null))
            }
            }.start()

        }
    }

    override fun onStart() {
        super.onStart()
        // onCreate has already built a client, so this only rebuilds one after onStop has cleared
        // it.
        if (apiClient == null) {
            buildGoogleApiClient()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops updates before disconnecting, because removeLocationUpdates needs a connected
        // client; nulling the field lets onStart reconnect.
        if (apiClient != null && apiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this)
            apiClient!!.disconnect()
            apiClient = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears the search box each time the screen comes back.
        autocompleteSupportFragment1.setText("")
    }

    override fun onConnectionSuspended(i: Int) {
    }

    /**
     * Runs once the asynchronous connect from buildGoogleApiClient succeeds.
     */
    override fun onConnected(bundle: Bundle?) {
        if (addressResults == null) {
            detectCurrentLocation()
        } else {
            val latLng = LatLng(latitude, longitude)
            // If the map is not ready yet this is skipped, and onMapReady centers on the same
            // coordinates instead.
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
        }
    }

    /**
     * Has three outcomes: with permission and a provider enabled it finds a fix; without
     * permission it asks for it; with permission but no provider it shows a dialog.
     */
    @SuppressLint("MissingPermission")
    fun detectCurrentLocation() {
        if (hasLocationPermission() && isLocationEnabled()) {
            binding.overlayView.visibility = View.VISIBLE
            if (apiClient != null) {
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient)
                // A cached fix is used at once. With no fix and a connected client, it asks for
                // live updates in the else branch. With no fix and no connection, it shows
                // "Location not Detected".
                if (lastLocation != null || apiClient == null || !apiClient!!.isConnected) {
                    val params: Properties?
                    if (lastLocation != null) {
                        latitude = lastLocation!!.latitude
                        longitude = lastLocation!!.longitude
                        googleMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(latitude, longitude),
                                15.0f
                            )
                        )
                        binding.overlayView.visibility = View.GONE
                        val bundle = Bundle()
                        bundle.putString("screen_name", "rcl_address_map_activity_view")
                        FirebaseAnalytics.getInstance(this).logEvent(
                            "rcl_current_location_detected",
                            bundle
                        )
                        params = Properties()
                        params.addAttribute("screen_name", "rcl_address_map_activity_view")
                        params.addAttribute("screen_class", "GoogleMapsAddressActivity")
                        val analyticsEvent = SdkInstanceManager.defaultInstance
                        if (analyticsEvent != null) {
                            CoreInstanceProvider.getControllerForInstance(analyticsEvent).trackEvent(
                                this,
                                "rcl_current_location_detected",
                                params
                            )
                        }
                    } else {
                        binding.overlayView.visibility = View.GONE
                        Toast.makeText(this, "Location not Detected", Toast.LENGTH_SHORT)
                            .show()
                        val bundle = Bundle()
                        bundle.putString("screen_name", "rcl_address_map_activity_view")
                        FirebaseAnalytics.getInstance(this).logEvent("rcl_location_not_detected", bundle)
                        params = Properties()
                        params.addAttribute("screen_name", "rcl_address_map_activity_view")
                        params.addAttribute("screen_class", "GoogleMapsAddressActivity")
                        val analyticsEvent = SdkInstanceManager.defaultInstance
                        if (analyticsEvent != null) {
                            CoreInstanceProvider.getControllerForInstance(analyticsEvent).trackEvent(
                                this,
                                "rcl_location_not_detected",
                                params
                            )
                        }
                    }
                } else {
                    // High-accuracy updates every 5 s, never faster than every 2 s.
                    // onLocationChanged removes them after the first fix.
                    locationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(updateInterval)
                        .setFastestInterval(fastestInterval)
                    // Returns without requesting when neither location permission is granted (a
                    // nonzero result means not granted).
                    if (PermissionUtils.checkPermission(
                            this,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) != 0 && PermissionUtils.checkPermission(
                            this,
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) != 0
                    ) {
                        return
                    }
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                        apiClient,
                        locationRequest,
                        this
                    )
                }
            }
        } else if (!hasLocationPermission()) {
            // Asks for both fine and coarse location, because hasLocationPermission needs both to
            // count as granted.
            val permissionRequest: PermissionRequest = ItemLayoutBinding(this)
                .permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            permissionRequest.primaryColor = Color.parseColor("#1972e8")
            permissionRequest.secondaryColor = Color.parseColor("#8ab6f5")
            permissionRequest.request(MapsPermissionCallbacks(this))
        } else if (!isLocationEnabled() && hasLocationPermission()) {
            ConnectivityDialog(this).show(PermissionCallback(this, 7))
        }
    }

    /**
     * The first live fix moves the camera and then removes the updates, so each request gives one
     * fix. A null location throws at the !!.
     */
    override fun onLocationChanged(location: Location?) {
        binding.overlayView.visibility = View.GONE
        latitude = location!!.latitude
        longitude = location.longitude
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                15.0f
            )
        )
        if (apiClient != null && apiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this)
        }
        val bundle = BundleFactory.bundleOf("screen_name", "rcl_address_map_activity_view")
        FirebaseAnalytics.getInstance(this).logEvent(
            "rcl_first_time_location_detected",
            bundle
        )
        val params = Properties()
        params.addAttribute("screen_name", "rcl_address_map_activity_view")
        params.addAttribute("screen_class", "GoogleMapsAddressActivity")
        val analyticsEvent = SdkInstanceManager.defaultInstance
        if (analyticsEvent != null) {
            CoreInstanceProvider.getControllerForInstance(analyticsEvent).trackEvent(
                this,
                "rcl_first_time_location_detected",
                params
            )
        }
    }

    /**
     * Locks on the activity, so calls from onCreate and onStart cannot build two clients at the
     * same time. connect is asynchronous and later triggers onConnected.
     */
    @Synchronized
    fun buildGoogleApiClient() {
        apiClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .build()
        apiClient!!.connect()
    }

    /**
     * True only when both coarse and fine location are granted.
     */
    private fun hasLocationPermission(): Boolean {
        return PermissionUtils.checkPermission(
            this,
            "android.permission.ACCESS_COARSE_LOCATION"
        ) == PackageManager.PERMISSION_GRANTED && PermissionUtils.checkPermission(
            this,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Either the GPS or the network provider is enough.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * The listeners are set before the first animation, so that animation also reaches
     * onCameraMoveStarted and onCameraIdle.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnCameraMoveStartedListener(this)
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15.0f))
        val bundle = Bundle()
        bundle.putString("screen_name", "rcl_address_map_activity_view")
        FirebaseAnalytics.getInstance(this).logEvent("rcl_google_map_ready", bundle)
        val params = Properties()
        params.addAttribute("screen_name", "rcl_address_map_activity_view")
        params.addAttribute("screen_class", "GoogleMapsAddressActivity")
        val analyticsEvent = SdkInstanceManager.defaultInstance
        if (analyticsEvent != null) {
            CoreInstanceProvider.getControllerForInstance(analyticsEvent).trackEvent(
                this,
                "rcl_google_map_ready",
                params
            )
        }
    }

    override fun onAddressChanged(addressResults: AddressResults?) {
    }

    /**
     * Picking an address closes this screen; the other address-list callbacks do nothing here.
     */
    override fun onAddressSelected(addressResults: AddressResults?) {
        finish()
    }

    override fun onAddressClick(i: Int, addressResults: AddressResults?) {
    }

    override fun onAddressRemoved(addressResults: AddressResults?) {
    }
}
