/*
 * Keeps an ApiHelper and a public LiveData for prescription delete results; apiHelper is not final
 * here, so other code may replace the helper after construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.PrescriptionDeleteResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModel extends androidx.lifecycle.ViewModel {
    public ApiHelper apiHelper;
    public final MutableLiveData<Resource<PrescriptionDeleteResponse>> result;
    public ChatViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
