package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import com.mapmyindia.sdk.maps.w_2;
import app.model.DownloadReportResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CouponRedeemViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<DownloadReportResponse>> result;
    public CouponRedeemViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    public final void redeem(String token, String id) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(id, "id");
        w_2.O(w_2.G(this), new DownloadReportCoroutine(this, token, id, null));
    }
}
