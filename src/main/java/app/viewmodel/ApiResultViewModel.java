/*
 * View model that loads a member's prescriptions. getMemberPrescriptions starts a coroutine in the
 * view model's own scope and hands it this instance and the two strings. The results LiveData is
 * typed for a Resource-wrapped GetMemberPrescriptionResponse. Unlike its siblings, apiHelper is
 * not final.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.GetMemberPrescriptionResponse;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ApiResultViewModel extends ViewModel {

    public final MutableLiveData<Resource<GetMemberPrescriptionResponse>> results;

    public ApiHelper apiHelper;


    public ApiResultViewModel(@NotNull ApiHelper apiHelper) {
        super();
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.results = new MutableLiveData();
    }

    public final void getMemberPrescriptions(String token, String memberId) {
        // Both strings are checked before launching, so a null throws on the caller's thread and
        // no coroutine starts.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        // viewModelScope cancels the coroutine when this view model is cleared.
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the coroutine at once. The returned Job is dropped, so a caller cannot cancel
        // or await a single request.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMemberPrescriptionCoroutine(this, token, memberId, null));
    }
}
