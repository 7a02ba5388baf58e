/*
 * Holds the ApiHelper and a result live data of search suggestions; it starts no request itself,
 * and a null apiHelper is rejected when the view model is built.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.SearchSuggestionResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<SearchSuggestionResponse>> result;
    public SearchSuggestionViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
