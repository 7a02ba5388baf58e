// 22 = a package named on the reports screen, found by its slug: its page opens.
package app.common

import androidx.lifecycle.Observer
import app.apiobservers.handle
import app.apiobservers.openPackage
import app.model.PackageDataSlugResponse
import app.ui.ReportFragment

class ScreenObserver(val fragment: ReportFragment, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (id != 22 || !fragment.isAdded || fragment.context == null) return
        fragment.handle<PackageDataSlugResponse>(value) { openPackage(fragment, it) }
    }
}
