/*
 * Implements ApiHelper by forwarding every call to the ApiService passed to the constructor, which
 * is the only state the class holds. Each method is the Java form of a Kotlin suspend function. It
 * takes a Continuation and returns Object, which is either the result or the coroutine suspension
 * marker, so callers must run inside a coroutine and the value goes back as apiService returned
 * it. Most methods pass their arguments straight through. sendOtp and getTestimonial add fixed
 * values, createBooking reorders its arguments, and getSearchPackages picks one of two endpoints
 * based on its type argument. No method depends on another, so calls need no particular order.
 */
package app.api;

import city.CityInfo;
import okhttp3.MultipartBody;
import java.util.ArrayList;
import java.util.List;
import request.AddMemberRequest;
import request.AddressRequest;
import request.BmiDataUploadRequest;
import request.BookingPaymentRequest;
import request.CancelBookingRequest;
import request.CreateBookingRequest;
import request.CreateCartRequest;
import request.DeleteAddressRequest;
import request.DeletePrescriptionRequest;
import request.EditMemberOnReportRequest;
import request.EditProfileRequest;
import request.FamilyMemberRequest;
import request.GetInfoLeadGenerateRequest;
import request.MemberProductRequest;
import request.MergeMemberRequest;
import request.MultipleCartRequest;
import request.OrderIdRequest;
import request.OtpVerifyRequest;
import request.PackageSelectorMultipleChoiceListRequest;
import request.PaymentRequest;
import request.RefreshTokenRequest;
import request.RescheduleRequest;
import request.SendLinkRequest;
import request.SendOtpRequest;
import request.UploadedPrescriptionRequest;
import app.model.AddMemberResponse;
import app.model.AddMemberToPackageResponse;
import app.model.AddPackagesToMemberResponse;
import app.model.AddedPackagesToMemberResponse;
import app.model.AddressResponse;
import app.model.AddressResults;
import app.model.AppUpdateResponse;
import app.model.BestPackageResponse;
import app.model.BuyGiftCardResponse;
import app.model.CampaignCouponResponse;
import app.model.CancelBookingResponse;
import app.model.CartPackagesListResponse;
import app.model.CategoryListResponse;
import app.model.CouponResponse;
import app.model.CouponValidationResponse;
import app.model.CreateCartResponse;
import app.model.DeleteAddressResponse;
import app.model.DoctorTestimonialResponse;
import app.model.DownloadInvoiceResponse;
import app.model.DownloadReportResponse;
import app.model.EditAddMemberResponse;
import app.model.EditMemberOnReportResponse;
import app.model.EditProfileResponse;
import app.model.ElocDataResponse;
import app.model.FamilyCarePackageResponse;
import app.model.GetDoctorConsultationResponse;
import app.model.GetInfoLeadGenerateResponse;
import app.model.GetMemberPrescriptionResponse;
import app.model.LabsLocationResponse;
import app.model.LoginBannerDataResponse;
import app.model.MapMyIndiaAddressResponse;
import app.model.MapMyIndiaLocationResponse;
import app.model.MapMyIndiaTokenResponse;
import app.model.MemberDataResponse;
import app.model.MemberRecord;
import app.model.MemberReportDataResponse;
import app.model.MergeMemberResponse;
import app.model.MessageResponse;
import app.model.OpenDoctorConsultationResponse;
import app.model.OrderIdResponse;
import app.model.OrderResponse;
import app.model.OtpVerifyResponse;
import app.model.PackageDataSlugResponse;
import app.model.PackageHealthInfo;
import app.model.PackageCartResponse;
import app.model.PackageSelectorQuestion;
import app.model.PackageSelectorResult;
import app.model.PaymentOrder;
import app.model.PrescriptionDeleteResponse;
import app.model.PrescriptionResultsHolder;
import app.model.ProfileResponse;
import app.model.RedCashDetailsResponse;
import app.model.RedCashResponse;
import app.model.RedCashSummaryResponse;
import app.model.RedPlusSubscriptionResponse;
import app.model.RefreshTokenResponse;
import app.model.RemovePackagesToMemberResponse;
import app.model.RescheduleBookingResponse;
import app.model.SearchSuggestionResponse;
import app.model.StatusResponse;
import app.model.TimeSlotResponse;
import app.model.UploadPrescriptionStatusResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Adds no caching, retries or error mapping of its own, so whatever apiService returns or throws
 * reaches the caller unchanged.
 */
