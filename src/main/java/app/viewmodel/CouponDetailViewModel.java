/*
 * Launches a download-details coroutine keyed by an id and exposes result, typed for
 * DownloadReportResponse.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.DownloadReportResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CouponDetailViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<DownloadReportResponse>> result;
    public CouponDetailViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    /**
     * A null token or id throws before launch. The coroutine receives this view model, token, id
     * and a constant true; it runs in viewModelScope, so clearing the view model cancels a request
     * still in flight.
     */
    public final void loadById(String token, String id) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(id, "id");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetDownloadDetailsContinuation(this, token, id, true, null));
    }
}
