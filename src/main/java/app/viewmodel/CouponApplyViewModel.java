/*
 * Launches a coupon validation coroutine in the view model's scope and exposes result, typed for
 * CouponValidationResponse.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.CouponValidationResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CouponApplyViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<CouponValidationResponse>> result;
    public CouponApplyViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    /**
     * Both arguments are required: a null one throws before anything launches, and the couponId
     * check reports the name "coupon_id". The job gets token, couponId and the fixed literal
     * "android_consumer", and the method returns without waiting.
     */
    public final void applyCoupon(String token, String couponId) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(couponId, "coupon_id");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CouponValidationContinuation(this, token, couponId, "android_consumer", null));
    }
}
