/*
 * Loads package details by slug in a coroutine on the view model's scope; observers must watch
 * slugResult, typed for package slug data.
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

public final class SlugViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<PackageDataSlugResponse>> slugResult;
    public SlugViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.slugResult = new MutableLiveData<>();
    }

    /**
     * Only slug is null-checked, so value may be null. The coroutine also gets two fixed strings,
     * "android_consumer" and "true"; the second is a String, not a boolean.
     */
    public final void loadBySlug(String slug, String value) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackageDetailsSlugContinuation(this, slug, value, "android_consumer", "true", null));
    }
}
