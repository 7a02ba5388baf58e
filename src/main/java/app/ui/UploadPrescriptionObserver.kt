// 0 = the prescription files stored on the server (after the upload lead was created); 1 = the member's prescriptions.
package app.ui

import androidx.lifecycle.Observer
import app.apiobservers.handle
import app.apiobservers.toast

class UploadPrescriptionObserver(val fragment: UploadPrescriptionFragment, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (!fragment.isAdded || fragment.context == null) return
        when (id) {
            // The files are stored: the picked ones are cleared and the picker shows again
            0 -> fragment.handle<Any>(value) {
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
            }
            else -> fragment.handle<Any>(value) { }
        }
    }
}
