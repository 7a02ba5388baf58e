/*
 * Keeps an ApiHelper and a public LiveData for login banner data results; no method in this class
 * writes to result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.LoginBannerDataResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AddressViewModel2 extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<LoginBannerDataResponse>> result;
    public AddressViewModel2(ApiHelper apiHelper) {
        // A null helper fails here, before any field is set.
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
