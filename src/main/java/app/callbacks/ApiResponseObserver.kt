// 19 = the uploaded prescription was given to the member picked on the sheet: said so, then the success screen.
package app.callbacks

import androidx.lifecycle.Observer
import app.apiobservers.handle
import app.apiobservers.toast
import app.ui.AddMemberBottomSheet

class ApiResponseObserver(val target: Any, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val f = target as? AddMemberBottomSheet ?: return
        if (id != 19 || !f.isAdded) return
        f.handle<Any>(value) {
            f.toast("Prescription saved for " + f.selectedMemberName)
            f.prescriptionMemberAdapter?.notifyDataSetChanged()
            app.ui.prescriptionAssigned(f)
        }
    }
}
