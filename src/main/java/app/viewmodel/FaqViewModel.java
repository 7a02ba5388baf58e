/*
 * Keeps an ApiHelper and a public LiveData typed for RedPlus subscription results; no method in
 * this class starts a request or posts to result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.RedPlusSubscriptionResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FaqViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<RedPlusSubscriptionResponse>> result;
    public FaqViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
