/*
 * Keeps an ApiHelper and a public LiveData for campaign coupon results; this class defines no
 * request method, so result holds no value unless other code posts to it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.CampaignCouponResponse;
import kotlin.jvm.internal.Intrinsics;

public final class BannerViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<CampaignCouponResponse>> result;
    public BannerViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
