/*
 * View model that exposes a LiveData slot for family-care package results and hands its one
 * request, together with itself, to HomeLoads.loadFamilyCarePackage. The ApiHelper is null-checked
 * in the constructor and kept in a public final field.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.FamilyCarePackageResponse;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ApiDetailViewModel extends ViewModel {

    public final MutableLiveData<Resource<FamilyCarePackageResponse>> results;

    public final ApiHelper apiHelper;


    public ApiDetailViewModel(@NotNull ApiHelper apiHelper) {
        super();
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.results = new MutableLiveData();
    }

    // The family-care packages (CMS, populate query), into results
    public final void getFamilyCarePackage(String token, String populate) {
        // Passes this instance, whose results and apiHelper fields are public, and forwards both
        // strings unchanged; unlike the constructor argument, neither string is null-checked here.
        HomeLoads.loadFamilyCarePackage(this, token, populate);
    }
}
