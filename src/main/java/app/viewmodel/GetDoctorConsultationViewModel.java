/*
 * Holds the doctor-consultation result and starts its request: getDoctorConsultation launches
 * GetDoctorConsultationCoroutine in viewModelScope, giving it this view model, the token and the
 * booking id.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.GetDoctorConsultationResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GetDoctorConsultationViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<GetDoctorConsultationResponse>> consultationResult;
    public GetDoctorConsultationViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.consultationResult = new MutableLiveData<>();
    }

    public final void getDoctorConsultation(String token, String bookingId) {
        // Only the token is checked; a null token throws before anything is launched, while a null
        // bookingId is passed on.
        Intrinsics.checkNotNullParameter(token, "token");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetDoctorConsultationCoroutine(this, token, bookingId, null));
    }
}
