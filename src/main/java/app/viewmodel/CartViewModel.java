/*
 * Keeps an ApiHelper and a public LiveData typed for RedCash summary results; with no request
 * method here, result holds no value until outside code sets it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.RedCashSummaryResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CartViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<RedCashSummaryResponse>> result;
    public CartViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
