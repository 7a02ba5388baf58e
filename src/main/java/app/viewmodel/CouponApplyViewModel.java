package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import com.mapmyindia.sdk.maps.w_2;
import app.model.CouponValidationResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CouponApplyViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<CouponValidationResponse>> result;
    public CouponApplyViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    public final void applyCoupon(String token, String couponId) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(couponId, "coupon_id");
        w_2.O(w_2.G(this), new CouponValidationContinuation(this, token, couponId, "android_consumer", null));
    }
}
