// Activity results and timer ticks the screens hand to ResultCallback(this, id): one case per (screen, id).
package app.callback

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.apiobservers.firstOf
import app.timer.TimerCallback
import app.ui.AddressTimeFragment
import app.ui.BookingReportFragment
import app.ui.OnBoardingFragment
import app.ui.UploadPrescriptionFragment
import com.jallelia.MainActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ResultCallback<T>(val target: Any, val id: Int) : ActivityResultCallback<T>, TimerCallback {

    override fun onActivityResult(result: T) {
        when {
            target is OnBoardingFragment && id == 21 -> phoneHint(target, result)
            target is MainActivity && id == 16 -> bookingResult(target, result)
            target is UploadPrescriptionFragment && id == 22 -> documentPicked(target, result as? Uri)
        }
    }

    // AddressTimeFragment's express-fee countdown: the time left before the fee applies
    override fun onTick(time: StringBuilder) {
        if (target is AddressTimeFragment && id == 18) {
            target.binding?.tvPriceIncrease?.text = "Express Fee will be charged in $time"
        }
    }

    // The phone-number hint picker: the picked number (without the country code) goes into the phone field
    private fun phoneHint(f: OnBoardingFragment, result: Any?) {
        f.enabled = true
        val activityResult = result as? ActivityResult ?: return
        val data = activityResult.data
        if (activityResult.resultCode != Activity.RESULT_OK || data == null) return
        val picked = data.getStringExtra(PHONE_EXTRA) ?: data.dataString ?: return
        val digits = picked.filter { it.isDigit() }
        val phone = if (digits.length > 10) digits.takeLast(10) else digits
        // The onboarding screen's only text field is the phone number
        val field = f.view.firstOf<EditText>() ?: return
        field.setText(phone)
        field.setSelection(phone.length)
    }

    // A booking screen closed with code 99 asks for the bookings/reports screen on the tab it names
    private fun bookingResult(activity: MainActivity, result: Any?) {
        val activityResult = result as? ActivityResult ?: return
        if (activityResult.resultCode != 99) return
        val tab = activityResult.data?.getIntExtra("tabKey", 0) ?: 0
        activity.replaceFragment(BookingReportFragment.newInstance(tab), "com.jallelia.fragments.BookingReportFragment")
    }

    // A document picked from the gallery: listed on the screen and kept as a part of the upload
    private fun documentPicked(f: UploadPrescriptionFragment, uri: Uri?) {
        if (uri == null || !f.isAdded) return
        val resolver = f.requireContext().contentResolver
        var name = uri.lastPathSegment ?: "prescription"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) name = cursor.getString(0)
        }
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val type = resolver.getType(uri) ?: "application/octet-stream"
        f.galleryItems[uri.toString()] = type // the file, and its type the list shows it by
        f.uploadItems.add(MultipartBody.Part.createFormData("file", name, bytes.toRequestBody(type.toMediaTypeOrNull())))
        f.showGalleryView()
    }

    companion object {
        // Where the hint picker stand-in puts the chosen number
        const val PHONE_EXTRA = "phone_number"
    }
}
