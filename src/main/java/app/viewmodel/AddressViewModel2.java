package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.LoginBannerDataResponse;
import se.g_2;

public final class AddressViewModel2 extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<LoginBannerDataResponse>> result;
    public AddressViewModel2(ApiHelper apiHelper) {
        g_2.f(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
