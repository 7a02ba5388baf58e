/*
 * Keeps an ApiHelper and a public LiveData typed for best package results; no method in this class
 * requests data or posts to result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.BestPackageResponse;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel2 extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<BestPackageResponse>> result;
    public LoginViewModel2(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
