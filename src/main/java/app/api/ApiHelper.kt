/*
 * Declares as suspend functions the backend calls behind the app's screens, each returning its
 * response model directly as a non-null type. Every call must run inside a coroutine; from Java
 * each method takes a Continuation as an extra last argument. Every parameter of a reference type
 * is nullable, so an implementation has to accept null for any of them, while numbers and flags
 * are non-null. Most calls take an authorization string, but where it sits in the parameter list
 * changes from method to method and several calls take none, so named arguments are the way to
 * keep same-typed strings from swapping.
 */
package app.api

import city.CityInfo
import okhttp3.MultipartBody
import app.model.AddMemberResponse
import app.model.AddMemberToPackageResponse
import app.model.AddPackagesToMemberResponse
import app.model.AddedPackagesToMemberResponse
import app.model.AddressResponse
import app.model.AddressResults
import app.model.AppUpdateResponse
import app.model.BestPackageResponse
import app.model.BuyGiftCardResponse
import app.model.CampaignCouponResponse
import app.model.CancelBookingResponse
import app.model.CartPackagesListResponse
import app.model.CategoryListResponse
import app.model.CouponResponse
import app.model.CouponValidationResponse
import app.model.CreateCartResponse
import app.model.DeleteAddressResponse
import app.model.DoctorTestimonialResponse
import app.model.DownloadInvoiceResponse
import app.model.DownloadReportResponse
import app.model.EditAddMemberResponse
import app.model.EditMemberOnReportResponse
import app.model.EditProfileResponse
import app.model.ElocDataResponse
import app.model.FamilyCarePackageResponse
import app.model.GetDoctorConsultationResponse
import app.model.GetInfoLeadGenerateResponse
import app.model.GetMemberPrescriptionResponse
import app.model.LabsLocationResponse
import app.model.LoginBannerDataResponse
import app.model.MapMyIndiaAddressResponse
import app.model.MapMyIndiaLocationResponse
import app.model.MapMyIndiaTokenResponse
import app.model.MemberDataResponse
import app.model.MemberRecord
import app.model.MemberReportDataResponse
import app.model.MergeMemberResponse
import app.model.MessageResponse
import app.model.OpenDoctorConsultationResponse
import app.model.OrderIdResponse
import app.model.OrderResponse
import app.model.OtpVerifyResponse
import app.model.PackageCartResponse
import app.model.PackageDataSlugResponse
import app.model.PackageHealthInfo
import app.model.PackageSelectorQuestion
import app.model.PackageSelectorResult
import app.model.PaymentOrder
import app.model.PrescriptionDeleteResponse
import app.model.PrescriptionResultsHolder
import app.model.ProfileResponse
import app.model.RedCashDetailsResponse
import app.model.RedCashResponse
import app.model.RedCashSummaryResponse
import app.model.RedPlusSubscriptionResponse
import app.model.RefreshTokenResponse
import app.model.RemovePackagesToMemberResponse
import app.model.RescheduleBookingResponse
import app.model.SearchSuggestionResponse
import app.model.StatusResponse
import app.model.TimeSlotResponse
import app.model.UploadPrescriptionStatusResponse
import request.AddMemberRequest
import request.AddressRequest
import request.BmiDataUploadRequest
import request.BookingPaymentRequest
import request.CancelBookingRequest
import request.CreateBookingRequest
import request.CreateCartRequest
import request.DeleteAddressRequest
import request.DeletePrescriptionRequest
import request.EditMemberOnReportRequest
import request.EditProfileRequest
import request.FamilyMemberRequest
import request.GetInfoLeadGenerateRequest
import request.MemberProductRequest
import request.MergeMemberRequest
import request.MultipleCartRequest
import request.OrderIdRequest
import request.OtpVerifyRequest
import request.PackageSelectorMultipleChoiceListRequest
import request.PaymentRequest
import request.RefreshTokenRequest
import request.RescheduleRequest
import request.SendLinkRequest
import request.SendOtpRequest
import request.UploadedPrescriptionRequest
import request.LeadUploadPrescriptionRequest
import app.model.SendOtpResponse

