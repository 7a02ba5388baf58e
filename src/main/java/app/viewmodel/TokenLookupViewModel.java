/*
 * Loads time slot data in a coroutine on the view model's scope; observers must watch the field
 * named response, not result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.TimeSlotResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TokenLookupViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<TimeSlotResponse>> response;
    public TokenLookupViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.response = new MutableLiveData<>();
    }

    /**
     * Only token is null-checked. The arguments are reordered for the coroutine: for
     * loadWithToken(2, "t", "v") it receives "t", "v", 2, so option moves last, and clearing the
     * view model cancels it.
     */
    public final void loadWithToken(int option, String token, String value) {
        Intrinsics.checkNotNullParameter(token, "token");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetTimeSlotContinuation(this, token, value, option, null));
    }
}
