// Small helpers the screens built on BaseScreenFragment call as their own (navigation, toasts, showing views).
package app.ui

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.viewmodel.SearchPackagesPaginationFetch
import kotlinx.coroutines.launch

/** Opens another screen of the app. */
fun BaseScreenFragment.navigateTo(screen: Class<*>) {
    if (isAdded && context != null) {
        startActivity(Intent(requireContext(), screen))
    }
}

/** Same as the system back: the activity's back dispatcher (so the screen's own back callback runs). */
fun BaseScreenFragment.onBackBtnPressed() {
    activity?.onBackPressedDispatcher?.onBackPressed()
}

/** A short toast, only while the screen is attached. */
fun BaseScreenFragment.safeToast(message: String) {
    val ctx = context ?: return
    if (isAdded) Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
}

/** After a member was added to a package: the checkout, where each package's members are listed. */
fun PackageSelectorPackagesResultFragment.showFamilyMembersFragment() {
    navigateTo(ActivityCheckoutFamily::class.java)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** The next page of packages for the search (the results list's endless scroll), which SearchObserver(2) appends; then allows the next load. */
fun SearchFragment.fetchSearchResults() {
    if (!isAdded || context == null) return
    isFiltered = true
    getSearchPackagesViewModel.viewModelScope.launch {
        SearchPackagesPaginationFetch(getSearchPackagesViewModel, searchType, "true", pageNumber, lastSearchText,
            sharedPreference.getCity()?.cityName ?: "Noida", "package", "true").invoke()
    }
    isSearching = false
}