public final class ApiRepositoryImpl implements ApiHelper {
    /**
     * Public and final: it is set once in the constructor and can also be reached directly by
     * other code, which then bypasses these wrappers.
     */
    public final ApiService apiService;
    public ApiRepositoryImpl(ApiService apiService) {
        // Fails fast with an exception naming "apiService" when null is passed, so the methods
        // below can dereference the field without a null check.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public Object getFamily(String authorization, Continuation<? super ArrayList<MemberRecord>> $completion) {
        // The declared ArrayList element type means callers receive a concrete list of
        // MemberRecord rather than a general List.
        return apiService.getFamily(authorization, $completion);
    }

    @Override
    public Object addMemberToPackage(String authorization, AddMemberRequest addMemberRequest, Continuation<? super AddMemberToPackageResponse> $completion) {
        // Paired with removeMemberToPackage, which returns the same AddMemberToPackageResponse
        // type but sends a MemberProductRequest instead of an AddMemberRequest.
        return apiService.addMemberToPackage(authorization, addMemberRequest, $completion);
    }

    @Override
    public Object addPackagesToMember(String authorization, AddPackagesToMemberResponse addPackagesToMemberResponse, Continuation<? super AddedPackagesToMemberResponse> $completion) {
        // The body sent is an AddPackagesToMemberResponse object used as input.
        // removePackagesToMember sends the same type, so a change to that model affects both
        // calls.
        return apiService.addPackagesToMember(authorization, addPackagesToMemberResponse, $completion);
    }

    @Override
    public Object sendOtp(String authorization, SendOtpRequest sendOtpRequest, Continuation $completion) {
        // The literal "android" is supplied as the first argument, ahead of authorization, so
        // callers never pass a platform here. The raw Continuation leaves the result type
        // unchecked, so callers must cast what they get back.
        return apiService.sendOtp("android", authorization, sendOtpRequest, $completion);
    }

    @Override
    public Object bmiDataUpload(String authorization, BmiDataUploadRequest bmiDataUploadRequest, Continuation<? super PackageHealthInfo> $completion) {
        return apiService.bmiDataUpload(authorization, bmiDataUploadRequest, $completion);
    }

    @Override
    public Object getLabsLocation(String authorization, double lat, double lon, int limit, int page, Continuation<? super LabsLocationResponse> $completion) {
        // Coordinates and paging go through unchecked. For example, a negative page or a limit of
        // 0 reaches apiService exactly as given. Note the order is limit then page, the reverse of
        // getBooking.
        return apiService.getLabsLocation(authorization, lat, lon, limit, page, $completion);
    }

    @Override
    public Object cancelBooking(String authorization, String bookingId, CancelBookingRequest cancelBookingRequest, Continuation<? super CancelBookingResponse> $completion) {
        // The booking is identified by the separate bookingId argument, not read from
        // cancelBookingRequest; both go out side by side.
        return apiService.cancelBooking(authorization, bookingId, cancelBookingRequest, $completion);
    }

    @Override
    public Object checkGeoFencingArea(String authorization, String city, Continuation<? super ElocDataResponse> $completion) {
        // Checks by city name. checkLatLongFencingArea answers with the same ElocDataResponse type
        // but works from coordinates instead.
        return apiService.checkGeoFencingArea(authorization, city, $completion);
    }

    @Override
    public Object createBooking(String authorization, String id, String platform, CreateBookingRequest createBookingRequest, Continuation<? super PaymentOrder> $completion) {
        // The forwarded order differs from this method's own: platform moves to the front, then
        // authorization and id. All three are Strings, so a swap would still compile but send
        // wrong values. For example, createBooking("tok", "42", "web", req, c) forwards as ("web",
        // "tok", "42", req, c).
        return apiService.createBooking(platform, authorization, id, createBookingRequest, $completion);
    }

