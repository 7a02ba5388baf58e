/*
 * Holds four live data fields of one package response type and starts a test search through
 * searchTests, which runs GetSearchTestPackagesContinuation in viewModelScope with this view
 * model.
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

public final class SearchTestViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<PackageDataSlugResponse>> testResult;
    public final MutableLiveData<Resource<PackageDataSlugResponse>> packagesResult;
    public final MutableLiveData<Resource<PackageDataSlugResponse>> showMoreResults;
    public final MutableLiveData<Resource<PackageDataSlugResponse>> searchDataPaginationResult;
    public SearchTestViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.testResult = new MutableLiveData<>();
        this.packagesResult = new MutableLiveData<>();
        this.showMoreResults = new MutableLiveData<>();
        this.searchDataPaginationResult = new MutableLiveData<>();
    }

    public final void searchTests(String searchOrCategory, String search, String city) {
        Intrinsics.checkNotNullParameter(searchOrCategory, "searchOrCategory");
        // Only searchOrCategory is null-checked; search and city may be null. The remaining
        // arguments are fixed, e.g. searchTests("search", "cbc", "Delhi") passes this, "search",
        // "true", 1, "cbc", "Delhi", "test", "true" and null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetSearchTestPackagesContinuation(this, searchOrCategory, "true", 1, search, city, "test", "true", null));
    }
}
