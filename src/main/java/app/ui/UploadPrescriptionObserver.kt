// 0 = the prescription files stored on the server (after the upload lead was created); 1 = the customers of the user's
// number, whose the prescription can be.
package app.ui

import androidx.lifecycle.Observer
import app.apiobservers.handle
import app.apiobservers.toast

class UploadPrescriptionObserver(val fragment: UploadPrescriptionFragment, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (!fragment.isAdded || fragment.context == null) return
        when (id) {
            // The files are stored: the picked ones are cleared and the picker shows again; then the next step
            0 -> fragment.handle<List<Any>>(value) { data ->
                fragment.uploadItems.clear()
                fragment.galleryItems.clear()
                fragment.bitmaps.clear()
                fragment.filePaths.clear()
                fragment.toast("Prescription uploaded")
                val source = fragment.selectedSource ?: "gallery"
                if ((source == "camera" && fragment.prescriptionAdapter != null) ||
                    (source != "camera" && fragment.prescriptionGalleryAdapter != null)) {
                    fragment.onPrescriptionsUpdated(source)
                }
                prescriptionUploaded(fragment, data)
            }
            else -> fragment.handle<List<Any>>(value) { data -> uploadCustomersShown(fragment, data) }
        }
    }
}
