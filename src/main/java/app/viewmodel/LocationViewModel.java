/*
 * Submits a profile edit through a coroutine in the view model's scope and exposes result, typed
 * for EditProfileResponse.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.EditProfileResponse;
import kotlin.jvm.internal.Intrinsics;
import request.EditProfileRequest;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LocationViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<EditProfileResponse>> result;
    public LocationViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    /**
     * No argument is null-checked; token, request and userId go to the coroutine unchanged and in
     * that order. The call returns at once, and the coroutine is cancelled with viewModelScope.
     */
    public final void submitInfo(String token, EditProfileRequest request, String userId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditProfileCoroutine(this, token, request, userId, null));
    }
}
