/*
 * Loads a page of bookings in a coroutine on the view model's scope; the outcome type is
 * OrderResponse, and observers must watch liveData, not a field named result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.OrderResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OrderViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<OrderResponse>> liveData;
    public OrderViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.liveData = new MutableLiveData<>();
    }

    /**
     * Only token is null-checked; page and limit are plain ints passed to the coroutine as given,
     * with no range check here.
     */
    public final void loadBookings(String token, int page, int limit) {
        Intrinsics.checkNotNullParameter(token, "token");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingCoroutine(this, token, page, limit, null));
    }
}
