/*
 * Holds the API helper and one LiveData for the city list wrapped in Resource. No request starts
 * here, so the LiveData stays empty until a value is set on it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import java.util.List;
import city.CityInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CityViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<List<CityInfo>>> result;
    public CityViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
