/*
 * Keeps an ApiHelper and a public LiveData typed for edit or add member results; no method in this
 * class makes a request or sets result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.EditAddMemberResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<EditAddMemberResponse>> result;
    public SearchViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