// The calls the view models make; ApiRepositoryImpl answers them through ApiService
interface ApiHelper {
    /**
     * Returns a mutable ArrayList rather than a read-only List, so a caller can change the result
     * in place.
     */
    suspend fun getFamily(authorization: String?): ArrayList<MemberRecord>
    suspend fun addMemberToPackage(authorization: String?, addMemberRequest: AddMemberRequest?): AddMemberToPackageResponse
    /**
     * The body is typed AddPackagesToMemberResponse, the same type removePackagesToMember sends;
     * only the result types differ.
     */
    suspend fun addPackagesToMember(authorization: String?, addPackagesToMemberResponse: AddPackagesToMemberResponse?): AddedPackagesToMemberResponse
    suspend fun sendOtp(authorization: String?, sendOtpRequest: SendOtpRequest?): SendOtpResponse
    suspend fun bmiDataUpload(authorization: String?, bmiDataUploadRequest: BmiDataUploadRequest?): PackageHealthInfo
    suspend fun getLabsLocation(authorization: String?, lat: Double, lon: Double, limit: Int, page: Int): LabsLocationResponse
    /**
     * The booking id goes apart from the request body; rescheduleBooking splits them the same way,
     * with a language string between.
     */
    suspend fun cancelBooking(authorization: String?, bookingId: String?, cancelBookingRequest: CancelBookingRequest?): CancelBookingResponse
    /**
     * Finds the served area by city name; checkLatLongFencingArea does it by coordinates, and both
     * return ElocDataResponse, the type the map screen's handler reads a status flag from.
     */
    suspend fun checkGeoFencingArea(authorization: String?, city: String?): ElocDataResponse
    /**
     * Returns a PaymentOrder, not a booking model; id and platform come as separate strings ahead
     * of the body.
     */
    suspend fun createBooking(authorization: String?, id: String?, platform: String?, createBookingRequest: CreateBookingRequest?): PaymentOrder
    /**
     * Shares BuyGiftCardResponse as its result type with createVipMemberShipPayment.
     */
    suspend fun createBookingPayment(authorization: String?, bookingPaymentRequest: BookingPaymentRequest?): BuyGiftCardResponse
    /**
     * createMultipleCart and removePackagesFromCart return this same CreateCartResponse, the type
     * the web page's cart handler checks for its added-to-cart message.
     */
    suspend fun createCart(authorization: String?, createCartRequest: CreateCartRequest?): CreateCartResponse
    suspend fun createMultipleCart(authorization: String?, multipleCartRequest: MultipleCartRequest?): CreateCartResponse
    suspend fun createVipMemberShipPayment(authorization: String?, paymentRequest: PaymentRequest?): BuyGiftCardResponse
    suspend fun getTestimonial(authorization: String?, doctorId: String?): DoctorTestimonialResponse
    suspend fun deleteAddress(authorization: String?, addressId: String?, deleteAddressRequest: DeleteAddressRequest?): DeleteAddressResponse
    suspend fun deleteFamilyMember(authorization: String?, memberId: String?): StatusResponse
    suspend fun deleteUploadedPrescription(authorization: String?, reportId: String?, deletePrescriptionRequest: DeletePrescriptionRequest?): PrescriptionDeleteResponse
    /**
     * Takes authorization first and returns BestPackageResponse, the type AddonPackageFragment's
     * handler reads, whereas getPackageDataCodes takes packageId first and returns
     * PackageDataSlugResponse.
     */
    suspend fun getPackageDataFromCodes(authorization: String?, lang: String?, packageId: String?): BestPackageResponse
    suspend fun editMemberOnReport(authorization: String?, memberOnReportRequest: EditMemberOnReportRequest?): EditMemberOnReportResponse
    /**
     * key comes last, after the request body.
     */
    suspend fun editProfile(authorization: String?, editProfileRequest: EditProfileRequest?, key: String?): EditProfileResponse
    /**
     * Order is type, authorization, page, search, sortBy, cityCodes, lang, limit: authorization is
     * second and the two Ints sit apart, so positional calls with several Strings are easy to
     * misorder.
     */
    suspend fun getSearchPackages(type: String?, authorization: String?, page: Int, search: String?, sortBy: String?, cityCodes: String?, lang: String?, limit: Int): PackageDataSlugResponse
    /**
     * pincode comes before authorization here.
     */
    suspend fun getPhleboLocation(pincode: String?, authorization: String?): MapMyIndiaLocationResponse
    /**
     * origin is a Boolean here, while getCouponCodes and getCouponValidation take origin as a
     * String.
     */
    suspend fun generateLeadForPrescriptionUpload(authorization: String?, sendLinkRequest: SendLinkRequest?, origin: Boolean): LeadUploadPrescriptionRequest
    /**
     * Takes only a pincode and no authorization.
     */
    suspend fun getAddress(pincode: String?): AddressResponse
    suspend fun getBestPackages(authorization: String?, lang: String?, page: Int, vip: Boolean): PackageDataSlugResponse
    suspend fun getBooking(authorization: String?, page: Int, limit: Int): OrderResponse
    suspend fun getCartPackage(authorization: String?, lang: String?): List<PackageCartResponse>
    suspend fun getCities(authorization: String?, state: String?): List<CityInfo>
    suspend fun getCouponCodes(authorization: String?, cartId: String?, origin: String?): CouponResponse
    suspend fun getCouponValidation(authorization: String?, couponCode: String?, origin: String?): CouponValidationResponse
    suspend fun getDoctorConsultationStatus(authorization: String?, bookingId: String?): GetDoctorConsultationResponse
    suspend fun getDownloadInvoice(authorization: String?, fileIds: String?): DownloadInvoiceResponse
    /**
     * Returns the same DownloadReportResponse as getDownloadReportMainMember, with an added
     * downloadResults flag.
     */
    suspend fun getDownloadReportAddMember(authorization: String?, childOrderId: String?, downloadResults: Boolean): DownloadReportResponse
    suspend fun getDownloadReportMainMember(authorization: String?, order: String?): DownloadReportResponse
    suspend fun getFamilyCarePackage(lang: String?, slug: String?): FamilyCarePackageResponse
    suspend fun getGetMemberPrescription(authorization: String?, memberId: String?): GetMemberPrescriptionResponse
    suspend fun getInfoGenerateLead(getInfoLeadGenerateRequest: GetInfoLeadGenerateRequest?): GetInfoLeadGenerateResponse
    /**
     * Neither map-service call takes the authorization string; this one takes its own token plus a
     * country flag.
     */
    suspend fun getMapMyIndiaAddress(token: String?, address: String?, country: Boolean): MapMyIndiaAddressResponse
    suspend fun getMapMyIndiaToken(clientId: String?): MapMyIndiaTokenResponse
    /**
     * id comes first and authorization second, as in getPackageDataCodes and
     * getPackageDataFromSlugNew, where packageId leads.
     */
    suspend fun getMemberData(id: String?, authorization: String?): MemberDataResponse
    suspend fun getOrderId(authorization: String?, orderIdRequest: OrderIdRequest?): OrderIdResponse
    suspend fun getOrders(authorization: String?, type: String?): OrderResponse
    suspend fun getPackageDataCodes(packageId: String?, authorization: String?, lang: String?): PackageDataSlugResponse
    suspend fun getPackageDataFromSlugNew(packageId: String?, authorization: String?, lang: String?, slug: String?): PackageDataSlugResponse
    suspend fun getPackageSelectorPackagesResult(lang: String?, packageSelectorMultipleChoiceList: PackageSelectorMultipleChoiceListRequest?): PackageSelectorResult
    /**
     * Takes no parameters at all.
     */
    suspend fun getPackageSelectorQuestion(): List<PackageSelectorQuestion>
    /**
     * Elements come back as Any, so callers cast each one; the annotation tells Kotlin to emit no
     * wildcard for that element type in the JVM signature.
     */
    suspend fun getPrescriptionMember(authorization: String?, memberId: String?, type: Boolean): List<@JvmSuppressWildcards Any>
    suspend fun getProfile(authorization: String?, lang: String?): ProfileResponse
    suspend fun getRedCash(authorization: String?): RedCashResponse
    suspend fun getRedCashDetails(authorization: String?, lang: String?, type: String?): RedCashDetailsResponse
    /**
     * Returns RedCashSummaryResponse, whose points field the RedCash balance handler shows,
     * falling back to 0 when absent.
     */
    suspend fun getRedCashSummery(authorization: String?): RedCashSummaryResponse
    suspend fun getRedPlusSubscription(authorization: String?): RedPlusSubscriptionResponse
    suspend fun getReportMember(authorization: String?, parentId: String?): MemberReportDataResponse
    suspend fun getSearchSuggestion(authorization: String?): SearchSuggestionResponse
    suspend fun getTestParameter(testId: String?): PrescriptionResultsHolder
    /**
     * orderId is an Int here, while other order identifiers in this interface are Strings.
     */
    suspend fun getTimeSlot(authorization: String?, date: String?, orderId: Int): TimeSlotResponse
    suspend fun getUploadPrescriptionStatus(authorization: String?, bookingId: String?): UploadPrescriptionStatusResponse
    suspend fun checkLatLongFencingArea(authorization: String?, lat: Double, lon: Double): ElocDataResponse
    /**
     * getAppUpdate and getCategories take no parameters and no authorization.
     */
    suspend fun getAppUpdate(): AppUpdateResponse
    /**
     * slug leads and authorization follows; the result is a MessageResponse, unlike the other cart
     * calls.
     */
    suspend fun deletePackageFromCart(slug: String?, authorization: String?): MessageResponse
    suspend fun getCategories(): CategoryListResponse
    /**
     * authorization comes last, after slug and limit.
     */
    suspend fun getCampaignCouponData(slug: String?, limit: Int, authorization: String?): CampaignCouponResponse
    suspend fun loginBannerData(authorization: String?, type: String?): LoginBannerDataResponse
    suspend fun mergeMember(authorization: String?, mergeMemberRequest: MergeMemberRequest?): MergeMemberResponse
    suspend fun openDoctorConsultation(source: String?, token: String?): OpenDoctorConsultationResponse
    /**
     * otpVerify and refreshToken take only their request bodies, with no authorization.
     */
    suspend fun otpVerify(otpVerifyRequest: OtpVerifyRequest?): OtpVerifyResponse
    suspend fun refreshToken(refreshTokenRequest: RefreshTokenRequest?): RefreshTokenResponse
    /**
     * Returns the same AddMemberToPackageResponse as addMemberToPackage, but its body is a
     * MemberProductRequest rather than an AddMemberRequest.
     */
    suspend fun removeMemberToPackage(authorization: String?, memberProductRequest: MemberProductRequest?): AddMemberToPackageResponse
    /**
     * Takes lang and a CartPackagesListResponse body with no authorization, and returns a
     * CreateCartResponse.
     */
    suspend fun removePackagesFromCart(lang: String?, cartPackagesList: CartPackagesListResponse?): CreateCartResponse
    suspend fun removePackagesToMember(authorization: String?, addPackagesToMemberResponse: AddPackagesToMemberResponse?): RemovePackagesToMemberResponse
    suspend fun rescheduleBooking(authorization: String?, bookingId: String?, language: String?, rescheduleRequest: RescheduleRequest?): RescheduleBookingResponse
    suspend fun submitAddress(authorization: String?, addressRequest: AddressRequest?): AddressResults
    /**
     * Same result type as submitAddress; the address id comes last, after the body.
     */
    suspend fun submitEditAddress(authorization: String?, addressRequest: AddressRequest?, addressId: String?): AddressResults
    /**
     * id first and authorization last; returns one EditAddMemberResponse, which the patient
     * sheet's handler passes on as the edited member.
     */
    suspend fun submitEditFamilyDetails(id: String?, familyDetailsRequest: FamilyMemberRequest?, authorization: String?): EditAddMemberResponse
    /**
     * Returns a list, and the patient sheet's handler uses only its first element; an empty list
     * adds nobody.
     */
    suspend fun submitFamilyDetails(authorization: String?, familyDetailsRequest: FamilyMemberRequest?): List<AddMemberResponse>
    /**
     * Shares PrescriptionDeleteResponse as its result type with deleteUploadedPrescription.
     */
    suspend fun updateUploadedPrescriptionToFamilyMember(authorization: String?, orderId: String?, uploadedPrescriptionRequest: UploadedPrescriptionRequest?): PrescriptionDeleteResponse
    /**
     * Each OkHttp MultipartBody.Part is one part of the multipart upload; the list itself may be
     * null, and the result is an untyped list like getPrescriptionMember's.
     */
    suspend fun uploadPrescriptionFiles(authorization: String?, memberId: String?, image: List<MultipartBody.Part>?): List<@JvmSuppressWildcards Any>
}
