/*
 * Builds the app's view models for ViewModelProvider and hands each one the same ApiHelper given
 * at construction. create runs a fixed chain of isAssignableFrom tests in source order and builds
 * the class from the first branch that matches. A class that matches no branch ends in an
 * IllegalArgumentException. The test accepts the listed class or any of its supertypes, so for
 * broad requests the order of the branches decides the result. Supporting a new view model means
 * adding a branch, before the final else, whose constructor takes an ApiHelper.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.api.ApiHelper;
import app.api.ApiRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The factory has no state besides the helper, and create never changes it, so one factory can
 * serve any number of ViewModelProvider owners.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * A single instance is shared by every view model this factory creates. Its type is ApiHelper,
     * even though the constructor takes ApiRepositoryImpl, so view models see it only through the
     * ApiHelper type.
     */
    public final ApiHelper apiHelper;

    /**
     * No null check is made here, so a null helper shows up only later. For example, requesting
     * ApiDetailViewModel then throws inside that view model's constructor, while ApiEmptyViewModel
     * throws in the same way.
     */
    public ViewModelFactory(@NotNull ApiRepositoryImpl apiHelper) {
        this.apiHelper = apiHelper;
    }

    /**
     * ViewModelProvider calls this only when its store has no instance for the requested key, so
     * each call here builds a new object; the factory itself caches nothing.
     */
    @Override
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // Throws when modelClass is null, naming the parameter, before any branch is tried.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is true when modelClass is LoginViewModel or one of its supertypes. A
        // request for ViewModel.class itself therefore stops here and yields a LoginViewModel.
        // More generally, when the requested class is a supertype of several listed classes, the
        // earliest branch wins.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            // The (T) cast is unchecked because of type erasure. It holds because the test above
            // guarantees the new object is an instance of modelClass; every later branch relies on
            // the same reasoning.
            return (T) new LoginViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ContactViewModel.class)) {
            return (T) new ContactViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(TestParameterViewModel.class)) {
            return (T) new TestParameterViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(BestPackageViewModel.class)) {
            return (T) new BestPackageViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(AddressViewModel.class)) {
            return (T) new AddressViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(DeleteAddressViewModel.class)) {
            return (T) new DeleteAddressViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CouponSearchViewModel.class)) {
            return (T) new CouponSearchViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(MapMyIndiaTokenViewModel.class)) {
            return (T) new MapMyIndiaTokenViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(GeoFencingAreaViewModel.class)) {
            return (T) new GeoFencingAreaViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(MapMyIndiaTokenViewModel.class)) {
            return (T) new MapMyIndiaTokenViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(MapMyIndiaTokenViewModel.class)) {
            return (T) new MapMyIndiaTokenViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(SubmitAddressViewModel.class)) {
            return (T) new SubmitAddressViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(EditAddressViewModel.class)) {
            return (T) new EditAddressViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(FamilyDetailsViewModel.class)) {
            return (T) new FamilyDetailsViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(DeleteFamilyViewModel.class)) {
            return (T) new DeleteFamilyViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(AddFamilyViewModel.class)) {
            return (T) new AddFamilyViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(StoreViewModel.class)) {
            return (T) new StoreViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(RedCashDetailsViewModel.class)) {
            return (T) new RedCashDetailsViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(LocationViewModel.class)) {
            return (T) new LocationViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CityViewModel.class)) {
            return (T) new CityViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ProductViewModel.class)) {
            return (T) new ProductViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CreateCartViewModel.class)) {
            return (T) new CreateCartViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(AddMemberToPackageViewModel.class)) {
            return (T) new AddMemberToPackageViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(AddMemberToPackageViewModel.class)) {
            return (T) new AddMemberToPackageViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ProfileImageViewModel.class)) {
            return (T) new ProfileImageViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(DeletePackageFromCartViewModel.class)) {
            return (T) new DeletePackageFromCartViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(TokenLookupViewModel.class)) {
            return (T) new TokenLookupViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(GetCouponViewModel.class)) {
            return (T) new GetCouponViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CreateBookingViewModel.class)) {
            return (T) new CreateBookingViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ApiListViewModel.class)) {
            return (T) new ApiListViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CouponRedeemViewModel.class)) {
            return (T) new CouponRedeemViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CouponDetailViewModel.class)) {
            return (T) new CouponDetailViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CategoryViewModel.class)) {
            return (T) new CategoryViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(RescheduleBookingViewModel.class)) {
            return (T) new RescheduleBookingViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(PackageCartViewModel.class)) {
            return (T) new PackageCartViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(WalletViewModel.class)) {
            return (T) new WalletViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ApiDetailViewModel.class)) {
            return (T) new ApiDetailViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ShippingViewModel.class)) {
            return (T) new ShippingViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(FaqViewModel.class)) {
            return (T) new FaqViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(InvoiceViewModel.class)) {
            return (T) new InvoiceViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(PaymentViewModel.class)) {
            return (T) new PaymentViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ListViewModel.class)) {
            return (T) new ListViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ApiResultViewModel.class)) {
            return (T) new ApiResultViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ProfileViewModel2.class)) {
            return (T) new ProfileViewModel2(apiHelper);
        } else if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ApiEmptyViewModel.class)) {
            return (T) new ApiEmptyViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CreateMultipleCartViewModel.class)) {
            return (T) new CreateMultipleCartViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            return (T) new HistoryViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CartViewModel.class)) {
            return (T) new CartViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CouponApplyViewModel.class)) {
            return (T) new CouponApplyViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(AddPackagesToMemberViewModel.class)) {
            return (T) new AddPackagesToMemberViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ApiStateViewModel.class)) {
            return (T) new ApiStateViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(LabsLocationViewModel.class)) {
            return (T) new LabsLocationViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(GenerateOrderIdViewModel.class)) {
            return (T) new GenerateOrderIdViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(SlugViewModel.class)) {
            return (T) new SlugViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(LoginViewModel2.class)) {
            return (T) new LoginViewModel2(apiHelper);
        } else if (modelClass.isAssignableFrom(SearchSuggestionViewModel.class)) {
            return (T) new SearchSuggestionViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(SearchTestViewModel.class)) {
            return (T) new SearchTestViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(RemovePackagesFromCartViewModel.class)) {
            return (T) new RemovePackagesFromCartViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(OrderViewModel.class)) {
            return (T) new OrderViewModel(apiHelper);
        }  else if (modelClass.isAssignableFrom(ReportMemberViewModel.class)) {
            return (T) new ReportMemberViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ApiItemListViewModel.class)) {
            return (T) new ApiItemListViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(PackageSelectorResultViewModel.class)) {
            return (T) new PackageSelectorResultViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(ConsumerViewModel.class)) {
            return (T) new ConsumerViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(OpenDoctorConsultationViewModel.class)) {
            return (T) new OpenDoctorConsultationViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(GetDoctorConsultationViewModel.class)) {
            return (T) new GetDoctorConsultationViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
            return (T) new NotificationViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(CouponListViewModel.class)) {
            return (T) new CouponListViewModel(apiHelper);
        }else if (modelClass.isAssignableFrom(VoucherViewModel.class)) {
            return (T) new VoucherViewModel(apiHelper);
        }else if (modelClass.isAssignableFrom(AddressViewModel2.class)) {
            return (T) new AddressViewModel2(apiHelper);
        }else if (modelClass.isAssignableFrom(ReviewViewModel.class)) {
            return (T) new ReviewViewModel(apiHelper);
        }else if (modelClass.isAssignableFrom(BannerViewModel.class)) {
            return (T) new BannerViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(PrescriptionMemberViewModel.class)) {
            return (T) new PrescriptionMemberViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(BmiDataUploadViewModel.class)) {
            return (T) new BmiDataUploadViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(PhleboLocationViewModel.class)) {
            return (T) new PhleboLocationViewModel(apiHelper);
        } else if (modelClass.isAssignableFrom(AppUpdateViewModel.class)) {
            return (T) new AppUpdateViewModel(apiHelper);
        } else {
            // An unlisted class still matches an earlier branch if some listed class extends it.
            // Only classes with no listed subtype reach this throw, and the message does not name
            // the requested class.
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