    @Override
    public Object createBookingPayment(String authorization, BookingPaymentRequest bookingPaymentRequest, Continuation<? super BuyGiftCardResponse> $completion) {
        // Returns BuyGiftCardResponse, the same type as createVipMemberShipPayment, so both
        // payment flows share one response model.
        return apiService.createBookingPayment(authorization, bookingPaymentRequest, $completion);
    }

    @Override
    public Object createCart(String authorization, CreateCartRequest createCartRequest, Continuation<? super CreateCartResponse> $completion) {
        // Single-cart form. createMultipleCart returns the same CreateCartResponse, so callers can
        // handle both results alike.
        return apiService.createCart(authorization, createCartRequest, $completion);
    }

    @Override
    public Object createMultipleCart(String authorization, MultipleCartRequest multipleCartRequest, Continuation<? super CreateCartResponse> $completion) {
        return apiService.createMultipleCart(authorization, multipleCartRequest, $completion);
    }

    @Override
    public Object createVipMemberShipPayment(String authorization, PaymentRequest paymentRequest, Continuation<? super BuyGiftCardResponse> $completion) {
        // Takes a PaymentRequest rather than the BookingPaymentRequest of createBookingPayment,
        // though the response type is shared.
        return apiService.createVipMemberShipPayment(authorization, paymentRequest, $completion);
    }

    @Override
    public Object getTestimonial(String authorization, String doctorId, Continuation<? super DoctorTestimonialResponse> $completion) {
        // The fixed "homepage" value is inserted after doctorId, so every testimonial request made
        // here carries it and callers cannot choose another.
        return apiService.getTestimonial(authorization, doctorId, "homepage", $completion);
    }

    @Override
    public Object deleteAddress(String authorization, String addressId, DeleteAddressRequest deleteAddressRequest, Continuation<? super DeleteAddressResponse> $completion) {
        // Both addressId and a DeleteAddressRequest body are forwarded; nothing here checks that
        // they refer to the same address.
        return apiService.deleteAddress(authorization, addressId, deleteAddressRequest, $completion);
    }

    @Override
    public Object deleteFamilyMember(String authorization, String memberId, Continuation<? super StatusResponse> $completion) {
        // Only the member id identifies the target, and no request object is passed; the
        // StatusResponse comes back unchanged.
        return apiService.deleteFamilyMember(authorization, memberId, $completion);
    }

    @Override
    public Object deleteUploadedPrescription(String authorization, String reportId, DeletePrescriptionRequest deletePrescriptionRequest, Continuation<? super PrescriptionDeleteResponse> $completion) {
        // Shares PrescriptionDeleteResponse with updateUploadedPrescriptionToFamilyMember, so a
        // change to that model touches both flows.
        return apiService.deleteUploadedPrescription(authorization, reportId, deletePrescriptionRequest, $completion);
    }

    @Override
    public Object getPackageDataFromCodes(String authorization, String lang, String packageId, Continuation<? super BestPackageResponse> $completion) {
        // Not to be confused with getPackageDataCodes. This one takes authorization first and
        // returns BestPackageResponse; the other takes packageId first and returns
        // PackageDataSlugResponse.
        return apiService.getPackageDataFromCodes(authorization, lang, packageId, $completion);
    }

    @Override
    public Object editMemberOnReport(String authorization, EditMemberOnReportRequest memberOnReportRequest, Continuation<? super EditMemberOnReportResponse> $completion) {
        return apiService.editMemberOnReport(authorization, memberOnReportRequest, $completion);
    }

    @Override
    public Object editProfile(String authorization, EditProfileRequest editProfileRequest, String key, Continuation<? super EditProfileResponse> $completion) {
        // The key argument comes after the request object here, and it is forwarded in that same
        // position.
        return apiService.editProfile(authorization, editProfileRequest, key, $completion);
    }

