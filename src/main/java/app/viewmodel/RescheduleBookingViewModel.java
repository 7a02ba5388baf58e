/*
 * Holds the ApiHelper and the response live data that RescheduleBookingCoroutine reads and writes;
 * it launches nothing itself, and a null apiHelper is rejected at construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.RescheduleBookingResponse;
import kotlin.jvm.internal.Intrinsics;

public final class RescheduleBookingViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<RescheduleBookingResponse>> response;
    public RescheduleBookingViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.response = new MutableLiveData<>();
    }
}
