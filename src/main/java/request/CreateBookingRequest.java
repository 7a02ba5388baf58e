/*
 * Holds the fields of a booking as a Gson payload. Each field carries the JSON key it is written
 * under, and the class has no getters, so Gson reads the private fields by reflection. A request
 * is built either empty through the no-arg constructor or all at once through the positional
 * constructor. Payment source is added afterwards through its setter. Family members and packages
 * are the two collections the constructor requires to be non-null; every other field may stay
 * null. equals and hashCode compare and fold the same constructor fields in the same order, so
 * equal requests hash alike.
 */
package request;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final, with all fields private. Apart from setPaymentSource, nothing in the class changes a
 * field after construction, so equality and hash stay fixed unless a caller mutates the list or
 * set it passed in.
 */
public final class CreateBookingRequest {


    @SerializedName("booking_date")
    private String bookingDate;
    @SerializedName("collection_slot")
    private Integer collectionSlot;
    @SerializedName("collection_date")
    private String collectionDate;
    @SerializedName("customerid")
    private Integer customerId;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_email")
    private String customerEmail;
    @SerializedName("customer_gender")
    private String customerGender;
    @SerializedName("book_for")
    private String bookFor;
    @SerializedName("dob")
    private String dob;
    @SerializedName("customer_phonenumber")
    private String customerPhonenumber;
    @SerializedName("customer_altphonenumber")
    private String customerAltphonenumber;
    @SerializedName("customer_whatsapppnumber")
    private String customerWhatsapppnumber;
    @SerializedName("landmark")
    private String landmark;
    /**
     * Typed String, so Gson writes it quoted, for example "32" rather than 32.
     * EditMemberOnReportRequest sends the same customer_age key as an Integer.
     */
    @SerializedName("customer_age")
    private String customerAge;
    /**
     * An ordered list that may repeat entries. The constructors never leave it null, and with
     * Gson's default settings an empty list is still written as [].
     */
    @SerializedName("add_family_members")
    private ArrayList<GuestInfo> addFamilyMembers;
    /**
     * Unlike the Boolean flags below, this flag is a String, so its JSON value is whatever text
     * the caller passes rather than true or false.
     */
    @SerializedName("is_redcash_applied")
    private String isRedcashApplied;
    @SerializedName("coupon_applied")
    private Integer couponApplied;
    /**
     * A Set, so a package id added twice is sent once. HashSet gives no fixed order, so the JSON
     * array may list ids in a different order than they were added.
     */
    @SerializedName("packages")
    private Set<Integer> packages;
    @SerializedName("customer_address")
    private String customerAddress;
    @SerializedName("address_line2")
    private String addressLine2;
    @SerializedName("customer_landmark")
    private String customerLandmark;
    @SerializedName("designation")
    private String designation;
    /**
     * Latitude and longitude travel as strings under the customer_latitude and customer_longitude
     * keys, so no number formatting or range check happens here.
     */
    @SerializedName("customer_latitude")
    private String latitude;
    @SerializedName("customer_longitude")
    private String longitude;
    @SerializedName("customer_zone")
    private Integer customerZone;
    @SerializedName("customer_pincode")
    private String customerPincode;
    @SerializedName("subscription")
    private Integer subscription;
    /**
     * These Boolean flags have three states: true, false or null. With Gson's default settings a
     * null flag is left out of the JSON rather than sent as false.
     */
    @SerializedName("express_slot")
    private Boolean expressSlot;
    @SerializedName("requested_for_hard_copy")
    private Boolean requestedForHardCopy;
    @SerializedName("member_discount_applied")
    private Boolean memberDiscountApplied;
    @SerializedName("is_campaign_coupon")
    private Boolean isCampaignCoupon;
    // How the booking is paid: "online" (the gateway) or "cash" at collection
    @SerializedName("payment_source")
    private String paymentSource;

