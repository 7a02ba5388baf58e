package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import com.mapmyindia.sdk.maps.w_2;
import app.model.TimeSlotResponse;
import kotlin.jvm.internal.Intrinsics;

public final class TokenLookupViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<TimeSlotResponse>> result;
    public TokenLookupViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    public final void loadWithToken(int option, String token, String value) {
        Intrinsics.checkNotNullParameter(token, "token");
        w_2.O(w_2.G(this), new GetTimeSlotContinuation(this, token, value, option, null));
    }
}
