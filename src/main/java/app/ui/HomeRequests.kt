// The home screen's requests (HomeFragment): each runs its view model's coroutine in the view model's scope.
package app.ui

import androidx.lifecycle.viewModelScope
import app.viewmodel.ApiDetailViewModel
import app.viewmodel.AppUpdateViewModel
import app.viewmodel.AppUpdateCoroutine
import app.viewmodel.BestPackageCoroutine
import app.viewmodel.BestPackageViewModel
import app.viewmodel.FamilyCarePackageCoroutine
import app.viewmodel.GetCategoriesCoroutine
import app.viewmodel.HomeViewModel
import app.viewmodel.TestimonialCoroutine
import app.viewmodel.WalletViewModel
import kotlinx.coroutines.launch

object HomeRequests {

    /** Whether a newer app version is out (AppUpdateViewModel.result). */
    @JvmStatic
    fun getAppUpdate(viewModel: AppUpdateViewModel) {
        viewModel.viewModelScope.launch { AppUpdateCoroutine(viewModel).invoke() }
    }

    /** The test categories (HomeViewModel.result). */
    @JvmStatic
    fun getCategories(viewModel: HomeViewModel) {
        viewModel.viewModelScope.launch { GetCategoriesCoroutine(viewModel, null).invoke() }
    }

    /** The family-care packages (ApiDetailViewModel.results); [populate] is the CMS populate query. */
    @JvmStatic
    fun getFamilyCarePackage(viewModel: ApiDetailViewModel, token: String, populate: String) {
        viewModel.viewModelScope.launch { FamilyCarePackageCoroutine(viewModel, token, populate).invoke() }
    }

    /** A page of the best packages for the city (BestPackageViewModel.bestPackageLiveData). */
    @JvmStatic
    fun getBestPackages(viewModel: BestPackageViewModel, app: String, city: String, page: Int, isPremium: Boolean) {
        viewModel.viewModelScope.launch { BestPackageCoroutine(viewModel, app, city, page, isPremium).invoke() }
    }

    /** The doctors' testimonials (WalletViewModel.result); [populate] is the CMS populate query. */
    @JvmStatic
    fun getTestimonial(viewModel: WalletViewModel, token: String, populate: String) {
        viewModel.viewModelScope.launch { TestimonialCoroutine(viewModel, token, populate).invoke() }
    }
}
