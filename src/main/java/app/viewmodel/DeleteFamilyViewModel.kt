/*
 * Holds the delete result for observers and, on deleteFamily, runs DeleteMemberCoroutine with this
 * view model, the token and the id inside viewModelScope, so clearing the view model cancels it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.StatusResponse
import kotlinx.coroutines.launch

class DeleteFamilyViewModel(@JvmField val apiHelper: ApiHelper) : ViewModel() {
    @JvmField val result = MutableLiveData<Resource<StatusResponse>>()

    fun deleteFamily(token: String, id: String) {
        viewModelScope.launch { DeleteMemberCoroutine(this@DeleteFamilyViewModel, token, id).invoke() }
    }
}
