/*
 * Exposes one LiveData for the created cart. createMultipleCart runs CreateMultipleCartSuspend in
 * viewModelScope with this view model, the token and the body, passing a null token or body
 * through unchecked.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHelper
import app.api.Resource
import app.model.CreateCartResponse
import kotlinx.coroutines.launch
import request.MultipleCartRequest

class CreateMultipleCartViewModel(val apiHelper: ApiHelper) : ViewModel() {

    val cartResponse = MutableLiveData<Resource<CreateCartResponse>>()

    fun createMultipleCart(token: String?, body: MultipleCartRequest?) {
        viewModelScope.launch { CreateMultipleCartSuspend(this@CreateMultipleCartViewModel, token, body).invoke() }
    }
}
