package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import com.mapmyindia.sdk.maps.w_2;
import app.model.MapMyIndiaAddressResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CouponSearchViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<MapMyIndiaAddressResponse>> result;
    public CouponSearchViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    public final void search(String query, String token) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(token, "token");
        w_2.O(w_2.G(this), new GetAddressDataCoroutine(this, query, token, true, null));
    }
}
