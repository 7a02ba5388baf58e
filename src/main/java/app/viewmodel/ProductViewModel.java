/*
 * Loads orders filtered by status in a coroutine on the view model's scope and exposes result,
 * typed for OrderResponse like OrderViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.OrderResponse;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProductViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<OrderResponse>> result;
    public ProductViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    // The user's bookings with the given status, into result
    public final void loadOrders(String authorization, String status) {
        // Neither argument is checked for null. Unlike the other launches here, the coroutine is
        // built from just this, authorization and status; viewModelScope cancels it if the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GetOrdersCoroutine(this, authorization, status));
    }
}
