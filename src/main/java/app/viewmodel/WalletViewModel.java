/*
 * Exposes result for testimonial data and hands loading to HomeLoads, the same helper
 * HomeViewModel uses for categories.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.DoctorTestimonialResponse;
import kotlin.jvm.internal.Intrinsics;

public final class WalletViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<DoctorTestimonialResponse>> result;
    public WalletViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.result = new MutableLiveData<>();
    }

    // The doctors' testimonials (CMS), into result
    public final void getTestimonial(String token, String slug) {
        // Passes the whole view model with token and slug, so HomeLoads can reach the public
        // apiHelper and result fields; neither argument is null-checked here.
        HomeLoads.loadTestimonial(this, token, slug);
    }
}
