/*
 * Holds the ApiHelper and the result live data for opening a doctor consultation; it launches
 * nothing itself, and a null apiHelper is rejected when it is built.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.OpenDoctorConsultationResponse;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDoctorConsultationViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<OpenDoctorConsultationResponse>> result;
    public OpenDoctorConsultationViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
