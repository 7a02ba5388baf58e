/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface. Each method takes a
 * Continuation as its last parameter, so Retrofit runs it as a Kotlin suspend call and resumes the
 * caller with the JSON body that Gson decodes into the Continuation's type bound. MainApi,
 * AtlasApi and IntouchApi each build clients over this one interface, and a relative path resolves
 * against the base URL of whichever instance the caller picks. Calling a method on the instance
 * for another host therefore sends it to a path that host may not serve. Most calls carry the
 * user's token as an Authorization argument; the rest send no such header. Several methods share
 * one path and differ only in body, query or decoded type.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;

import city.CityInfo;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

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
import request.LeadUploadPrescriptionRequest;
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
import app.model.PackageCartResponse;
import app.model.PackageDataSlugResponse;
import app.model.PackageHealthInfo;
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
import app.model.SendOtpResponse;
import app.model.StatusResponse;
import app.model.TimeSlotResponse;
import app.model.UploadPrescriptionStatusResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * removeMemberToPackage reverses this on a different path but decodes into the same
     * AddMemberToPackageResponse.
     */
    @POST("v1/cart/add-member-to-package/")
    Object addMemberToPackage(@Header("Authorization") String authorization, @Body AddMemberRequest addMemberRequest, Continuation<? super AddMemberToPackageResponse> continuation);

    /**
     * Gson serializes the AddPackagesToMemberResponse object as the request body;
     * removePackagesToMember sends the same body type to the removal path.
     */
    @POST("v1/cart/add-packages-to-member/")
    Object addPackagesToMember(@Header("Authorization") String authorization, @Body AddPackagesToMemberResponse addPackagesToMemberResponse, Continuation<? super AddedPackagesToMemberResponse> continuation);

    @POST("v1/booking/customer/bmi/")
    Object bmiDataUpload(@Header("Authorization") String authorization, @Body BmiDataUploadRequest bmiDataUploadRequest, Continuation<? super PackageHealthInfo> continuation);

    /**
     * Uses the same PUT path as rescheduleBooking. On the client side the two requests differ only
     * in their body class and in the _v query that rescheduleBooking adds.
     */
    @PUT("v1/booking/customer_booking/{id}/")
    Object cancelBooking(@Header("Authorization") String authorization, @Path("id") String id, @Body CancelBookingRequest cancelBookingRequest, Continuation<? super CancelBookingResponse> continuation);

    /**
     * Looks up the geofence by an eloc string; checkLatLongFencingArea returns the same
     * ElocDataResponse from coordinates instead.
     */
    @GET("v1/booking/checking-geofence-area-mapmyindia_2/")
    Object checkGeoFencingArea(@Header("Authorization") String authorization, @Query("eloc") String eloc, Continuation<? super ElocDataResponse> continuation);

    /**
     * Doubles are written with Double.toString, so a latitude of 0.0001 goes out as
     * latitude=1.0E-4. Both coordinates are always present because they are primitives.
     */
    @GET("v1/booking/checking-geofence-area-lat-long/")
    Object checkLatLongFencingArea(@Header("Authorization") String authorization, @Query("latitude") double latitude, @Query("longitude") double longitude, Continuation<? super ElocDataResponse> continuation);

    /**
     * app and version are optional query strings and are dropped when null.
     */
    @POST("v1/booking/customer/create/")
    Object createBooking(@Header("Authorization") String authorization, @Query("app") String app, @Query("version") String version, @Body CreateBookingRequest createBookingRequest, Continuation<? super PaymentOrder> continuation);

    /**
     * Same path and reply type as createVipMemberShipPayment; only the request class differs, so
     * Gson sends whatever fields BookingPaymentRequest declares.
     */
    @POST("v1/payment/order_payment/")
    Object createBookingPayment(@Header("Authorization") String authorization, @Body BookingPaymentRequest bookingPaymentRequest, Continuation<? super BuyGiftCardResponse> continuation);

    /**
     * createMultipleCart posts a MultipleCartRequest to a sibling path and yields the same
     * CreateCartResponse, as does removePackagesFromCart.
     */
    @POST("v1/cart/")
    Object createCart(@Header("Authorization") String authorization, @Body CreateCartRequest createCartRequest, Continuation<? super CreateCartResponse> continuation);

    @POST("v1/cart/multiple/")
    Object createMultipleCart(@Header("Authorization") String authorization, @Body MultipleCartRequest multipleCartRequest, Continuation<? super CreateCartResponse> continuation);

    @POST("v1/payment/order_payment/")
    Object createVipMemberShipPayment(@Header("Authorization") String authorization, @Body PaymentRequest paymentRequest, Continuation<? super BuyGiftCardResponse> continuation);

    /**
     * Deleting an address is a PUT with a DeleteAddressRequest body, not an HTTP DELETE. It uses
     * the same path that submitEditAddress sends an AddressRequest to.
     */
    @PUT("v1/auth/address/{id}/")
    Object deleteAddress(@Header("Authorization") String authorization, @Path("id") String id, @Body DeleteAddressRequest deleteAddressRequest, Continuation<? super DeleteAddressResponse> continuation);

    /**
     * A real DELETE with no body. The id is URL-encoded into the path, so a slash inside an id
     * becomes %2F rather than an extra segment.
     */
    @DELETE("v1/cart/delete-member/{id}/")
    Object deleteFamilyMember(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super StatusResponse> continuation);

    @DELETE("v1/cart/{id}/")
    Object deletePackageFromCart(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super MessageResponse> continuation);

    /**
     * PUT on the prescription edit path, which has no trailing slash.
     * updateUploadedPrescriptionToFamilyMember PATCHes the same path template with its segment
     * named leadId, and both decode a PrescriptionDeleteResponse.
     */
    @PUT("v1/booking/prescription/edit/{prescriptionId}")
    Object deleteUploadedPrescription(@Header("Authorization") String authorization, @Path("prescriptionId") String prescriptionId, @Body DeletePrescriptionRequest deletePrescriptionRequest, Continuation<? super PrescriptionDeleteResponse> continuation);

    @POST("v1/booking/customer-report-ticket/")
    Object editMemberOnReport(@Header("Authorization") String authorization, @Body EditMemberOnReportRequest editMemberOnReportRequest, Continuation<? super EditMemberOnReportResponse> continuation);

    @PUT("v1/auth/users/{id}/")
    Object editProfile(@Header("Authorization") String authorization, @Body EditProfileRequest editProfileRequest, @Path("id") String id, Continuation<? super EditProfileResponse> continuation);

    /**
     * lead is a primitive boolean query, so lead=false is sent rather than omitted. The reply
     * decodes into the LeadUploadPrescriptionRequest type.
     */
    @POST("v1/booking/prescription_upload/")
    Object generateLeadForPrescriptionUpload(@Header("Authorization") String authorization, @Body SendLinkRequest sendLinkRequest, @Query("lead") boolean lead, Continuation<? super LeadUploadPrescriptionRequest> continuation);

    @GET("v1/auth/address/")
    Object getAddress(@Header("Authorization") String authorization, Continuation<? super AddressResponse> continuation);

    @GET("v1/core/app-version/")
    Object getAppUpdate(Continuation<? super AppUpdateResponse> continuation);

    /**
     * Unlike the other package-data methods, this path ends in a slash; Retrofit sends each path
     * exactly as written. page and is_premium are primitives and always present.
     */
    @GET("beta1/core/packages/data/")
    Object getBestPackages(@Query("app") String app, @Query("city") String city, @Query("page") int page, @Query("is_premium") boolean isPremium, Continuation<? super PackageDataSlugResponse> continuation);

    /**
     * Shares its path with getOrders. This method pages with page and limit, getOrders filters by
     * status, and both decode an OrderResponse.
     */
    @GET("beta1/core/bookings/customer")
    Object getBooking(@Header("Authorization") String authorization, @Query("page") int page, @Query("limit") int limit, Continuation<? super OrderResponse> continuation);

    @GET("beta1/core/bookings/customer/offer_stats")
    Object getCampaignCouponData(@Header("Authorization") String authorization, @Query("package_id") int packageId, @Query("source") String source, Continuation<? super CampaignCouponResponse> continuation);

    /**
     * Decodes a top-level JSON array. Retrofit reads the List element type from the Continuation
     * bound, so Gson builds PackageCartResponse items. A null city leaves out the query.
     */
    @GET("v1/cart/family-cart-list-v2/")
    Object getCartPackage(@Header("Authorization") String authorization, @Query("city") String city, Continuation<? super List<PackageCartResponse>> continuation);

    @GET("v1/package/category/")
    Object getCategories(Continuation<? super CategoryListResponse> continuation);

    /**
     * gamma, category, city, package_or_test and include_crm are each dropped when null. page and
     * limit are always sent as numbers.
     */
    @GET("beta1/core/packages/data")
    Object getCategorySearchPackages(@Query("gamma") String gamma, @Query("page") int page, @Query("category") String category, @Query("city") String city, @Query("package_or_test") String packageOrTest, @Query("include_crm") String includeCrm, @Query("limit") int limit, Continuation<? super PackageDataSlugResponse> continuation);

    /**
     * The reply is a bare JSON array decoded as CityInfo entries; a null type omits the only
     * query.
     */
    @GET("v1/core/cities/")
    Object getCities(@Header("Authorization") String authorization, @Query("type") String type, Continuation<? super List<CityInfo>> continuation);

    @GET("v1/coupon/v2/customer-data/")
    Object getCouponCodes(@Header("Authorization") String authorization, @Query("code") String code, @Query("source_type") String sourceType, Continuation<? super CouponResponse> continuation);

    /**
     * coupon_id is path-encoded, so a space in the code is sent as %20. source_type is an optional
     * query.
     */
    @GET("v1/coupon/red_validate/{coupon_id}")
    Object getCouponValidation(@Header("Authorization") String authorization, @Path("coupon_id") String couponId, @Query("source_type") String sourceType, Continuation<? super CouponValidationResponse> continuation);

    @GET("v1/booking/doctor-cunsultation-status/{id}/")
    Object getDoctorConsultationStatus(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super GetDoctorConsultationResponse> continuation);

    @GET("v1/booking/invoice_for_web/{id}")
    Object getDownloadInvoice(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super DownloadInvoiceResponse> continuation);

    /**
     * Same path as getDownloadReportMainMember. This variant always appends additional_id, true or
     * false, because it is a primitive; the other variant sends no query at all.
     */
    @GET("v1/booking/report_status/{id}")
    Object getDownloadReportAddMember(@Header("Authorization") String authorization, @Path("id") String id, @Query("additional_id") boolean additionalId, Continuation<? super DownloadReportResponse> continuation);

    @GET("v1/booking/report_status/{id}")
    Object getDownloadReportMainMember(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super DownloadReportResponse> continuation);

    /**
     * Declared as ArrayList, so Gson builds that concrete list type for the member array.
     */
    @GET("v1/cart/family-member/")
    Object getFamily(@Header("Authorization") String authorization, Continuation<? super ArrayList<MemberRecord>> continuation);

    /**
     * encoded = true inserts the populate value as given. The caller must supply any
     * percent-encoding, because Retrofit will not escape brackets or other reserved characters in
     * it.
     */
    @GET("top-health-packages/")
    Object getFamilyCarePackage(@Header("Authorization") String authorization, @Query(encoded = true, value = "populate") String populate, Continuation<? super FamilyCarePackageResponse> continuation);

    /**
     * Same path as getUploadPrescriptionStatus, filtered by family_member instead of customer and
     * decoded into a different type.
     */
    @GET("v1/booking/prescription_upload-crm/")
    Object getGetMemberPrescription(@Header("Authorization") String authorization, @Query("family_member") String familyMember, Continuation<? super GetMemberPrescriptionResponse> continuation);

    /**
     * The leading slash makes Retrofit resolve from the host root and drop the base URL's own
     * path. Against a base ending in /api/, the request goes to /generate-lead-by-user/ at the top
     * level. No Authorization header is sent.
     */
    @POST("/generate-lead-by-user/")
    Object getInfoGenerateLead(@Body GetInfoLeadGenerateRequest getInfoLeadGenerateRequest, Continuation<? super GetInfoLeadGenerateResponse> continuation);

    /**
     * latitude, longitude, limit and page always go out; only a null search is left out.
     */
    @GET("beta1/core/labccs/")
    Object getLabsLocation(@Query("search") String search, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("limit") int limit, @Query("page") int page, Continuation<? super LabsLocationResponse> continuation);

    /**
     * The credential travels as the access_token query rather than an Authorization header, and
     * tokenizeAddress is always sent.
     */
    @GET("places/search/json")
    Object getMapMyIndiaAddress(@Query("query") String query, @Query("access_token") String accessToken, @Query("tokenizeAddress") boolean tokenizeAddress, Continuation<? super MapMyIndiaAddressResponse> continuation);

    @GET("v1/panel/mapmyindia-auth-token")
    Object getMapMyIndiaToken(@Header("Authorization") String authorization, Continuation<? super MapMyIndiaTokenResponse> continuation);

    @GET("v1/cart/family-member/{id}")
    Object getMemberData(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super MemberDataResponse> continuation);

    @POST("v1/payment/generate_order_id")
    Object getOrderId(@Header("Authorization") String authorization, @Body OrderIdRequest orderIdRequest, Continuation<? super OrderIdResponse> continuation);

    @GET("beta1/core/bookings/customer")
    Object getOrders(@Header("Authorization") String authorization, @Query("status") String status, Continuation<? super OrderResponse> continuation);

    /**
     * getPackageDataCodes and getPackageDataFromCodes send identical requests. They differ only in
     * the type Gson decodes the reply into: PackageDataSlugResponse here, BestPackageResponse
     * there. Reply fields absent from the chosen type are ignored.
     */
    @GET("beta1/core/packages/data")
    Object getPackageDataCodes(@Query("codes") String codes, @Query("city") String city, @Query("app") String app, Continuation<? super PackageDataSlugResponse> continuation);

    @GET("beta1/core/packages/data")
    Object getPackageDataFromCodes(@Query("codes") String codes, @Query("city") String city, @Query("app") String app, Continuation<? super BestPackageResponse> continuation);

    /**
     * The same data path, queried by slug; include_crm is an optional string query.
     */
    @GET("beta1/core/packages/data")
    Object getPackageDataFromSlugNew(@Query("slug") String slug, @Query("city") String city, @Query("app") String app, @Query("include_crm") String includeCrm, Continuation<? super PackageDataSlugResponse> continuation);

    @POST("v1/health-risk/package-selector/")
    Object getPackageSelectorPackagesResult(@Header("Authorization") String authorization, @Body PackageSelectorMultipleChoiceListRequest packageSelectorMultipleChoiceListRequest, Continuation<? super PackageSelectorResult> continuation);

    @GET("v1/health-risk/package-selector-questions/")
    Object getPackageSelectorQuestion(Continuation<? super List<PackageSelectorQuestion>> continuation);

    /**
     * The relative path device/ resolves under the base URL of whichever instance this is called
     * on.
     */
    @GET("device/")
    Object getPhleboLocation(@Header("Authorization") String authorization, @Query("name") String name, Continuation<? super MapMyIndiaLocationResponse> continuation);

    /**
     * Decoded as List<Object>, so Gson yields maps for JSON objects, Doubles for numbers and
     * Strings for text, and callers must cast. is_active is always sent.
     */
    @GET("v1/lead/get-unique-customer/")
    Object getPrescriptionMember(@Header("Authorization") String authorization, @Query("phonenumber") String phoneNumber, @Query("is_active") boolean isActive, Continuation<? super List<Object>> continuation);

    @GET("v1/auth/shortprofile/")
    Object getProfile(@Header("Authorization") String authorization, @Query("type") String type, Continuation<? super ProfileResponse> continuation);

    @GET("v1/coupon/redcash/")
    Object getRedCash(@Header("Authorization") String authorization, Continuation<? super RedCashResponse> continuation);

    /**
     * page_size and page are Strings here, unlike the int paging elsewhere, so either one is
     * omitted when null.
     */
    @GET("v1/coupon/redcashdetails/")
    Object getRedCashDetails(@Header("Authorization") String authorization, @Query("page_size") String pageSize, @Query("page") String page, Continuation<? super RedCashDetailsResponse> continuation);

    @GET("v1/coupon/redcash-summary/")
    Object getRedCashSummery(@Header("Authorization") String authorization, Continuation<? super RedCashSummaryResponse> continuation);

    @GET("v1/auth/subscriptions/")
    Object getRedPlusSubscription(@Header("Authorization") String authorization, Continuation<? super RedPlusSubscriptionResponse> continuation);

    /**
     * member_id is optional; a null value leaves it out.
     */
    @GET("v1/booking/customer-report/")
    Object getReportMember(@Header("Authorization") String authorization, @Query("member_id") String memberId, Continuation<? super MemberReportDataResponse> continuation);

    @GET("beta1/core/packages/autocomplete")
    Object getSearchSuggestion(@Query("search") String search, Continuation<? super SearchSuggestionResponse> continuation);

    @GET("v1/package/pack-parameter/{id}/")
    Object getTestParameter(@Path("id") String id, Continuation<? super PrescriptionResultsHolder> continuation);

    /**
     * Same shape as getCategorySearchPackages, with search in place of category.
     */
    @GET("beta1/core/packages/data")
    Object getTestSearchPackages(@Query("gamma") String gamma, @Query("page") int page, @Query("search") String search, @Query("city") String city, @Query("package_or_test") String packageOrTest, @Query("include_crm") String includeCrm, @Query("limit") int limit, Continuation<? super PackageDataSlugResponse> continuation);

    /**
     * Both the populate value and the [filters][slug] name are marked encoded. The brackets in the
     * parameter name and whatever slugFilter holds go out unescaped, so callers must encode spaces
     * and other reserved characters themselves.
     */
    @GET("slugs/")
    Object getTestimonial(@Header("Authorization") String authorization, @Query(encoded = true, value = "populate") String populate, @Query(encoded = true, value = "[filters][slug]") String slugFilter, Continuation<? super DoctorTestimonialResponse> continuation);

    /**
     * collection_date is passed through as given, so its format is whatever the caller builds.
     * customer_zone is a primitive and always sent.
     */
    @GET("v1/booking/booking_slot_collection_date/")
    Object getTimeSlot(@Header("Authorization") String authorization, @Query("collection_date") String collectionDate, @Query("customer_zone") int customerZone, Continuation<? super TimeSlotResponse> continuation);

    @GET("v1/booking/prescription_upload-crm/")
    Object getUploadPrescriptionStatus(@Header("Authorization") String authorization, @Query("customer") String customer, Continuation<? super UploadPrescriptionStatusResponse> continuation);

    /**
     * The path usp-datas has no trailing slash, and populate is sent as given, as in
     * getFamilyCarePackage.
     */
    @GET("usp-datas")
    Object loginBannerData(@Header("Authorization") String authorization, @Query(encoded = true, value = "populate") String populate, Continuation<? super LoginBannerDataResponse> continuation);

    @POST("v1/lead/merge-member/")
    Object mergeMember(@Header("Authorization") String authorization, @Body MergeMemberRequest mergeMemberRequest, Continuation<? super MergeMemberResponse> continuation);

    @GET("v1/booking/open-doctor_cunsultation/{id}/")
    Object openDoctorConsultation(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super OpenDoctorConsultationResponse> continuation);

    /**
     * Sent without an Authorization header, like refreshToken and sendOtp.
     */
    @POST("v1/auth/users/otplogin/")
    Object otpVerify(@Body OtpVerifyRequest otpVerifyRequest, Continuation<? super OtpVerifyResponse> continuation);

    @POST("v1/auth/users/token-refresh/")
    Object refreshToken(@Body RefreshTokenRequest refreshTokenRequest, Continuation<? super RefreshTokenResponse> continuation);

    /**
     * Decodes into AddMemberToPackageResponse, the same type addMemberToPackage returns.
     */
    @POST("v1/cart/remove-family-cart/")
    Object removeMemberToPackage(@Header("Authorization") String authorization, @Body MemberProductRequest memberProductRequest, Continuation<? super AddMemberToPackageResponse> continuation);

    /**
     * Gson serializes a CartPackagesListResponse as the request body; the reply shares
     * CreateCartResponse with createCart.
     */
    @POST("v1/cart/remove-packages-from-cart/")
    Object removePackagesFromCart(@Header("Authorization") String authorization, @Body CartPackagesListResponse cartPackagesListResponse, Continuation<? super CreateCartResponse> continuation);

    @POST("v1/cart/remove-packages-from-member/")
    Object removePackagesToMember(@Header("Authorization") String authorization, @Body AddPackagesToMemberResponse addPackagesToMemberResponse, Continuation<? super RemovePackagesToMemberResponse> continuation);

    /**
     * queryVersion goes out as the _v query. When it is null it is dropped, leaving a request
     * whose path matches cancelBooking's.
     */
    @PUT("v1/booking/customer_booking/{id}/")
    Object rescheduleBooking(@Header("Authorization") String authorization, @Path("id") String id, @Query("_v") String queryVersion, @Body RescheduleRequest rescheduleRequest, Continuation<? super RescheduleBookingResponse> continuation);

    /**
     * Both queries are Strings, so the caller decides how is_resend is spelled, and each is
     * omitted when null.
     */
    @POST("v1/notification/send_otp/")
    Object sendOtp(@Query("otp_version") String otpVersion, @Query("is_resend") String isResend, @Body SendOtpRequest sendOtpRequest, Continuation<? super SendOtpResponse> continuation);

    @POST("v1/auth/address/")
    Object submitAddress(@Header("Authorization") String authorization, @Body AddressRequest addressRequest, Continuation<? super AddressResults> continuation);

    /**
     * Same PUT path as deleteAddress, with the body placed before the path id.
     */
    @PUT("v1/auth/address/{id}/")
    Object submitEditAddress(@Header("Authorization") String authorization, @Body AddressRequest addressRequest, @Path("id") String id, Continuation<? super AddressResults> continuation);

    @PUT("v1/cart/edit-member/{id}/")
    Object submitEditFamilyDetails(@Header("Authorization") String authorization, @Body FamilyMemberRequest familyMemberRequest, @Path("id") String id, Continuation<? super EditAddMemberResponse> continuation);

    /**
     * Adding a member returns a JSON array decoded as a List of AddMemberResponse. Editing through
     * submitEditFamilyDetails returns a single EditAddMemberResponse.
     */
    @POST("v1/cart/add-member/")
    Object submitFamilyDetails(@Header("Authorization") String authorization, @Body FamilyMemberRequest familyMemberRequest, Continuation<? super List<AddMemberResponse>> continuation);

    @PATCH("v1/booking/prescription/edit/{leadId}")
    Object updateUploadedPrescriptionToFamilyMember(@Header("Authorization") String authorization, @Path("leadId") String leadId, @Body UploadedPrescriptionRequest uploadedPrescriptionRequest, Continuation<? super PrescriptionDeleteResponse> continuation);

    @Multipart
    @PATCH("v1/booking/prescription/upload-images/{id}")
    Object uploadPrescriptionFiles(@Header("Authorization") String authorization, @Path("id") String id, @Part List<MultipartBody.Part> parts, Continuation<? super List<Object>> continuation);
}
