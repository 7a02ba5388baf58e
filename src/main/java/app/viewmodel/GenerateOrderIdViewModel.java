/*
 * Holds the ApiHelper and the orderIdResult live data; it starts no work itself, as the
 * generateOrderId extension launches GenerateOrderIdSuspend with this view model. A null apiHelper
 * is rejected at construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.OrderIdResponse;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateOrderIdViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<OrderIdResponse>> orderIdResult;
    public GenerateOrderIdViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.orderIdResult = new MutableLiveData<>();
    }
}