    @Override
    public Object getSearchPackages(String type, String authorization, int page, String search, String sortBy, String cityCodes, String lang, int limit, Continuation<? super PackageDataSlugResponse> $completion) {
        // Intrinsics.areEqual is a null-tolerant, case-sensitive equals. A type of "search" goes
        // to getTestSearchPackages, while any other value, such as "category", "Search" or null,
        // goes to getCategorySearchPackages. type itself is not forwarded; the other seven values
        // go out in the same order to either endpoint.
        return Intrinsics.areEqual(type, "search") ? apiService.getTestSearchPackages(authorization, page, search, sortBy, cityCodes, lang, limit, $completion)
                : apiService.getCategorySearchPackages(authorization, page, search, sortBy, cityCodes, lang, limit, $completion);
    }

    @Override
    public Object getPhleboLocation(String pincode, String authorization, Continuation<? super MapMyIndiaLocationResponse> $completion) {
        // pincode precedes authorization. Both are Strings, so reversing them compiles silently.
        return apiService.getPhleboLocation(pincode, authorization, $completion);
    }

    @Override
    public Object generateLeadForPrescriptionUpload(String authorization, SendLinkRequest sendLinkRequest, boolean origin, Continuation $completion) {
        // Here origin is a boolean, unlike the String origin of the coupon calls. The raw
        // Continuation leaves the result type unchecked.
        return apiService.generateLeadForPrescriptionUpload(authorization, sendLinkRequest, origin, $completion);
    }

    @Override
    public Object getAddress(String pincode, Continuation<? super AddressResponse> $completion) {
        // Sends only the pincode, with no authorization argument.
        return apiService.getAddress(pincode, $completion);
    }

    @Override
    public Object getBestPackages(String authorization, String lang, int page, boolean vip, Continuation<? super PackageDataSlugResponse> $completion) {
        // The vip flag is forwarded as given, with page and lang unvalidated.
        return apiService.getBestPackages(authorization, lang, page, vip, $completion);
    }

    @Override
    public Object getBooking(String authorization, int page, int limit, Continuation<? super OrderResponse> $completion) {
        // page precedes limit here, the reverse of getLabsLocation. Both are ints, so mixing them
        // up compiles without complaint.
        return apiService.getBooking(authorization, page, limit, $completion);
    }

    @Override
    public Object getCartPackage(String authorization, String lang, Continuation<? super List<PackageCartResponse>> $completion) {
        // Yields a List of PackageCartResponse directly rather than a wrapper object.
        return apiService.getCartPackage(authorization, lang, $completion);
    }

    @Override
    public Object getCities(String authorization, String state, Continuation<? super List<CityInfo>> $completion) {
        // Returns the CityInfo list for the given state string unchanged.
        return apiService.getCities(authorization, state, $completion);
    }

    @Override
    public Object getCouponCodes(String authorization, String cartId, String origin, Continuation<? super CouponResponse> $completion) {
        // Looks coupons up by cartId, while getCouponValidation takes the coupon code; both pass
        // origin as a String.
        return apiService.getCouponCodes(authorization, cartId, origin, $completion);
    }

    @Override
    public Object getCouponValidation(String authorization, String couponCode, String origin, Continuation<? super CouponValidationResponse> $completion) {
        return apiService.getCouponValidation(authorization, couponCode, origin, $completion);
    }

    @Override
    public Object getDoctorConsultationStatus(String authorization, String bookingId, Continuation<? super GetDoctorConsultationResponse> $completion) {
        return apiService.getDoctorConsultationStatus(authorization, bookingId, $completion);
    }

    @Override
    public Object getDownloadInvoice(String authorization, String fileIds, Continuation<? super DownloadInvoiceResponse> $completion) {
        // fileIds is a single String, so any joining of several ids must be done by the caller.
        return apiService.getDownloadInvoice(authorization, fileIds, $completion);
    }

    @Override
    public Object getDownloadReportAddMember(String authorization, String childOrderId, boolean downloadResults, Continuation<? super DownloadReportResponse> $completion) {
        // This form for added members takes a boolean downloadResults flag;
        // getDownloadReportMainMember has no such flag. Both return DownloadReportResponse.
        return apiService.getDownloadReportAddMember(authorization, childOrderId, downloadResults, $completion);
    }

