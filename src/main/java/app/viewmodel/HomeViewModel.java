/*
 * Exposes result for the category list and leaves the loading to HomeLoads, which is handed this
 * view model.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.CategoryListResponse;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<CategoryListResponse>> result;
    public HomeViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    // The test categories, into result
    public final void getCategories() {
        // HomeLoads gets the whole view model, not just the helper, so it can reach both public
        // fields, apiHelper and result.
        HomeLoads.loadCategories(this);
    }
}
