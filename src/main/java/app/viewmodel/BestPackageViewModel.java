/*
 * One LiveData for pages of best-selling packages. getBestPackages forwards the app, city, page
 * number and premium flag unchanged, together with this view model, to HomeLoads.loadBestPackages,
 * so paging is driven by the caller's page argument.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.PackageDataSlugResponse;
import kotlin.jvm.internal.Intrinsics;

public final class BestPackageViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<PackageDataSlugResponse>> bestPackageLiveData;
    public BestPackageViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.bestPackageLiveData = new MutableLiveData<>();
    }

    // A page of best-selling packages for the app and city, into bestPackageLiveData
    public final void getBestPackages(String app, String city, int page, boolean isPremium) {
        HomeLoads.loadBestPackages(this, app, city, page, isPremium);
    }
}
