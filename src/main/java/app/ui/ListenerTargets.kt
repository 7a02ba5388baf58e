// The views and the page load that the small listeners of app.ui (touch, scroll animation, pagination) act on.
package app.ui

import android.widget.AutoCompleteTextView
import androidx.core.widget.NestedScrollView
import app.binding.AddressTimeBinding
import app.binding.FragmentMergeMemberBinding

/** The get-info form's city field: the searchable dropdown. */
val FragmentMergeMemberBinding.searchInput: AutoCompleteTextView
    get() = editTextCity

/** The address/time screen's scrolling content. */
val AddressTimeBinding.scrollContainer: NestedScrollView
    get() = svPackages

/** Loads the red cash history page the list scrolled to (page was advanced by the scroll listener). */
fun RedCashFragment.timer() {
    if (!isAdded || context == null) return
    val login = sharedPreference?.loginResponse
    redCashDetailsViewModel.loadRedCashDetails("Token " + login?.token, page.toString())
}
