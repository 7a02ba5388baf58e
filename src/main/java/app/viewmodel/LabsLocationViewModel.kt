/*
 * Fetches a page of lab locations near a point, optionally filtered by search, and posts either
 * the response to _labLocationList or the exception's message to _errorVal; no loading state is
 * published.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.model.LabsLocationResponse
import kotlinx.coroutines.launch

class LabsLocationViewModel(val apiHelper: ApiHelper) : ViewModel() {
    @JvmField
    val _labLocationList = MutableLiveData<LabsLocationResponse>()
    @JvmField
    val _errorVal = MutableLiveData<String>()

    fun fetchLabsLocations(search: String?, latitude: Double, longitude: Double, limit: Int, page: Int) {
        viewModelScope.launch {
            try {
                _labLocationList.postValue(apiHelper.getLabsLocation(search, latitude, longitude, limit, page))
            } catch (e: Throwable) {
                // The message may be null, and a failure leaves the last posted list in place.
                _errorVal.postValue(e.message)
            }
        }
    }
}
