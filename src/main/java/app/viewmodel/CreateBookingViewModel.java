/*
 * Holds the booking result LiveData. BookingRequest launches a CreateBookingCoroutine in the view
 * model's scope, which posts loading, then the payment order or an error.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.PaymentOrder;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import request.CreateBookingRequest;

public final class CreateBookingViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<PaymentOrder>> result;
    public CreateBookingViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    /**
     * Only the token is checked; app, version and the request may be null and are passed on as
     * they are.
     */
    public final void BookingRequest(String app, String version, String token, CreateBookingRequest createBookingRequest) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Java form of viewModelScope.launch with no extra context and the default start, so the
        // request is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateBookingCoroutine(this, token, app, version, createBookingRequest, null));
    }
}