    @Override
    public Object getDownloadReportMainMember(String authorization, String order, Continuation<? super DownloadReportResponse> $completion) {
        return apiService.getDownloadReportMainMember(authorization, order, $completion);
    }

    @Override
    public Object getFamilyCarePackage(String lang, String slug, Continuation<? super FamilyCarePackageResponse> $completion) {
        // Requires no authorization; only lang and slug are sent.
        return apiService.getFamilyCarePackage(lang, slug, $completion);
    }

    @Override
    public Object getGetMemberPrescription(String authorization, String memberId, Continuation<? super GetMemberPrescriptionResponse> $completion) {
        // Requests prescriptions for one memberId with the caller's authorization.
        return apiService.getGetMemberPrescription(authorization, memberId, $completion);
    }

    @Override
    public Object getInfoGenerateLead(GetInfoLeadGenerateRequest getInfoLeadGenerateRequest, Continuation<? super GetInfoLeadGenerateResponse> $completion) {
        // The request object is the only input; no authorization is passed on.
        return apiService.getInfoGenerateLead(getInfoLeadGenerateRequest, $completion);
    }

    @Override
    public Object getMapMyIndiaAddress(String token, String address, boolean country, Continuation<? super MapMyIndiaAddressResponse> $completion) {
        // Uses a token argument rather than authorization, plus a boolean country flag forwarded
        // as given.
        return apiService.getMapMyIndiaAddress(token, address, country, $completion);
    }

    @Override
    public Object getMapMyIndiaToken(String clientId, Continuation<? super MapMyIndiaTokenResponse> $completion) {
        // Needs only clientId; the returned token response is passed back for the caller to use
        // with getMapMyIndiaAddress.
        return apiService.getMapMyIndiaToken(clientId, $completion);
    }

    @Override
    public Object getMemberData(String id, String authorization, Continuation<? super MemberDataResponse> $completion) {
        // id comes before authorization, matching the forwarded order.
        return apiService.getMemberData(id, authorization, $completion);
    }

    @Override
    public Object getOrderId(String authorization, OrderIdRequest orderIdRequest, Continuation<? super OrderIdResponse> $completion) {
        return apiService.getOrderId(authorization, orderIdRequest, $completion);
    }

    @Override
    public Object getOrders(String authorization, String type, Continuation<? super OrderResponse> $completion) {
        // type filters orders as a String; getBooking returns the same OrderResponse but pages by
        // ints.
        return apiService.getOrders(authorization, type, $completion);
    }

    @Override
    public Object getPackageDataCodes(String packageId, String authorization, String lang, Continuation<? super PackageDataSlugResponse> $completion) {
        // packageId leads, then authorization and lang. getPackageDataFromSlugNew takes the same
        // three and adds slug.
        return apiService.getPackageDataCodes(packageId, authorization, lang, $completion);
    }

    @Override
    public Object getPackageDataFromSlugNew(String packageId, String authorization, String lang, String slug, Continuation<? super PackageDataSlugResponse> $completion) {
        return apiService.getPackageDataFromSlugNew(packageId, authorization, lang, slug, $completion);
    }

    @Override
    public Object getPackageSelectorPackagesResult(String lang, PackageSelectorMultipleChoiceListRequest packageSelectorMultipleChoiceList, Continuation<? super PackageSelectorResult> $completion) {
        // Sends lang and the collected answers without authorization. The questions come from
        // getPackageSelectorQuestion.
        return apiService.getPackageSelectorPackagesResult(lang, packageSelectorMultipleChoiceList, $completion);
    }

    @Override
    public Object getPackageSelectorQuestion(Continuation<? super List<PackageSelectorQuestion>> $completion) {
        // Takes no arguments other than the continuation.
        return apiService.getPackageSelectorQuestion($completion);
    }

    @Override
    public Object getPrescriptionMember(String authorization, String memberId, boolean type, Continuation<? super List<Object>> $completion) {
        // Elements come back as Object, so callers must cast each one. type here is a boolean.
        return apiService.getPrescriptionMember(authorization, memberId, type, $completion);
    }

