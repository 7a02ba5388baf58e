/*
 * Keeps an ApiHelper and a public LiveData typed for invoice download results; no method in this
 * class issues a request or posts to result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.DownloadInvoiceResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<DownloadInvoiceResponse>> result;
    public SettingsViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
