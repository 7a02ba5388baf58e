/*
 * Holds the profile live data and, on loadProfile, launches ProfileCoroutine in viewModelScope
 * with this view model and the token; the default context and start schedule it right away on the
 * scope's main dispatcher.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.ProfileResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<ProfileResponse>> profileLiveData;
    public ProfileViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.profileLiveData = new MutableLiveData<>();
    }

    public final void loadProfile(String token) {
        // A null token throws here, before any launch.
        Intrinsics.checkNotNullParameter(token, "token");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileCoroutine(this, token, null, null));
    }
}
