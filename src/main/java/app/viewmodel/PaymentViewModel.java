/*
 * Keeps an ApiHelper and a public LiveData whose Resource payload is the
 * LeadUploadPrescriptionRequest type; no method in this class writes to it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import request.LeadUploadPrescriptionRequest;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<LeadUploadPrescriptionRequest>> result;
    public PaymentViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
