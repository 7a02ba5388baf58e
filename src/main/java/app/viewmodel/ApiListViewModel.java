/*
 * View model holding a public LiveData slot for a Resource-wrapped gift card purchase response,
 * plus the ApiHelper it was built with. It has no request methods of its own.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.BuyGiftCardResponse;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ApiListViewModel extends ViewModel {

    public final MutableLiveData<Resource<BuyGiftCardResponse>> results;

    public final ApiHelper apiHelper;

    public ApiListViewModel(@NotNull ApiHelper apiHelper) {
        super();
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        // Created with the no-argument constructor, so it holds no value until something posts a
        // Resource into it.
        this.results = new MutableLiveData();
    }

}
