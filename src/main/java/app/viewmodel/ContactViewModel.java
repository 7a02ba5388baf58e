/*
 * Keeps an ApiHelper and a public LiveData for OTP verify results; no method in this class issues
 * a request or writes to result, so it starts with no value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.OtpVerifyResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ContactViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<OtpVerifyResponse>> result;
    public ContactViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
