/*
 * Deletes a prescription in a coroutine on the view model's scope and exposes result, typed for
 * PrescriptionDeleteResponse; apiHelper is not final, so it can be reassigned after construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.PrescriptionDeleteResponse;
import kotlin.jvm.internal.Intrinsics;
import request.DeletePrescriptionRequest;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileViewModel2 extends androidx.lifecycle.ViewModel {
    public ApiHelper apiHelper;
    public final MutableLiveData<Resource<PrescriptionDeleteResponse>> result;
    public ProfileViewModel2(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    /**
     * All three arguments are required and checked in the order token, id, request, so the first
     * null one throws and nothing launches. The coroutine gets them in the same order and is
     * cancelled with viewModelScope.
     */
    public final void deletePrescription(String token, String id, DeletePrescriptionRequest request) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(request, "request");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletePrescriptionCoroutine(this, token, id, request, null));
    }
}
