/*
 * Sends a lead-generation remarks request from a coroutine in the view model's scope and exposes
 * result, typed for GetInfoLeadGenerateResponse.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.GetInfoLeadGenerateResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import request.GetInfoLeadGenerateRequest;

public final class CouponListViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<GetInfoLeadGenerateResponse>> result;
    public CouponListViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    /**
     * The request object is not null-checked and goes to the coroutine as is; the call returns at
     * once, and viewModelScope cancels the coroutine if the view model is cleared first.
     */
    public final void leadGenerateRemarks(GetInfoLeadGenerateRequest request) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeadGenerateRemarksCoroutine(this, request, null));
    }
}
