/*
 * Holds no fields; the constructor only rejects a null apiHelper and keeps neither the helper nor
 * any LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModel extends androidx.lifecycle.ViewModel {
    public HistoryViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        new MutableLiveData<>();
    }
}
