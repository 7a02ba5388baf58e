/*
 * View model holding a public LiveData slot for a Resource-wrapped list of package selector
 * questions, plus the ApiHelper it was built with. It defines no request methods, so nothing
 * inside this class ever writes to results.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.PackageSelectorQuestion;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ApiItemListViewModel extends ViewModel {

    public final MutableLiveData<Resource<List<PackageSelectorQuestion>>> results;

    public final ApiHelper apiHelper;


    public ApiItemListViewModel(@NotNull ApiHelper apiHelper) {
        super();
        // Rejects a null helper before any field is assigned, so both final fields are set only
        // for a valid argument.
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.results = new MutableLiveData();
    }
}
