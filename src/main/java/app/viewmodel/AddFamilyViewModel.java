/*
 * Holds the API helper and one LiveData for a list of added family members wrapped in Resource.
 * Nothing here starts a request, so the LiveData has no value until one is set on it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.AddMemberResponse;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AddFamilyViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<List<AddMemberResponse>>> familyResult;
    public AddFamilyViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.familyResult = new MutableLiveData<>();
    }
}
