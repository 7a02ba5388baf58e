// Starts the home screen's requests in the view model's scope (the Java view models call these).
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Each loader builds its coroutine with the given view model and runs it in that view model's
 * scope, so clearing the view model cancels the load.
 */
object HomeLoads {
    @JvmStatic fun loadAppUpdate(vm: AppUpdateViewModel) {
        vm.viewModelScope.launch { AppUpdateCoroutine(vm).invoke() }
    }

    @JvmStatic fun loadCategories(vm: HomeViewModel) {
        vm.viewModelScope.launch { GetCategoriesCoroutine(vm, null).invoke() }
    }

    @JvmStatic fun loadFamilyCarePackage(vm: ApiDetailViewModel, token: String?, populate: String?) {
        vm.viewModelScope.launch { FamilyCarePackageCoroutine(vm, token.orEmpty(), populate.orEmpty()).invoke() }
    }

    /**
     * Null strings become empty ones before the coroutine is built, e.g. loadBestPackages(vm,
     * null, "Pune", 2, true) runs BestPackageCoroutine(vm, "", "Pune", 2, true).
     */
    @JvmStatic fun loadBestPackages(vm: BestPackageViewModel, app: String?, city: String?, page: Int, isPremium: Boolean) {
        vm.viewModelScope.launch { BestPackageCoroutine(vm, app.orEmpty(), city.orEmpty(), page, isPremium).invoke() }
    }

    @JvmStatic fun loadTestimonial(vm: WalletViewModel, token: String?, slug: String?) {
        vm.viewModelScope.launch { TestimonialCoroutine(vm, token.orEmpty(), slug.orEmpty()).invoke() }
    }
}