    @Override
    public Object getProfile(String authorization, String lang, Continuation<? super ProfileResponse> $completion) {
        return apiService.getProfile(authorization, lang, $completion);
    }

    @Override
    public Object getRedCash(String authorization, Continuation<? super RedCashResponse> $completion) {
        return apiService.getRedCash(authorization, $completion);
    }

    @Override
    public Object getRedCashDetails(String authorization, String lang, String type, Continuation<? super RedCashDetailsResponse> $completion) {
        return apiService.getRedCashDetails(authorization, lang, type, $completion);
    }

    @Override
    public Object getRedCashSummery(String authorization, Continuation<? super RedCashSummaryResponse> $completion) {
        // The misspelled name is part of the ApiHelper and ApiService contract, so renaming it
        // means changing all three together.
        return apiService.getRedCashSummery(authorization, $completion);
    }

    @Override
    public Object getRedPlusSubscription(String authorization, Continuation<? super RedPlusSubscriptionResponse> $completion) {
        return apiService.getRedPlusSubscription(authorization, $completion);
    }

    @Override
    public Object getReportMember(String authorization, String parentId, Continuation<? super MemberReportDataResponse> $completion) {
        // Looks up report members by parentId rather than by a member id.
        return apiService.getReportMember(authorization, parentId, $completion);
    }

    @Override
    public Object getSearchSuggestion(String authorization, Continuation<? super SearchSuggestionResponse> $completion) {
        return apiService.getSearchSuggestion(authorization, $completion);
    }

    @Override
    public Object getTestParameter(String testId, Continuation<? super PrescriptionResultsHolder> $completion) {
        // Sends only testId, with no authorization.
        return apiService.getTestParameter(testId, $completion);
    }

    @Override
    public Object getTimeSlot(String authorization, String date, int orderId, Continuation<? super TimeSlotResponse> $completion) {
        // orderId is an int here, while updateUploadedPrescriptionToFamilyMember takes its orderId
        // as a String.
        return apiService.getTimeSlot(authorization, date, orderId, $completion);
    }

    @Override
    public Object getUploadPrescriptionStatus(String authorization, String bookingId, Continuation<? super UploadPrescriptionStatusResponse> $completion) {
        return apiService.getUploadPrescriptionStatus(authorization, bookingId, $completion);
    }

    @Override
    public Object checkLatLongFencingArea(String authorization, double lat, double lon, Continuation<? super ElocDataResponse> $completion) {
        // Coordinate form of the fencing check; lat and lon are passed unvalidated.
        return apiService.checkLatLongFencingArea(authorization, lat, lon, $completion);
    }

    @Override
    public Object getAppUpdate(Continuation<? super AppUpdateResponse> $completion) {
        // Takes no inputs other than the continuation.
        return apiService.getAppUpdate($completion);
    }

    @Override
    public Object deletePackageFromCart(String slug, String authorization, Continuation<? super MessageResponse> $completion) {
        // slug precedes authorization. The result is a MessageResponse, unlike
        // removePackagesFromCart, which returns CreateCartResponse.
        return apiService.deletePackageFromCart(slug, authorization, $completion);
    }

    @Override
    public Object getCategories(Continuation<? super CategoryListResponse> $completion) {
        return apiService.getCategories( $completion);
    }

    @Override
    public Object getCampaignCouponData(String slug, int limit, String authorization, Continuation<? super CampaignCouponResponse> $completion) {
        // authorization is the last argument here, after slug and limit, and is forwarded in that
        // position.
        return apiService.getCampaignCouponData(slug, limit, authorization, $completion);
    }

    @Override
    public Object loginBannerData(String authorization, String type, Continuation<? super LoginBannerDataResponse> $completion) {
        return apiService.loginBannerData(authorization, type, $completion);
    }

    @Override
    public Object mergeMember(String authorization, MergeMemberRequest mergeMemberRequest, Continuation<? super MergeMemberResponse> $completion) {
        return apiService.mergeMember(authorization, mergeMemberRequest, $completion);
    }

