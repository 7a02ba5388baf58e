/*
 * Launches one package-codes request in the view model's scope and exposes result, typed for
 * package slug data.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.PackageDataSlugResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConsumerViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<PackageDataSlugResponse>> result;
    public ConsumerViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    /**
     * Nothing is null-checked here, so first and second pass to the job as given, followed by the
     * fixed literal "android_consumer"; the job is cancelled with viewModelScope when the view
     * model is cleared.
     */
    public final void requestConsumer(String first, String second) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetPackageCodesDetailsJob(this, first, second, "android_consumer", null));
    }
}
