// 15 = a prescription deleted (MyPrescriptionFragment): fetched again; 2 = the address under the map pin (GoogleMapsAddressActivity).
package app.observers

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.apiobservers.handle
import app.apiobservers.onResource
import app.apiobservers.toast
import app.ui.MyPrescriptionFragment
import com.jallelia.R
import com.jallelia.activities.GoogleMapsAddressActivity
import results.GeoCodeResult

/**
 * The target's type and the id together pick the branch; any other pairing leaves the value
 * unused.
 */
class ResultObserver(val target: Any, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val t = target
        when {
            // Runs only while the fragment is attached; after the delete the list is fetched
            // again, so the removed row drops out.
            t is MyPrescriptionFragment && id == 15 -> if (t.isAdded) t.handle<Any>(value) {
                t.toast("Prescription deleted")
                t.fetchPrescriptions()
            }
            // Loading does nothing; an error hides the overlay and toasts its message, or a stock
            // one when that is null; a missing address becomes an empty string.
            t is GoogleMapsAddressActivity && id == 2 -> value.onResource<GeoCodeResult>(t, loading = {},
                error = {
                    t.findViewById<View>(R.id.overlay_view)?.visibility = View.GONE
                    Toast.makeText(t, it ?: "Something went wrong!", Toast.LENGTH_SHORT).show()
                }) { data -> pinAddressShown(t, data?.address.orEmpty()) }
        }
    }
}

// The address under the map pin: the full line as the title, its first part as the place name
private fun pinAddressShown(a: GoogleMapsAddressActivity, address: String) {
    // The overlay is hidden before the empty check, so it clears even when no address came back.
    a.findViewById<View>(R.id.overlay_view)?.visibility = View.GONE
    if (address.isEmpty()) return
    a.findViewById<View>(R.id.divider_top)?.visibility = View.GONE
    a.findViewById<View>(R.id.secondary_text)?.visibility = View.VISIBLE
    a.findViewById<View>(R.id.side_bar)?.visibility = View.VISIBLE
    a.findViewById<TextView>(R.id.title_text)?.text = address
    // The place name is the text before the first comma: "12 Main Rd, Delhi" gives "12 Main Rd";
    // with no comma it is the whole line.
    a.findViewById<TextView>(R.id.primary_text)?.text = address.split(",").first().trim()
}
