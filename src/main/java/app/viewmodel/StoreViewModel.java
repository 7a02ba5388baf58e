/*
 * Keeps an ApiHelper and a public LiveData typed for RedCash results; no method in this class
 * starts a request or writes to result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.RedCashResponse;
import kotlin.jvm.internal.Intrinsics;

public final class StoreViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<RedCashResponse>> result;
    public StoreViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
