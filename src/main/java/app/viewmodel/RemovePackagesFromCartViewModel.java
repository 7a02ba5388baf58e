/*
 * Holds the remove-from-cart result and, on removePackagesFromCart, launches
 * RemovePackagesFromCartContinuation in viewModelScope with this view model, the token and the
 * cart packages list as the request.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.CartPackagesListResponse;
import app.model.CreateCartResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RemovePackagesFromCartViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<CreateCartResponse>> result;
    public RemovePackagesFromCartViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    public final void removePackagesFromCart(String token, CartPackagesListResponse request) {
        // Neither argument is null-checked here, so a null token or request is passed into the
        // continuation as is.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemovePackagesFromCartContinuation(this, token, request, null));
    }
}
