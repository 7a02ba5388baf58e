/*
 * Handles three Home screen buttons, with the action chosen by the type given at construction: 0
 * opens the dialer with the help line, 1 opens package search, and any other value opens nearby
 * labs or asks for location. Every path records analytics. The call button goes through
 * AppUtils.trackScreenEvent. The search and nearby paths log the same event name to Firebase
 * Analytics and to the MoEngage default instance, and that second send happens only when such an
 * instance exists. Package search also resets two global flags on App before launching its
 * activity.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import app.callback.LocationRequestCallback
import app.util.AnalyticsUtils
import app.helper.ConnectivityDialog
import app.util.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.App
import com.jallelia.R
import com.jallelia.activities.LabActivity
import com.jallelia.activities.PackageActivity

/**
 * Class : HomeClickListener3
 * This class is responsible for the call, search and nearby lab click events on Home Fragment.
 */
class HomeClickListener3(@JvmField val fragment: HomeFragment, @JvmField val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            /**
             * Case : Responsible for opening the dialer with the help line number.
             */
            0 -> {
                fragment.apply {
                    // ACTION_DIAL only fills in the number in the dialer and does not place the
                    // call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    val uri = Uri.parse("tel:" + getString(R.string.help_mobile))
                    intent.data = uri
                    // Both failure types show the same toast. The tracking call after this block
                    // runs whether or not the dialer opened.
                    try {
                        startActivity(intent)
                    } catch (secure: SecurityException) {
                        Toast.makeText(requireContext(), "An error occurred", Toast.LENGTH_LONG).show()
                    } catch (notFound: ActivityNotFoundException) {
                        Toast.makeText(requireContext(), "An error occurred", Toast.LENGTH_LONG).show()
                    }
                    requireContext().apply {
                        AppUtils.trackScreenEvent(
                            this,
                            "rcl_home_view",
                            "HomeFragment",
                            "rcl_call_us_click"
                        )
                    }
                }
            }
            /**
             * Case type 1 : This case is responsible for opening PackageActivity Screen.
             */
            1 -> {
                fragment.apply {
                    if (requireContext() != null) {
                        AnalyticsUtils.createBundle(
                            "screen_name",
                            "rcl_home_view"
                        ).also {
                            // The Firebase event carries only a screen_name entry, built by
                            // AnalyticsUtils.createBundle.
                            FirebaseAnalytics.getInstance(requireContext())
                                .logEvent("rcl_search_bar_click", it)
                        }
                        Properties().apply {
                            addAttribute("screen_name", "rcl_home_view")
                        }.also { params ->
                            val ctx = requireContext()
                            // When no default MoEngage instance exists, this event is silently
                            // skipped while the Firebase one above has already been sent.
                            SdkInstanceManager.defaultInstance?.let { tracker ->
                                CoreInstanceProvider.getControllerForInstance(tracker).trackEvent(
                                    ctx,
                                    "rcl_search_bar_click",
                                    params
                                )
                            }
                        }
                    }
                    // These globals are reset on every search click, so any category or filter
                    // left over from earlier use is replaced with "All Packages" and an unfiltered
                    // state before PackageActivity starts.
                    App.searchCategory = "All Packages"
                    App.isPackageFiltered = false
                    startActivity(Intent(activity, PackageActivity::class.java))
                }
            }
            /**
             * Case default : This case is responsible for opening LabActivity Screen to show nearby labs, or asking to turn on location.
             */
            else -> {
                fragment.apply {
                    val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Location counts as available if either the GPS or the network provider is
                    // enabled, so a network-only fix is enough to continue.
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
                            LocationManager.NETWORK_PROVIDER
                        )
                    ) {
                        val intent = Intent(requireContext(), LabActivity::class.java)
                        // The "Flag" extra is always true on this path.
                        intent.putExtra("Flag", true)
                        startActivity(intent)
                        // Analytics are logged after startActivity, so they are recorded even
                        // though the new screen is already launching.
                        val bundle = Bundle()
                        bundle.putString("screen_name", "rcl_home_view")
                        bundle.putString("screen_class", "HomeFragment")
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(
                            "rcl_find_nearby_click",
                            bundle
                        )
                        // The MoEngage event carries the same two attributes as the Firebase
                        // bundle, with the context as receiver.
                        requireContext().apply {
                            val params = Properties().apply {
                                addAttribute("screen_name", "rcl_home_view")
                                addAttribute("screen_class", "HomeFragment")
                            }
                            SdkInstanceManager.defaultInstance?.let { tracker ->
                                CoreInstanceProvider.getControllerForInstance(tracker).trackEvent(
                                    this,
                                    "rcl_find_nearby_click",
                                    params
                                )
                            }
                        }
                    } else ConnectivityDialog(requireActivity())
                        .show(LocationRequestCallback(fragment, 11))
                }
            }
        }
    }
}
