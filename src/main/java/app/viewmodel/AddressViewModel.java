/*
 * Keeps the API helper and a LiveData holding one address response wrapped in Resource. Nothing
 * here loads it, so observers see no value until one is set.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.AddressResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AddressViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<AddressResponse>> addressResponse;
    public AddressViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.addressResponse = new MutableLiveData<>();
    }
}
