// The map screen's search box: a place picked there becomes the address under the pin and the map moves to it.
package actions

import android.widget.Toast
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.jallelia.activities.GoogleMapsAddressActivity

class PlaceSelectedListener(private val activity: GoogleMapsAddressActivity) : PlaceSelectionListener {

    override fun onPlaceSelected(place: Place) {
        // a Plus Code ("7JWV+XX, ") before the address is dropped
        activity.addressText = (place.address ?: "").replaceFirst(Regex("^[A-Z0-9]+\\+[A-Z0-9]+.?,\\s*"), "")
        activity.autoDetect = false
        val latLng = place.latLng ?: return
        activity.latitude = latLng.latitude
        activity.longitude = latLng.longitude
        activity.panelRaised = true
        activity.googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
    }

    override fun onError(status: Status) {
        Toast.makeText(activity, "Place not found", Toast.LENGTH_SHORT).show()
    }
}
