/*
 * Holds the ApiHelper and the editResult live data that EditAddressCoroutine reads and writes; it
 * launches nothing itself, and a null apiHelper is rejected at construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.AddressResults;
import kotlin.jvm.internal.Intrinsics;

public final class EditAddressViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<AddressResults>> editResult;
    public EditAddressViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.editResult = new MutableLiveData<>();
    }
}
