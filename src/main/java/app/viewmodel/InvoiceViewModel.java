/*
 * Keeps an ApiHelper and a public LiveData typed for prescription upload status results; no method
 * in this class makes a request or writes to result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.UploadPrescriptionStatusResponse;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<UploadPrescriptionStatusResponse>> result;
    public InvoiceViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