    /**
     * The only way to set paymentSource. Neither constructor takes it, so it stays null until this
     * is called, and with Gson's default settings it is absent from the JSON until then.
     */
    public final void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    /**
     * Passes an empty ArrayList and HashSet for the two collection parameters so the constructor's
     * non-null checks pass; every other field starts null.
     */
    public CreateBookingRequest() {
        this(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, new ArrayList<>(), null, null,
                new HashSet<>(), null, null, null, null, null, null, null, null,
                null, null, null, null, null);
    }

    /**
     * Takes every field except paymentSource by position. Many neighbouring parameters share a
     * type, for example latitude and longitude are both String, so a swapped pair still compiles
     * and is sent under the wrong keys.
     */
    public CreateBookingRequest(String bookingDate, Integer collectionSlot, String collectionDate, Integer customerId,
                                String customerName, String customerEmail, String customerGender, String bookFor,
                                String dob, String customerPhonenumber, String customerAltphonenumber,
                                String customerWhatsapppnumber, String landmark, String customerAge,
                                ArrayList<GuestInfo> addFamilyMembers, String isRedcashApplied,
                                Integer couponApplied, Set<Integer> packages, String customerAddress,
                                String addressLine2, String customerLandmark, String designation,
                                String latitude, String longitude, Integer customerZone,
                                String customerPincode, Integer subscription, Boolean expressSlot,
                                Boolean requestedForHardCopy, Boolean memberDiscountApplied, Boolean isCampaignCoupon) {
        // Both checks throw before any field is assigned, so a null list or set never yields a
        // half-filled request. The other parameters are not checked.
        Intrinsics.checkNotNullParameter(addFamilyMembers, "addFamilyMembers");
        Intrinsics.checkNotNullParameter(packages, "packages");
        this.bookingDate = bookingDate;
        this.collectionSlot = collectionSlot;
        this.collectionDate = collectionDate;
        this.customerId = customerId;
        this.customerName = customerName;
        this.customerEmail = customerEmail;
        this.customerGender = customerGender;
        this.bookFor = bookFor;
        this.dob = dob;
        this.customerPhonenumber = customerPhonenumber;
        this.customerAltphonenumber = customerAltphonenumber;
        this.customerWhatsapppnumber = customerWhatsapppnumber;
        this.landmark = landmark;
        this.customerAge = customerAge;
        // Keeps the caller's list object itself, not a copy, so adding a member to that list later
        // changes this request, its equality and its hash.
        this.addFamilyMembers = addFamilyMembers;
        this.isRedcashApplied = isRedcashApplied;
        this.couponApplied = couponApplied;
        // The caller's set is shared in the same way as the list.
        this.packages = packages;
        this.customerAddress = customerAddress;
        this.addressLine2 = addressLine2;
        this.customerLandmark = customerLandmark;
        this.designation = designation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.customerZone = customerZone;
        this.customerPincode = customerPincode;
        this.subscription = subscription;
        this.expressSlot = expressSlot;
        this.requestedForHardCopy = requestedForHardCopy;
        this.memberDiscountApplied = memberDiscountApplied;
        this.isCampaignCoupon = isCampaignCoupon;
    }


    /**
     * Builds the text in field order, printing null fields as "null" and the list and set through
     * their own toString.
     */
    @Override
    public final String toString() {
        return "CreateBookingRequest(bookingDate=" + this.bookingDate + ", collectionSlot=" + this.collectionSlot + ", collectionDate=" + this.collectionDate + ", customerId=" + this.customerId + ", customerName=" + this.customerName + ", customerEmail=" + this.customerEmail + ", customerGender=" + this.customerGender + ", bookFor=" + this.bookFor + ", dob=" + this.dob + ", customerPhonenumber=" + this.customerPhonenumber + ", customerAltphonenumber=" + this.customerAltphonenumber + ", customerWhatsapppnumber=" + this.customerWhatsapppnumber + ", landmark=" + this.landmark + ", customerAge=" + this.customerAge + ", addFamilyMembers=" + this.addFamilyMembers + ", isRedcashApplied=" + this.isRedcashApplied + ", isCouponApplied=" + this.couponApplied + ", packages=" + this.packages + ", customerAddress=" + this.customerAddress + ", addressLine2=" + this.addressLine2 + ", customerLandmark=" + this.customerLandmark + ", designation=" + this.designation + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", customerZone=" + this.customerZone + ", customerPincode=" + this.customerPincode + ", subscription=" + this.subscription + ", expressSlot=" + this.expressSlot + ", requestedForHardCopy=" + this.requestedForHardCopy + ", memberDiscountApplied=" + this.memberDiscountApplied + ", isCampaignCoupon=" + this.isCampaignCoupon + ')';
    }


