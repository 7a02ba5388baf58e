/*
 * Models one booking record that Gson parses from snake_case JSON keys into 38 private fields,
 * three of which are lists. Six getters expose data. The other fields matter only to toString,
 * equals and hashCode, each of which walks all 38 fields in declaration order. Scalar fields start
 * null and the lists start empty; Gson builds the object through the implicit no-arg constructor,
 * so keys missing from the JSON keep these defaults. The list getters return the live lists, so a
 * caller that edits them changes this object's equality and hash.
 */
package app.model;

import common.BundleFactory;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MemberReportResults {

    /**
     * Integer rather than int, so an absent key reads as null instead of 0, and getPk can return
     * null.
     */
    @SerializedName("pk")
    private Integer pk = null;

    /**
     * Dates and times in this class stay as the raw JSON strings; nothing here parses them or
     * checks their format.
     */
    @SerializedName("booking_date")
    private String bookingDate = null;

    @SerializedName("collection_date")
    private String collectionDate = null;

    /**
     * Gson reads a JSON number, or a numeric string, into this Integer. Any other text makes the
     * whole parse fail.
     */
    @SerializedName("collection_slot")
    private Integer collectionSlot = null;

    @SerializedName("customer_name")
    private String customerName = null;

    @SerializedName("customer_age")
    private Integer customerAge = null;

    @SerializedName("customer_gender")
    private String customerGender = null;

    @SerializedName("customer_address")
    private String customerAddress = null;

    @SerializedName("customer_landmark")
    private String customerLandmark = null;

    /**
     * Typed Integer, unlike customer_pincode further down, which is a String. The two keys are
     * parsed independently.
     */
    @SerializedName("customer_areapincode")
    private Integer customerAreapincode = null;

    /**
     * Starts empty rather than null, so a record without a packages key still yields an iterable
     * list. An explicit JSON null replaces the list with null.
     */
    @SerializedName("packages")
    private ArrayList<MemberReportPackage> packages = new ArrayList();

    @SerializedName("booking_status")
    private String bookingStatus = null;

    @SerializedName("pickup_date")
    private String pickupDate = null;

    @SerializedName("pickup_time")
    private String pickupTime = null;

    /**
     * The amount is held as text, so a caller has to parse it before any arithmetic.
     */
    @SerializedName("pickup_receive_amount")
    private String pickupReceiveAmount = null;

    @SerializedName("payment_source")
    private String paymentSource = null;

    @SerializedName("created_at")
    private String createdAt = null;

    @SerializedName("booking_source")
    private Integer bookingSource = null;

    @SerializedName("pickup_status")
    private String pickupStatus = null;

    /**
     * Starts empty for the same reason as packages.
     */
    @SerializedName("additional_members")
    private ArrayList<MemberReportAdditionalMembers> additionalMembers = new ArrayList();

    @SerializedName("report")
    private String report = null;

    /**
     * One of several separate status strings (booking, pickup, report, verification). Each is read
     * from its own key, and none is checked against another here.
     */
    @SerializedName("report_status")
    private String reportStatus = null;

    @SerializedName("dob")
    private String dob = null;

    @SerializedName("coupon_applied")
    private Integer couponApplied = null;

    @SerializedName("org_type")
    private String orgType = null;

    @SerializedName("verification_time")
    private String verificationTime = null;

    @SerializedName("customer_zone")
    private Integer customerZone = null;

    @SerializedName("verification_remark")
    private String verificationRemark = null;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is missing.
     */
    @SerializedName("is_sync")
    private Boolean isSync = null;

    @SerializedName("verification_status")
    private String verificationStatus = null;

    @SerializedName("address_line2")
    private String addressLine2 = null;

    /**
     * Separate from customer_landmark above. Both keys are read, and neither overrides the other.
     */
    @SerializedName("landmark")
    private String landmark = null;

    @SerializedName("customer_pincode")
    private String customerPincode = null;

    /**
     * Coordinates arrive as strings and are stored without parsing.
     */
    @SerializedName("customer_latitude")
    private String customerLatitude = null;

    @SerializedName("customer_longitude")
    private String customerLongitude = null;

    @SerializedName("designation")
    private String designation = null;

    /**
     * The key customerid has no underscore, unlike the customer_ keys above, and the annotation
     * must keep that spelling.
     */
    @SerializedName("customerid")
    private Integer customerid = null;

    /**
     * The element type is Object, so Gson fills this list with its generic forms: maps for JSON
     * objects, lists for arrays, strings, Doubles for numbers, and Booleans.
     */
    @SerializedName("booking_report")
    private ArrayList<Object> bookingReport = new ArrayList();

    /**
     * Returns the field itself, not a copy. Adding or removing entries through it changes this
     * record's equals and hashCode.
     */
    public final ArrayList<MemberReportAdditionalMembers> getAdditionalMembers() {
        return this.additionalMembers;
    }

    public final String getCollectionDate() {
        return this.collectionDate;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Also returns the live list, with the same effect on equality and hashing as
     * getAdditionalMembers.
     */
    public final ArrayList<MemberReportPackage> getPackages() {
        return this.packages;
    }

    public final Integer getPk() {
        return this.pk;
    }

    public final String getReportStatus() {
        return this.reportStatus;
    }

    /**
     * Prints every field. The lists go through ArrayList.toString, which calls each element's
     * toString. Labels use the Java names (customerid, isSync) rather than the JSON keys.
     */
    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("MemberReportResults(pk=");
        sb.append(this.pk);
        sb.append(", bookingDate=");
        sb.append(this.bookingDate);
        sb.append(", collectionDate=");
        sb.append(this.collectionDate);
        sb.append(", collectionSlot=");
        sb.append(this.collectionSlot);
        sb.append(", customerName=");
        sb.append(this.customerName);
        sb.append(", customerAge=");
        sb.append(this.customerAge);
        sb.append(", customerGender=");
        sb.append(this.customerGender);
        sb.append(", customerAddress=");
        sb.append(this.customerAddress);
        sb.append(", customerLandmark=");
        sb.append(this.customerLandmark);
        sb.append(", customerAreapincode=");
        sb.append(this.customerAreapincode);
        sb.append(", packages=");
        sb.append(this.packages);
        sb.append(", bookingStatus=");
        sb.append(this.bookingStatus);
        sb.append(", pickupDate=");
        sb.append(this.pickupDate);
        sb.append(", pickupTime=");
        sb.append(this.pickupTime);
        sb.append(", pickupReceiveAmount=");
        sb.append(this.pickupReceiveAmount);
        sb.append(", paymentSource=");
        sb.append(this.paymentSource);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", bookingSource=");
        sb.append(this.bookingSource);
        sb.append(", pickupStatus=");
        sb.append(this.pickupStatus);
        sb.append(", additionalMembers=");
        sb.append(this.additionalMembers);
        sb.append(", report=");
        sb.append(this.report);
        sb.append(", reportStatus=");
        sb.append(this.reportStatus);
        sb.append(", dob=");
        sb.append(this.dob);
        sb.append(", couponApplied=");
        sb.append(this.couponApplied);
        sb.append(", orgType=");
        sb.append(this.orgType);
        sb.append(", verificationTime=");
        sb.append(this.verificationTime);
        sb.append(", customerZone=");
        sb.append(this.customerZone);
        sb.append(", verificationRemark=");
        sb.append(this.verificationRemark);
        sb.append(", isSync=");
        sb.append(this.isSync);
        sb.append(", verificationStatus=");
        sb.append(this.verificationStatus);
        sb.append(", addressLine2=");
        sb.append(this.addressLine2);
        sb.append(", landmark=");
        sb.append(this.landmark);
        sb.append(", customerPincode=");
        sb.append(this.customerPincode);
        sb.append(", customerLatitude=");
        sb.append(this.customerLatitude);
        sb.append(", customerLongitude=");
        sb.append(this.customerLongitude);
        sb.append(", designation=");
        sb.append(this.designation);
        sb.append(", customerid=");
        sb.append(this.customerid);
        sb.append(", bookingReport=");
        return BundleFactory.appendAndClose(sb, this.bookingReport, ')');
    }

    /**
     * Compares all 38 fields in declaration order with the null-safe Intrinsics.areEqual and
     * returns at the first mismatch. The lists compare by List.equals, which needs the same size
     * and pairwise-equal elements in the same order, so two records whose packages hold the same
     * items in a different order are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberReportResults)) {
            return false;
        }
        MemberReportResults memberReportResults = (MemberReportResults) obj;
        if (!Intrinsics.areEqual(this.pk, memberReportResults.pk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingDate, memberReportResults.bookingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionDate, memberReportResults.collectionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionSlot, memberReportResults.collectionSlot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, memberReportResults.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerAge, memberReportResults.customerAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerGender, memberReportResults.customerGender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerAddress, memberReportResults.customerAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLandmark, memberReportResults.customerLandmark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerAreapincode, memberReportResults.customerAreapincode)) {
            return false;
        }
        // List equality calls each element's own equals, so this result depends on how
        // MemberReportPackage defines equality.
        if (!Intrinsics.areEqual(this.packages, memberReportResults.packages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingStatus, memberReportResults.bookingStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupDate, memberReportResults.pickupDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupTime, memberReportResults.pickupTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupReceiveAmount, memberReportResults.pickupReceiveAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentSource, memberReportResults.paymentSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, memberReportResults.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingSource, memberReportResults.bookingSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupStatus, memberReportResults.pickupStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalMembers, memberReportResults.additionalMembers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.report, memberReportResults.report)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportStatus, memberReportResults.reportStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dob, memberReportResults.dob)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponApplied, memberReportResults.couponApplied)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgType, memberReportResults.orgType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationTime, memberReportResults.verificationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerZone, memberReportResults.customerZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationRemark, memberReportResults.verificationRemark)) {
            return false;
        }
        // Boolean compares by value, so null differs from both true and false.
        if (!Intrinsics.areEqual(this.isSync, memberReportResults.isSync)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationStatus, memberReportResults.verificationStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressLine2, memberReportResults.addressLine2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landmark, memberReportResults.landmark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerPincode, memberReportResults.customerPincode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLatitude, memberReportResults.customerLatitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLongitude, memberReportResults.customerLongitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designation, memberReportResults.designation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerid, memberReportResults.customerid)) {
            return false;
        }
        return Intrinsics.areEqual(this.bookingReport, memberReportResults.bookingReport);
    }

    /**
     * Uses the same fold with 31 as the multiplier, over the same 38 fields in the same order as
     * equals, so records that are equal also hash equal. A null nullable field adds 0, and int
     * overflow wraps without error.
     */
    public final int hashCode() {
        Integer pk = this.pk;
        int pkHash = (pk == null ? 0 : pk.hashCode()) * 31;
        String bookingDate = this.bookingDate;
        int bookingDateHash = (pkHash + (bookingDate == null ? 0 : bookingDate.hashCode())) * 31;
        String collectionDate = this.collectionDate;
        int collectionDateHash = (bookingDateHash + (collectionDate == null ? 0 : collectionDate.hashCode())) * 31;
        Integer collectionSlot = this.collectionSlot;
        int collectionSlotHash = (collectionDateHash + (collectionSlot == null ? 0 : collectionSlot.hashCode())) * 31;
        String customerName = this.customerName;
        int customerNameHash = (collectionSlotHash + (customerName == null ? 0 : customerName.hashCode())) * 31;
        Integer customerAge = this.customerAge;
        int customerAgeHash = (customerNameHash + (customerAge == null ? 0 : customerAge.hashCode())) * 31;
        String customerGender = this.customerGender;
        int customerGenderHash = (customerAgeHash + (customerGender == null ? 0 : customerGender.hashCode())) * 31;
        String customerAddress = this.customerAddress;
        int customerAddressHash = (customerGenderHash + (customerAddress == null ? 0 : customerAddress.hashCode())) * 31;
        String customerLandmark = this.customerLandmark;
        int customerLandmarkHash = (customerAddressHash + (customerLandmark == null ? 0 : customerLandmark.hashCode())) * 31;
        Integer customerAreapincode = this.customerAreapincode;
        int customerAreapincodeHash = (customerLandmarkHash + (customerAreapincode == null ? 0 : customerAreapincode.hashCode())) * 31;
        ArrayList<MemberReportPackage> packages = this.packages;
        // packages is hashed with no null check, so it must be non-null whenever hashCode runs.
        // Under the List contract an empty ArrayList hashes to 1, not 0, so even a freshly built
        // record does not hash to 0.
        int packagesHash = (customerAreapincodeHash + packages.hashCode()) * 31;
        String bookingStatus = this.bookingStatus;
        int bookingStatusHash = (packagesHash + (bookingStatus == null ? 0 : bookingStatus.hashCode())) * 31;
        String pickupDate = this.pickupDate;
        int pickupDateHash = (bookingStatusHash + (pickupDate == null ? 0 : pickupDate.hashCode())) * 31;
        String pickupTime = this.pickupTime;
        int pickupTimeHash = (pickupDateHash + (pickupTime == null ? 0 : pickupTime.hashCode())) * 31;
        String pickupReceiveAmount = this.pickupReceiveAmount;
        int pickupReceiveAmountHash = (pickupTimeHash + (pickupReceiveAmount == null ? 0 : pickupReceiveAmount.hashCode())) * 31;
        String paymentSource = this.paymentSource;
        int paymentSourceHash = (pickupReceiveAmountHash + (paymentSource == null ? 0 : paymentSource.hashCode())) * 31;
        String createdAt = this.createdAt;
        int createdAtHash = (paymentSourceHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Integer bookingSource = this.bookingSource;
        int bookingSourceHash = (createdAtHash + (bookingSource == null ? 0 : bookingSource.hashCode())) * 31;
        String pickupStatus = this.pickupStatus;
        int pickupStatusHash = (bookingSourceHash + (pickupStatus == null ? 0 : pickupStatus.hashCode())) * 31;
        ArrayList<MemberReportAdditionalMembers> additionalMembers = this.additionalMembers;
        // The same rule as for packages applies: the list must be non-null here, and an empty list
        // adds 1.
        int additionalMembersHash = (pickupStatusHash + additionalMembers.hashCode()) * 31;
        String report = this.report;
        int reportHash = (additionalMembersHash + (report == null ? 0 : report.hashCode())) * 31;
        String reportStatus = this.reportStatus;
        int reportStatusHash = (reportHash + (reportStatus == null ? 0 : reportStatus.hashCode())) * 31;
        String dob = this.dob;
        int dobHash = (reportStatusHash + (dob == null ? 0 : dob.hashCode())) * 31;
        Integer couponApplied = this.couponApplied;
        int couponAppliedHash = (dobHash + (couponApplied == null ? 0 : couponApplied.hashCode())) * 31;
        String orgType = this.orgType;
        int orgTypeHash = (couponAppliedHash + (orgType == null ? 0 : orgType.hashCode())) * 31;
        String verificationTime = this.verificationTime;
        int verificationTimeHash = (orgTypeHash + (verificationTime == null ? 0 : verificationTime.hashCode())) * 31;
        Integer customerZone = this.customerZone;
        int customerZoneHash = (verificationTimeHash + (customerZone == null ? 0 : customerZone.hashCode())) * 31;
        String verificationRemark = this.verificationRemark;
        int verificationRemarkHash = (customerZoneHash + (verificationRemark == null ? 0 : verificationRemark.hashCode())) * 31;
        Boolean isSync = this.isSync;
        int isSyncHash = (verificationRemarkHash + (isSync == null ? 0 : isSync.hashCode())) * 31;
        String verificationStatus = this.verificationStatus;
        int verificationStatusHash = (isSyncHash + (verificationStatus == null ? 0 : verificationStatus.hashCode())) * 31;
        String addressLine2 = this.addressLine2;
        int addressLine2Hash = (verificationStatusHash + (addressLine2 == null ? 0 : addressLine2.hashCode())) * 31;
        String landmark = this.landmark;
        int landmarkHash = (addressLine2Hash + (landmark == null ? 0 : landmark.hashCode())) * 31;
        String customerPincode = this.customerPincode;
        int customerPincodeHash = (landmarkHash + (customerPincode == null ? 0 : customerPincode.hashCode())) * 31;
        String customerLatitude = this.customerLatitude;
        int customerLatitudeHash = (customerPincodeHash + (customerLatitude == null ? 0 : customerLatitude.hashCode())) * 31;
        String customerLongitude = this.customerLongitude;
        int customerLongitudeHash = (customerLatitudeHash + (customerLongitude == null ? 0 : customerLongitude.hashCode())) * 31;
        String designation = this.designation;
        int designationHash = (customerLongitudeHash + (designation == null ? 0 : designation.hashCode())) * 31;
        Integer customerid = this.customerid;
        // The final step swaps the order of the terms but keeps the same shape: (designationHash +
        // customerid hash) * 31 + bookingReport hash. bookingReport must be non-null. Example:
        // with designationHash 0, customerid 7 and an empty bookingReport, this is 7 * 31 + 1 =
        // 218.
        return this.bookingReport.hashCode() + ((designationHash + (customerid != null ? customerid.hashCode() : 0)) * 31);
    }
}
