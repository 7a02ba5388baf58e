/*
 * Starts a cancel-booking coroutine in the view model's scope and exposes result, typed for
 * CancelBookingResponse, for observers.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.CancelBookingResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import request.CancelBookingRequest;

public final class CategoryViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<CancelBookingResponse>> result;
    public CategoryViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    /**
     * Returns right after launching; the coroutine is tied to viewModelScope, so it is cancelled
     * when this view model is cleared. Only the request body is null-checked, so token and
     * bookingId may reach the coroutine as null.
     */
    public final void cancelBooking(String token, String bookingId, CancelBookingRequest cancelBookingRequest) {
        Intrinsics.checkNotNullParameter(cancelBookingRequest, "cancelBookingRequest");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelBookingCoroutine(this, token, bookingId, cancelBookingRequest, null));
    }
}
