/*
 * Reflects the state of API requests in ViewBookingFragment's views. The type value picks the
 * response shape that value is cast to and how each Resource status is handled. In every branch
 * LOADING shows the shared progress view and SUCCESS or ERROR hide it, provided the fragment is
 * attached. Type 0 handles opening a consultation: it shows an alert dialog with the outcome and,
 * on success, asks the fragment for the booking's consultation status. Type 1 opens a downloaded
 * report's URL or shows its error, the default branch writes a consultation status into the
 * booking status text, and errors from type 0 and the default branch also log an analytics event.
 */
package app.ui

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.api.Resource
import app.api.Resource.Status
import app.model.DownloadReportResponse
import app.model.GetDoctorConsultationResponse
import app.model.OpenDoctorConsultationResponse
import app.functions.AlertFragmentFactory
import app.util.AppUtils
import common.BundleFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R

// type selects the request tracked: 0 = open consultation, 1 = report download, other = consultation status
class ApiStateObserver(val fragment: ViewBookingFragment, val type: Int) :
    Observer<Any> {

    /**
     * Each cast below checks only that value is a Resource, because the generic argument is erased
     * at runtime, so a caller must register this observer with the type that matches its LiveData.
     */
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                val resource: Resource<OpenDoctorConsultationResponse> =
                    value as Resource<OpenDoctorConsultationResponse>
                // Type 0 updates are acted on only while the view lifecycle is RESUMED. A status
                // delivered in any other state, LOADING included, is dropped by this observer.
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // The attached check guards the binding and requireActivity calls
                            // below, which need the fragment attached to an activity.
                            if (fragment.isAdded && fragment.context != null) {
                                fragment.binding!!.progress.visibility = View.GONE
                                val response: OpenDoctorConsultationResponse? = resource.data
                                // A SUCCESS with null data only hides the progress view.
                                if (response != null) {
                                    // success is nullable, and null is handled like false, so the
                                    // server message is shown.
                                    if (response.success == true) {
                                        val activity = fragment.requireActivity()
                                        val compatActivity: AppCompatActivity =
                                            fragment.activity as AppCompatActivity
                                        // No dialog is shown for a destroyed activity, but the
                                        // status request below still runs.
                                        if (!activity.isDestroyed) {
                                            val dialog =
                                                AlertFragmentFactory.create(
                                                    R.drawable.ic_prescription_upload,
                                                    "One of our health advisors will get in touch with you within 72 hours "
                                                )
                                            val fragmentManager =
                                                compatActivity.supportFragmentManager
                                            if (fragmentManager != null) {
                                                dialog.show(fragmentManager, "AlertFragment")
                                            }
                                        }
                                        // Requests consultation status using the booking id as a
                                        // string, for example id 42 is sent as "42". A null
                                        // bookingData or id sends the empty string.
                                        fragment.fetchConsultationStatus(
                                            (fragment.bookingData?.id ?: "").toString()
                                        )
                                    } else {
                                        val activity = fragment.requireActivity()
                                        val compatActivity: AppCompatActivity =
                                            fragment.activity as AppCompatActivity
                                        // A null message still shows the alert, with empty text
                                        // beside the ic_empty icon.
                                        val msg = resource.data?.message ?: ""
                                        if (!activity.isDestroyed) {
                                            val dialog =
                                                AlertFragmentFactory.create(R.drawable.ic_empty, msg)
                                            val fragmentManager =
                                                compatActivity.supportFragmentManager
                                            if (fragmentManager != null) {
                                                dialog.show(fragmentManager, "AlertFragment")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // An error shows its message in the same kind of alert as a failed open,
                        // using the empty string when the message is null.
                        Status.ERROR -> {
                            if (fragment.isAdded && fragment.context != null) {
                                fragment.binding!!.progress.visibility = View.GONE
                                val activity = fragment.requireActivity()
                                val compatActivity: AppCompatActivity =
                                    fragment.activity as AppCompatActivity
                                val msg: String = resource.message ?: ""
                                if (!activity.isDestroyed) {
                                    val dialog =
                                        AlertFragmentFactory.create(R.drawable.ic_empty, msg)
                                    val fragmentManager = compatActivity.supportFragmentManager
                                    if (fragmentManager != null) {
                                        dialog.show(fragmentManager, "AlertFragment")
                                    }
                                }
                            }
                            // Logs rcl_api_error to Firebase Analytics with the raw message, which
                            // may be null, under the key error_type.
                            val context = fragment.requireContext()
                            val bundle = BundleFactory.bundleOf("error_type", resource.message)
                            FirebaseAnalytics.getInstance(context).logEvent("rcl_api_error", bundle)
                        }
                        // LOADING only shows the progress view and leaves any dialog or status
                        // text unchanged.
                        Status.LOADING -> {
                            if (fragment.isAdded && fragment.context != null) {
                                fragment.binding!!.progress.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            // Report downloads skip the RESUMED check, so they update the UI in any lifecycle
            // state while the fragment is attached.
            1 -> {
                val resource: Resource<DownloadReportResponse> =
                    value as Resource<DownloadReportResponse>
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (fragment.isAdded && fragment.context != null) {
                            fragment.binding!!.progress.visibility = View.GONE
                            val response: DownloadReportResponse? = resource.data
                            if (response != null) {
                                val report = response.report
                                if (report != null) {
                                    // A null report URL is passed to AppUtils.openUrl as the empty
                                    // string, while a null report opens nothing.
                                    val url: String = report.url ?: ""
                                    AppUtils.openUrl(url, fragment.requireActivity())
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        if (fragment.isAdded && fragment.context != null) {
                            fragment.binding!!.progress.visibility = View.GONE
                            // A null message leaves only the progress view hidden. Otherwise the
                            // same text appears both as a snackbar on viewBookingParentView and as
                            // a toast.
                            val msg: String? = resource.message
                            if (msg != null) {
                                AppUtils.showSnackbar(fragment.binding!!.viewBookingParentView, msg)
                                AppUtils.showToast(fragment.requireContext(), msg)
                            }
                        }
                    }
                    Status.LOADING -> {
                        if (fragment.isAdded && fragment.context != null) {
                            fragment.binding!!.progress.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                val resource: Resource<GetDoctorConsultationResponse> =
                    value as Resource<GetDoctorConsultationResponse>
                // As with type 0, consultation status updates are ignored unless the view
                // lifecycle is RESUMED.
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            if (fragment.isAdded && fragment.context != null) {
                                fragment.binding!!.progress.visibility = View.GONE
                                // Null data returns from onChanged after hiding progress, so the
                                // status text keeps its old content and visibility.
                                val consultation: GetDoctorConsultationResponse =
                                    resource.data ?: return
                                // Maps status to the label: NO_CONSULTATION shows an underlined
                                // "Schedule a call", and CLOSED shows "Completed". ATTEMPTED,
                                // WAITING or any other value shows the server message as it is.
                                if (consultation.status == "NO_CONSULTATION") {
                                    (fragment.binding!!.bookingStatus.tvStatus as TextView).setText(
                                        StringBuilder().append("Schedule a call").toString()
                                    )
                                    // ORs the underline bit into the current paint flags, so
                                    // whatever flags are already set stay set.
                                    run {
                                        val currentFlags =
                                            (fragment.binding!!.bookingStatus.tvStatus as TextView).paintFlags
                                        var flags = currentFlags
                                        val flag =
                                            Paint.UNDERLINE_TEXT_FLAG
                                        flags = flags or flag
                                        (fragment.binding!!.bookingStatus.tvStatus as TextView).paintFlags =
                                            flags
                                    }
                                } else {
                                    if (resource.data?.status == "CLOSED") {
                                        (fragment.binding!!.bookingStatus.tvStatus as TextView).setText(
                                            StringBuilder().append("Completed").toString()
                                        )
                                    } else {
                                        if (resource.data?.status == "ATTEMPTED") {
                                            (fragment.binding!!.bookingStatus.tvStatus as TextView).text =
                                                resource.data?.message
                                        } else {
                                            if (resource.data?.status == "WAITING") {
                                                (fragment.binding!!.bookingStatus.tvStatus as TextView).text =
                                                    resource.data?.message
                                            } else {
                                                (fragment.binding!!.bookingStatus.tvStatus as TextView).text =
                                                    resource.data?.message
                                            }
                                        }
                                    }
                                }
                                (fragment.binding!!.bookingStatus.tvStatus as TextView).visibility =
                                    View.VISIBLE
                            }
                        }
                        // A status request error hides progress and logs rcl_api_error but shows
                        // no alert, leaving the status text as it was.
                        Status.ERROR -> {
                            if (fragment.isAdded && fragment.context != null) {
                                fragment.binding!!.progress.visibility = View.GONE
                            }
                            val context = fragment.requireContext()
                            val bundle = BundleFactory.bundleOf("error_type", resource.message)
                            FirebaseAnalytics.getInstance(context).logEvent("rcl_api_error", bundle)
                        }
                        Status.LOADING -> {
                            if (fragment.isAdded && fragment.context != null) {
                                fragment.binding!!.progress.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }
}
