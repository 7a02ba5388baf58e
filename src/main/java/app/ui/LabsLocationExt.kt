// Next page of the labs list (the list's endless scroll asks for it after currentPage was advanced).
package app.ui

import app.util.AnalyticsUtils

fun LabsLocationFragment.getLabsList() {
    if (!isAdded || context == null) return
    if (!AnalyticsUtils.isInternetAvailable(requireContext())) {
        locationRetry = false
        return
    }
    val lat = if (showNearMeResults) latitude else 0.0
    val lng = if (showNearMeResults) longitude else 0.0
    labsLocationViewModel.fetchLabsLocations(searchQuery, lat, lng, if (showNearMeResults) 200 else 10, currentPage)
}
