/*
 * Holds the ApiHelper and a result live data carrying MapMyIndiaLocationResponse values; it starts
 * no request itself, and a null apiHelper is rejected at construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.MapMyIndiaLocationResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PhleboLocationViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<MapMyIndiaLocationResponse>> result;
    public PhleboLocationViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
