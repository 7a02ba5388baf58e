/*
 * View model for removing packages from a member. removePackagesToMember launches a coroutine in
 * viewModelScope and passes it this instance, the token and the request. The results field is
 * typed for a Resource-wrapped RemovePackagesToMemberResponse.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.RemovePackagesToMemberResponse;
import app.model.AddPackagesToMemberResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.annotations.NotNull;

public final class ApiStateViewModel extends ViewModel {

    public final MutableLiveData<Resource<RemovePackagesToMemberResponse>> results;

    public final ApiHelper apiHelper;

    public ApiStateViewModel(@NotNull ApiHelper apiHelper) {
        super();
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.results = new MutableLiveData();
    }

    public final void removePackagesToMember(String token, AddPackagesToMemberResponse request) {
        // The request is typed as AddPackagesToMemberResponse. The token and the request are
        // passed on without null checks. The launched Job is not kept, so the work stops early
        // only when the view model is cleared and its scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemovePackagesToMemberCoroutine(this, token, request, null));
    }
}
