/*
 * Keeps an ApiHelper and a public LiveData typed for edit-member-on-report results; no method in
 * this class makes a request or posts to result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.EditMemberOnReportResponse;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<EditMemberOnReportResponse>> result;
    public VoucherViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }
}
