/*
 * Starts GetPackagesSuspend in viewModelScope with this view model, the token and the choices
 * request, both possibly null; packageSelectorResult has no @JvmField, so Java reaches it through
 * getPackageSelectorResult().
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.PackageSelectorResult
import kotlinx.coroutines.launch
import request.PackageSelectorMultipleChoiceListRequest

class PackageSelectorResultViewModel(val apiHelper: ApiHelper) : ViewModel() {

    val packageSelectorResult = MutableLiveData<Resource<PackageSelectorResult>>()

    fun getPackagesResults(token: String?, body: PackageSelectorMultipleChoiceListRequest?) {
        viewModelScope.launch { GetPackagesSuspend(this@PackageSelectorResultViewModel, token, body).invoke() }
    }
}
