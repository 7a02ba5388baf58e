/*
 * Holds the ApiHelper and prescriptionResult, whose list elements are typed only as Object, so
 * readers must cast them; it starts no request, and a null apiHelper is rejected.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionMemberViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<List<Object>>> prescriptionResult;
    public PrescriptionMemberViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.prescriptionResult = new MutableLiveData<>();
    }
}
