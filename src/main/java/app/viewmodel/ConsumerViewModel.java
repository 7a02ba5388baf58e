package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import com.mapmyindia.sdk.maps.w_2;
import app.model.PackageDataSlugResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<PackageDataSlugResponse>> result;
    public ConsumerViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    public final void requestConsumer(String first, String second) {
        w_2.O(w_2.G(this), new GetPackageCodesDetailsJob(this, first, second, "android_consumer", null));
    }
}
