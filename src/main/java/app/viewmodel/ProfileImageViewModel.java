/*
 * Removes a member from a package through a coroutine on the view model's scope and exposes
 * result, typed for AddMemberToPackageResponse.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.AddMemberToPackageResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import request.MemberProductRequest;

public final class ProfileImageViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<AddMemberToPackageResponse>> result;
    public ProfileImageViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    /**
     * Token and request are not null-checked and go to the job unchanged. The method returns once
     * the job is launched; clearing the view model cancels it through viewModelScope.
     */
    public final void removeMemberFromPackage(String token, MemberProductRequest request) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveMemberFromPackageJob(this, token, request, null));
    }
}
