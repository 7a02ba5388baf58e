/*
 * Holds one LiveData for the app-update answer; getAppUpdate passes the whole view model, with its
 * API helper and result, to HomeLoads.loadAppUpdate.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.AppUpdateResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<AppUpdateResponse>> result;
    public AppUpdateViewModel(ApiHelper apiHelper) {
        // Kotlin's null check throws at construction, so a null helper fails here rather than on
        // the first request.
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    // Asks whether a newer app version is required; the answer goes to result
    public final void getAppUpdate() {
        HomeLoads.loadAppUpdate(this);
    }
}
