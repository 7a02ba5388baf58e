// The cart screen's patients: 0 = a member added to a package, 1 = packages added to a member; the cart is fetched again.
package app.ui

import androidx.lifecycle.Observer
import app.apiobservers.handle

class ViewModelResultObserver(val fragment: AddPatientsFragment, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (!fragment.isAdded || fragment.context == null) return
        // packages given to a member: the next ones can be given once this answer is in
        if (id == 1 && (value as? app.api.Resource<*>)?.status != app.api.Resource.Status.LOADING) fragment.addEnabled = true
        fragment.handle<Any>(value) { fragment.fetchPackageCart() }
    }
}
