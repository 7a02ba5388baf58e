package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.RefreshTokenResponse;
import se.g_2;

public final class ShippingViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<RefreshTokenResponse>> result;
    public ShippingViewModel(ApiHelper apiHelper) {
        g_2.f(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
