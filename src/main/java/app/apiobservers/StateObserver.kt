// 18 = the cart on a package's page: the cart strip shows its test count and total, the button whether it is in.
package app.apiobservers

import androidx.lifecycle.Observer
import app.model.PackageCartResponse
import app.ui.PackageDetailFragment
import app.util.AppUtils

class StateObserver(val target: Any, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val f = target as? PackageDetailFragment ?: return
        if (id != 18 || !f.alive) return
        f.handle<List<PackageCartResponse>>(value) { carts ->
            val list = carts ?: emptyList()
            val packageId = f.packageItem?.id
            f.inCart = list.any { it.product?.id == packageId }
            f.updateTestCount(AppUtils.toLoadingState(list))
        }
    }
}