    /**
     * Compares field by field and returns false at the first difference. Intrinsics.areEqual
     * treats two nulls as equal and a null against a value as different.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here.
        if (!(obj instanceof CreateBookingRequest)) {
            return false;
        }
        CreateBookingRequest createbookingrequest = (CreateBookingRequest) obj;
        if (!Intrinsics.areEqual(this.bookingDate, createbookingrequest.bookingDate))
            return false;
        if (!Intrinsics.areEqual(this.collectionSlot, createbookingrequest.collectionSlot))
            return false;
        if (!Intrinsics.areEqual(this.collectionDate, createbookingrequest.collectionDate))
            return false;
        if (!Intrinsics.areEqual(this.customerId, createbookingrequest.customerId))
            return false;
        if (!Intrinsics.areEqual(this.customerName, createbookingrequest.customerName))
            return false;
        if (!Intrinsics.areEqual(this.customerEmail, createbookingrequest.customerEmail))
            return false;
        if (!Intrinsics.areEqual(this.customerGender, createbookingrequest.customerGender))
            return false;
        if (!Intrinsics.areEqual(this.bookFor, createbookingrequest.bookFor))
            return false;
        if (!Intrinsics.areEqual(this.dob, createbookingrequest.dob))
            return false;
        if (!Intrinsics.areEqual(this.customerPhonenumber, createbookingrequest.customerPhonenumber))
            return false;
        if (!Intrinsics.areEqual(this.customerAltphonenumber, createbookingrequest.customerAltphonenumber))
            return false;
        if (!Intrinsics.areEqual(this.customerWhatsapppnumber, createbookingrequest.customerWhatsapppnumber))
            return false;
        if (!Intrinsics.areEqual(this.landmark, createbookingrequest.landmark))
            return false;
        if (!Intrinsics.areEqual(this.customerAge, createbookingrequest.customerAge))
            return false;
        // ArrayList equality is element by element in order, so the same members in a different
        // order make two requests unequal.
        if (!Intrinsics.areEqual(this.addFamilyMembers, createbookingrequest.addFamilyMembers))
            return false;
        if (!Intrinsics.areEqual(this.isRedcashApplied, createbookingrequest.isRedcashApplied))
            return false;
        if (!Intrinsics.areEqual(couponApplied, createbookingrequest.couponApplied))
            return false;
        // Set equality ignores order, so packages {3, 7} equals {7, 3}.
        if (!Intrinsics.areEqual(this.packages, createbookingrequest.packages))
            return false;
        if (!Intrinsics.areEqual(this.customerAddress, createbookingrequest.customerAddress))
            return false;
        if (!Intrinsics.areEqual(this.addressLine2, createbookingrequest.addressLine2))
            return false;
        if (!Intrinsics.areEqual(this.customerLandmark, createbookingrequest.customerLandmark))
            return false;
        if (!Intrinsics.areEqual(this.designation, createbookingrequest.designation))
            return false;
        if (!Intrinsics.areEqual(this.latitude, createbookingrequest.latitude))
            return false;
        if (!Intrinsics.areEqual(this.longitude, createbookingrequest.longitude))
            return false;
        if (!Intrinsics.areEqual(this.customerZone, createbookingrequest.customerZone))
            return false;
        if (!Intrinsics.areEqual(this.customerPincode, createbookingrequest.customerPincode))
            return false;
        if (!Intrinsics.areEqual(this.subscription, createbookingrequest.subscription))
            return false;
        if (!Intrinsics.areEqual(this.expressSlot, createbookingrequest.expressSlot))
            return false;
        if (!Intrinsics.areEqual(this.requestedForHardCopy, createbookingrequest.requestedForHardCopy))
            return false;
        if (!Intrinsics.areEqual(this.memberDiscountApplied, createbookingrequest.memberDiscountApplied))
            return false;
        return Intrinsics.areEqual(this.isCampaignCoupon, createbookingrequest.isCampaignCoupon);
    }


    /**
     * Uses the usual 31-multiplier fold over the same fields that equals checks. Each step adds a
     * field's hash (0 for null) to the running total and multiplies by 31; int overflow simply
     * wraps.
     */
    @Override
    public final int hashCode() {
        int result = (this.bookingDate == null ? 0 : this.bookingDate.hashCode()) * 31;
        result = (result + (this.collectionSlot == null ? 0 : this.collectionSlot.hashCode())) * 31;
        result = (result + (this.collectionDate == null ? 0 : this.collectionDate.hashCode())) * 31;
        result = (result + (this.customerId == null ? 0 : this.customerId.hashCode())) * 31;
        result = (result + (this.customerName == null ? 0 : this.customerName.hashCode())) * 31;
        result = (result + (this.customerEmail == null ? 0 : this.customerEmail.hashCode())) * 31;
        result = (result + (this.customerGender == null ? 0 : this.customerGender.hashCode())) * 31;
        result = (result + (this.bookFor == null ? 0 : this.bookFor.hashCode())) * 31;
        result = (result + (this.dob == null ? 0 : this.dob.hashCode())) * 31;
        result = (result + (this.customerPhonenumber == null ? 0 : this.customerPhonenumber.hashCode())) * 31;
        result = (result + (this.customerAltphonenumber == null ? 0 : this.customerAltphonenumber.hashCode())) * 31;
        result = (result + (this.customerWhatsapppnumber == null ? 0 : this.customerWhatsapppnumber.hashCode())) * 31;
        result = (result + (this.landmark == null ? 0 : this.landmark.hashCode())) * 31;
        result = (result + (this.customerAge == null ? 0 : this.customerAge.hashCode())) * 31;
        // There is no null guard here or on packages because the constructor rejects null for
        // both. An empty ArrayList contributes 1.
        result = (result + this.addFamilyMembers.hashCode()) * 31;
        result = (result + (this.isRedcashApplied == null ? 0 : this.isRedcashApplied.hashCode())) * 31;
        result = (result + (this.couponApplied == null ? 0 : this.couponApplied.hashCode())) * 31;
        // A HashSet's hash is the sum of its element hashes, so packages {3, 7} contributes 10
        // whatever the insertion order, which matches the order-free equals.
        result = (result + this.packages.hashCode()) * 31;
        result = (result + (this.customerAddress == null ? 0 : this.customerAddress.hashCode())) * 31;
        result = (result + (this.addressLine2 == null ? 0 : this.addressLine2.hashCode())) * 31;
        result = (result + (this.customerLandmark == null ? 0 : this.customerLandmark.hashCode())) * 31;
        result = (result + (this.designation == null ? 0 : this.designation.hashCode())) * 31;
        result = (result + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        result = (result + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31;
        result = (result + (this.customerZone == null ? 0 : this.customerZone.hashCode())) * 31;
        result = (result + (this.customerPincode == null ? 0 : this.customerPincode.hashCode())) * 31;
        result = (result + (this.subscription == null ? 0 : this.subscription.hashCode())) * 31;
        result = (result + (this.expressSlot == null ? 0 : this.expressSlot.hashCode())) * 31;
        result = (result + (this.requestedForHardCopy == null ? 0 : this.requestedForHardCopy.hashCode())) * 31;
        result = (result + (this.memberDiscountApplied == null ? 0 : this.memberDiscountApplied.hashCode())) * 31;
        // The last field is added without the trailing multiply, which closes the fold.
        return result + (this.isCampaignCoupon == null ? 0 : this.isCampaignCoupon.hashCode());
    }
}
