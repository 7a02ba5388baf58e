/*
 * Keeps an ApiHelper and a public LiveData typed for merge member results; no method in this class
 * starts a request or sets result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.MergeMemberResponse;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<MergeMemberResponse>> result;
    public NotificationViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
