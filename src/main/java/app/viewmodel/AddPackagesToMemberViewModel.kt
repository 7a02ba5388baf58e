/*
 * Exposes one LiveData of Resource results. addPackagesToMember starts a coroutine in
 * viewModelScope that runs AddPackagesToMemberFetch with this view model, the token and the
 * request body, so the request is cancelled when the view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.AddPackagesToMemberResponse
import app.model.AddedPackagesToMemberResponse
import kotlinx.coroutines.launch

/**
 * Adds packages to a member and posts loading, success or error states
 */
class AddPackagesToMemberViewModel(val apiHelper: ApiHelper) : ViewModel() {

    val result = MutableLiveData<Resource<AddedPackagesToMemberResponse>>()

    fun addPackagesToMember(token: String, data: AddPackagesToMemberResponse) {
        viewModelScope.launch { AddPackagesToMemberFetch(this@AddPackagesToMemberViewModel, token, data).invoke() }
    }
}