    @Override
    public Object openDoctorConsultation(String source, String token, Continuation<? super OpenDoctorConsultationResponse> $completion) {
        // source precedes token. Both are Strings, so their order must match ApiService exactly.
        return apiService.openDoctorConsultation(source, token, $completion);
    }

    @Override
    public Object otpVerify(OtpVerifyRequest otpVerifyRequest, Continuation<? super OtpVerifyResponse> $completion) {
        // Only the request object is sent; there is no authorization argument.
        return apiService.otpVerify(otpVerifyRequest, $completion);
    }

    @Override
    public Object refreshToken(RefreshTokenRequest refreshTokenRequest, Continuation<? super RefreshTokenResponse> $completion) {
        // Like otpVerify, it takes no authorization string; everything sent travels in the request
        // object.
        return apiService.refreshToken(refreshTokenRequest, $completion);
    }

    @Override
    public Object removeMemberToPackage(String authorization, MemberProductRequest memberProductRequest, Continuation<? super AddMemberToPackageResponse> $completion) {
        return apiService.removeMemberToPackage(authorization, memberProductRequest, $completion);
    }

    @Override
    public Object removePackagesFromCart(String lang, CartPackagesListResponse cartPackagesList, Continuation<? super CreateCartResponse> $completion) {
        // Sends lang and a CartPackagesListResponse used as input, with no authorization argument.
        return apiService.removePackagesFromCart(lang, cartPackagesList, $completion);
    }

    @Override
    public Object removePackagesToMember(String authorization, AddPackagesToMemberResponse addPackagesToMemberResponse, Continuation<? super RemovePackagesToMemberResponse> $completion) {
        return apiService.removePackagesToMember(authorization, addPackagesToMemberResponse, $completion);
    }

    @Override
    public Object rescheduleBooking(String authorization, String bookingId, String language, RescheduleRequest rescheduleRequest, Continuation<? super RescheduleBookingResponse> $completion) {
        // bookingId and language both precede the body and are forwarded in the same order.
        return apiService.rescheduleBooking(authorization, bookingId, language, rescheduleRequest, $completion);
    }

    @Override
    public Object submitAddress(String authorization, AddressRequest addressRequest, Continuation<? super AddressResults> $completion) {
        return apiService.submitAddress(authorization, addressRequest, $completion);
    }

    @Override
    public Object submitEditAddress(String authorization, AddressRequest addressRequest, String addressId, Continuation<? super AddressResults> $completion) {
        // addressId follows the request body here, unlike deleteAddress, which puts the id before
        // its body.
        return apiService.submitEditAddress(authorization, addressRequest, addressId, $completion);
    }

    @Override
    public Object submitEditFamilyDetails(String id, FamilyMemberRequest familyDetailsRequest, String authorization, Continuation<? super EditAddMemberResponse> $completion) {
        // id comes first and authorization last, so this call's order differs from
        // submitFamilyDetails.
        return apiService.submitEditFamilyDetails(id, familyDetailsRequest, authorization, $completion);
    }

    @Override
    public Object submitFamilyDetails(String authorization, FamilyMemberRequest familyDetailsRequest, Continuation<? super List<AddMemberResponse>> $completion) {
        // Returns a list of AddMemberResponse, one per entry the server reports, rather than a
        // single object.
        return apiService.submitFamilyDetails(authorization, familyDetailsRequest, $completion);
    }

    @Override
    public Object updateUploadedPrescriptionToFamilyMember(String authorization, String orderId, UploadedPrescriptionRequest uploadedPrescriptionRequest, Continuation<? super PrescriptionDeleteResponse> $completion) {
        return apiService.updateUploadedPrescriptionToFamilyMember(authorization, orderId, uploadedPrescriptionRequest, $completion);
    }

    @Override
    public Object uploadPrescriptionFiles(String authorization, String memberId, List<MultipartBody.Part> image, Continuation<? super List<Object>> $completion) {
        // The multipart parts list is forwarded as given, including when it is empty. Results come
        // back as untyped Object elements.
        return apiService.uploadPrescriptionFiles(authorization, memberId, image, $completion);
    }
}
