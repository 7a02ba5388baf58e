/*
 * Holds one booking, which Gson fills from the JSON keys on its fields, and moves it between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must agree field
 * by field. Nullable boxed and nested fields are preceded by a 0/1 presence int, lists by their
 * size, and strings go in directly. The main constructor does not take the consultation, zone,
 * phone, email and city fields, so those are applied after construction, either through withAdded
 * or by direct assignment. equals, hashCode and toString cover only the 31 constructor fields, so
 * those five fields never affect equality.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * After construction, instances change only through setDateFlag, through withAdded, or through the
 * lists returned by getPackages and getAdditionalMembers. All other fields are set by a
 * constructor or by Gson reflection.
 */
public final class MyOrderResults implements Parcelable {

    /**
     * Android finds the unparcelling factory through this static field. The raw Creator returns
     * Object, and the generic field type passes it to callers as MyOrderResults through an
     * unchecked conversion.
     */
    public static final Parcelable.Creator<MyOrderResults> CREATOR = new Creator();

    /**
     * pk is boxed, so a missing JSON key leaves it null. In the parcel it is the first of the core
     * fields and is written as a presence int followed by the value, so pk 42 becomes 1, 42 and a
     * null pk becomes a lone 0.
     */
    @SerializedName("pk")
    private Integer pk = null;

    @SerializedName("booking_date")
    private String bookingDate = null;

    @SerializedName("collection_date")
    private String collectionDate = null;

    /**
     * collectionSlot, phlebo, amount and couponApplied are nested objects. Each is written inline
     * through its own writeToParcel after a presence int and read back through its own CREATOR.
     * They do not go through writeParcelable.
     */
    @SerializedName("collection_slot")
    private CollectionSlot collectionSlot = null;

    @SerializedName("customer_name")
    private String customerName = null;

    @SerializedName("customer_address")
    private String customerAddress = null;

    @SerializedName("customer_landmark")
    private String customerLandmark = null;

    /**
     * Starts as an empty list, but the main constructor overwrites it with whatever it is given,
     * including null. hashCode and writeToParcel call hashCode and size on it without a null test,
     * so it must be non-null when they run. Elements are written without a presence int, so each
     * element must be non-null too.
     */
    @SerializedName("packages")
    private ArrayList<OrderPackages> packages = new ArrayList<OrderPackages>();

    @SerializedName("phlebo")
    private Phlebo phlebo = null;

    @SerializedName("pickup_status")
    private String pickupStatus = null;

    @SerializedName("pickup_date")
    private String pickupDate = null;

    @SerializedName("pickup_time")
    private String pickupTime = null;

    @SerializedName("payment_source")
    private String paymentSource = null;

    @SerializedName("created_at")
    private String createdAt = null;

    /**
     * Follows the same rules as packages: it must be non-null when hashed or parcelled, its
     * elements must be non-null, and it is written as its size followed by each member in order.
     */
    @SerializedName("additional_members")
    private ArrayList<AdditionalMembers> additionalMembers = new ArrayList<AdditionalMembers>();

    @SerializedName("report_status")
    private String reportStatus = null;

    @SerializedName("booking_status")
    private String bookingStatus = null;

    @SerializedName("amount")
    private Amount amount = null;

    @SerializedName("verification_remark")
    private String verificationRemark = null;

    @SerializedName("phlebo_assign_time")
    private String phleboAssignTime = null;

    @SerializedName("report_time")
    private String reportTime = null;

    @SerializedName("orderid")
    private String orderId = null;

    @SerializedName("customer_latitude")
    private String customerLatitude = null;

    @SerializedName("customer_longitude")
    private String customerLongitude = null;

    @SerializedName("customer_age")
    private Double customerAge = null;

    @SerializedName("customer_gender")
    private String customerGender = null;

    @SerializedName("redcash_discounted_amount")
    private Double redcashDiscountedAmount = null;

    @SerializedName("customer_whatsapppnumber")
    private String customerWhatsappNumber = null;

    @SerializedName("address_line2")
    private String addressLine2 = null;

    /**
     * Has three states: null, true and false. The parcel spends two ints on it: a lone 0 means
     * null, and otherwise a 1 is followed by 1 or 0. So false is written as 1, 0 and read back as
     * Boolean.FALSE.
     */
    @SerializedName("dateFlag")
    private Boolean dateFlag = null;

    @SerializedName("coupon_applied")
    private CouponApplied couponApplied = null;

    /**
     * Prints all 31 constructor fields in declaration order, using each nested object's and list's
     * own toString. The five fields declared after the Creator do not appear.
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MyOrderResults(pk=");
        sb.append(this.pk);
        sb.append(", bookingDate=");
        sb.append(this.bookingDate);
        sb.append(", collectionDate=");
        sb.append(this.collectionDate);
        sb.append(", collectionSlot=");
        sb.append(this.collectionSlot);
        sb.append(", customerName=");
        sb.append(this.customerName);
        sb.append(", customerAddress=");
        sb.append(this.customerAddress);
        sb.append(", customerLandmark=");
        sb.append(this.customerLandmark);
        sb.append(", packages=");
        sb.append(this.packages);
        sb.append(", phlebo=");
        sb.append(this.phlebo);
        sb.append(", pickupStatus=");
        sb.append(this.pickupStatus);
        sb.append(", pickupDate=");
        sb.append(this.pickupDate);
        sb.append(", pickupTime=");
        sb.append(this.pickupTime);
        sb.append(", paymentSource=");
        sb.append(this.paymentSource);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", additionalMembers=");
        sb.append(this.additionalMembers);
        sb.append(", reportStatus=");
        sb.append(this.reportStatus);
        sb.append(", bookingStatus=");
        sb.append(this.bookingStatus);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", verificationRemark=");
        sb.append(this.verificationRemark);
        sb.append(", phleboAssignTime=");
        sb.append(this.phleboAssignTime);
        sb.append(", reportTime=");
        sb.append(this.reportTime);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", customerLatitude=");
        sb.append(this.customerLatitude);
        sb.append(", customerLongitude=");
        sb.append(this.customerLongitude);
        sb.append(", customerAge=");
        sb.append(this.customerAge);
        sb.append(", customerGender=");
        sb.append(this.customerGender);
        sb.append(", redcashDiscountedAmount=");
        sb.append(this.redcashDiscountedAmount);
        sb.append(", customerWhatsapppnumber=");
        sb.append(this.customerWhatsappNumber);
        sb.append(", addressLine2=");
        sb.append(this.addressLine2);
        sb.append(", dateFlag=");
        sb.append(this.dateFlag);
        sb.append(", couponApplied=");
        sb.append(this.couponApplied);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false. Because the class is final, no
        // subclass instance can pass this check with different semantics.
        if (!(obj instanceof MyOrderResults)) {
            return false;
        }
        MyOrderResults myOrderResults = (MyOrderResults) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
        // object's value. Nested objects therefore compare by their own equals, and lists compare
        // element by element. The checks run in declaration order and stop at the first
        // difference.
        if (!Intrinsics.areEqual(this.pk, myOrderResults.pk) || !Intrinsics.areEqual(this.bookingDate, myOrderResults.bookingDate) || !Intrinsics.areEqual(this.collectionDate, myOrderResults.collectionDate) || !Intrinsics.areEqual(this.collectionSlot, myOrderResults.collectionSlot) || !Intrinsics.areEqual(this.customerName, myOrderResults.customerName) || !Intrinsics.areEqual(this.customerAddress, myOrderResults.customerAddress) || !Intrinsics.areEqual(this.customerLandmark, myOrderResults.customerLandmark) || !Intrinsics.areEqual(this.packages, myOrderResults.packages) || !Intrinsics.areEqual(this.phlebo, myOrderResults.phlebo) || !Intrinsics.areEqual(this.pickupStatus, myOrderResults.pickupStatus) || !Intrinsics.areEqual(this.pickupDate, myOrderResults.pickupDate) || !Intrinsics.areEqual(this.pickupTime, myOrderResults.pickupTime) || !Intrinsics.areEqual(this.paymentSource, myOrderResults.paymentSource) || !Intrinsics.areEqual(this.createdAt, myOrderResults.createdAt) || !Intrinsics.areEqual(this.additionalMembers, myOrderResults.additionalMembers) || !Intrinsics.areEqual(this.reportStatus, myOrderResults.reportStatus) || !Intrinsics.areEqual(this.bookingStatus, myOrderResults.bookingStatus) || !Intrinsics.areEqual(this.amount, myOrderResults.amount) || !Intrinsics.areEqual(this.verificationRemark, myOrderResults.verificationRemark) || !Intrinsics.areEqual(this.phleboAssignTime, myOrderResults.phleboAssignTime) || !Intrinsics.areEqual(this.reportTime, myOrderResults.reportTime) || !Intrinsics.areEqual(this.orderId, myOrderResults.orderId) || !Intrinsics.areEqual(this.customerLatitude, myOrderResults.customerLatitude) || !Intrinsics.areEqual(this.customerLongitude, myOrderResults.customerLongitude) || !Intrinsics.areEqual(this.customerAge, myOrderResults.customerAge) || !Intrinsics.areEqual(this.customerGender, myOrderResults.customerGender) || !Intrinsics.areEqual(this.redcashDiscountedAmount, myOrderResults.redcashDiscountedAmount) || !Intrinsics.areEqual(this.customerWhatsappNumber, myOrderResults.customerWhatsappNumber) || !Intrinsics.areEqual(this.addressLine2, myOrderResults.addressLine2) || !Intrinsics.areEqual(this.dateFlag, myOrderResults.dateFlag) || !Intrinsics.areEqual(this.couponApplied, myOrderResults.couponApplied)) {
            return false;
        }
        return true;
    }

    // Names the order screens use: the booking id and where the sample is collected
    public final Integer getPkId() {
        // Reads the same field as getPk, so the two getters always agree.
        return pk;
    }

    public final String getLatitude() {
        // Returns the same field as getCustomerLatitude. The coordinate is kept as a String, so
        // callers must parse it before using it as a number.
        return customerLatitude;
    }

    public final String getLongitude() {
        return customerLongitude;
    }

    public final ArrayList<AdditionalMembers> getAdditionalMembers() {
        // Returns the stored list itself, not a copy. Adding or removing members through it
        // changes this booking's equals, hashCode and parcel output.
        return this.additionalMembers;
    }

    public final String getAddressLine2() {
        return this.addressLine2;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    public final String getBookingDate() {
        return this.bookingDate;
    }

    public final String getBookingStatus() {
        return this.bookingStatus;
    }

    public final String getCollectionDate() {
        return this.collectionDate;
    }

    public final CollectionSlot getCollectionSlot() {
        return this.collectionSlot;
    }

    public final CouponApplied getCouponApplied() {
        return this.couponApplied;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCustomerAddress() {
        return this.customerAddress;
    }

    public final Double getCustomerAge() {
        return this.customerAge;
    }

    public final String getCustomerGender() {
        return this.customerGender;
    }

    public final String getCustomerLandmark() {
        return this.customerLandmark;
    }

    public final String getCustomerLatitude() {
        return this.customerLatitude;
    }

    public final String getCustomerLongitude() {
        return this.customerLongitude;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerWhatsappNumber() {
        return this.customerWhatsappNumber;
    }

    public final Boolean getDateFlag() {
        return this.dateFlag;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final ArrayList<OrderPackages> getPackages() {
        // Like getAdditionalMembers, this returns the stored list, so changes a caller makes are
        // seen by this object.
        return this.packages;
    }

    public final String getPaymentSource() {
        return this.paymentSource;
    }

    public final Phlebo getPhlebo() {
        return this.phlebo;
    }

    public final String getPhleboAssignTime() {
        return this.phleboAssignTime;
    }

    public final String getPickupDate() {
        return this.pickupDate;
    }

    public final String getPickupStatus() {
        return this.pickupStatus;
    }

    public final String getPickupTime() {
        return this.pickupTime;
    }

    public final Integer getPk() {
        return this.pk;
    }

    public final Double getRedcashDiscountedAmount() {
        return this.redcashDiscountedAmount;
    }

    public final String getReportStatus() {
        return this.reportStatus;
    }

    public final String getReportTime() {
        return this.reportTime;
    }

    public final String getVerificationRemark() {
        return this.verificationRemark;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the 31 constructor fields in declaration order as result * 31 + fieldHash, using 0
        // for a null field; int overflow simply wraps. For example, with pk 1 and bookingDate "a",
        // the first two steps give 1 * 31 + 97 = 128, and each later field multiplies that by 31
        // again.
        int result = this.pk == null ? 0 : this.pk.hashCode();
        result = result * 31 + (this.bookingDate == null ? 0 : this.bookingDate.hashCode());
        result = result * 31 + (this.collectionDate == null ? 0 : this.collectionDate.hashCode());
        result = result * 31 + (this.collectionSlot == null ? 0 : this.collectionSlot.hashCode());
        result = result * 31 + (this.customerName == null ? 0 : this.customerName.hashCode());
        result = result * 31 + (this.customerAddress == null ? 0 : this.customerAddress.hashCode());
        result = result * 31 + (this.customerLandmark == null ? 0 : this.customerLandmark.hashCode());
        // packages has no null guard here and adds its list hash, which is 1 for an empty
        // ArrayList.
        result = result * 31 + this.packages.hashCode();
        result = result * 31 + (this.phlebo == null ? 0 : this.phlebo.hashCode());
        result = result * 31 + (this.pickupStatus == null ? 0 : this.pickupStatus.hashCode());
        result = result * 31 + (this.pickupDate == null ? 0 : this.pickupDate.hashCode());
        result = result * 31 + (this.pickupTime == null ? 0 : this.pickupTime.hashCode());
        result = result * 31 + (this.paymentSource == null ? 0 : this.paymentSource.hashCode());
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = result * 31 + this.additionalMembers.hashCode();
        result = result * 31 + (this.reportStatus == null ? 0 : this.reportStatus.hashCode());
        result = result * 31 + (this.bookingStatus == null ? 0 : this.bookingStatus.hashCode());
        result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31 + (this.verificationRemark == null ? 0 : this.verificationRemark.hashCode());
        result = result * 31 + (this.phleboAssignTime == null ? 0 : this.phleboAssignTime.hashCode());
        result = result * 31 + (this.reportTime == null ? 0 : this.reportTime.hashCode());
        result = result * 31 + (this.orderId == null ? 0 : this.orderId.hashCode());
        result = result * 31 + (this.customerLatitude == null ? 0 : this.customerLatitude.hashCode());
        result = result * 31 + (this.customerLongitude == null ? 0 : this.customerLongitude.hashCode());
        result = result * 31 + (this.customerAge == null ? 0 : this.customerAge.hashCode());
        result = result * 31 + (this.customerGender == null ? 0 : this.customerGender.hashCode());
        result = result * 31 + (this.redcashDiscountedAmount == null ? 0 : this.redcashDiscountedAmount.hashCode());
        result = result * 31 + (this.customerWhatsappNumber == null ? 0 : this.customerWhatsappNumber.hashCode());
        result = result * 31 + (this.addressLine2 == null ? 0 : this.addressLine2.hashCode());
        result = result * 31 + (this.dateFlag == null ? 0 : this.dateFlag.hashCode());
        result = result * 31 + (this.couponApplied == null ? 0 : this.couponApplied.hashCode());
        return result;
    }

    /**
     * This is the only setter. dateFlag is part of equals and hashCode, so changing it on an
     * instance already stored in a hash-based collection leaves the instance filed under its old
     * hash.
     */
    public final void setDateFlag(Boolean dateFlag) {
        this.dateFlag = dateFlag;
    }

    /**
     * The flags value i is passed unchanged to every nested writeToParcel, so nested objects see
     * the same write flags.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The added fields must come before pk, because Creator.createFromParcel calls readAdded
        // before it reads anything else.
        writeAdded(parcel);
        Integer pk = this.pk;
        // Every nullable boxed or nested field uses this presence scheme. A 0 means null and
        // nothing more is written; a 1 means the value follows.
        if (pk == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(pk.intValue());
        }
        // Strings need no presence int, because writeString records null itself and readString
        // returns null for it.
        parcel.writeString(this.bookingDate);
        parcel.writeString(this.collectionDate);
        CollectionSlot collectionSlot = this.collectionSlot;
        if (collectionSlot == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested object writes its fields straight into this same parcel, so its layout
            // must stay in step with the CREATOR call that reads it back.
            collectionSlot.writeToParcel(parcel, i);
        }
        parcel.writeString(this.customerName);
        parcel.writeString(this.customerAddress);
        parcel.writeString(this.customerLandmark);
        // List layout is the size followed by each element in order. Two packages give 2 and then
        // two package blocks, and the reader loops exactly that many times.
        parcel.writeInt(this.packages.size());
        for (OrderPackages orderPackages : this.packages) {
            orderPackages.writeToParcel(parcel, i);
        }
        Phlebo phlebo = this.phlebo;
        if (phlebo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            phlebo.writeToParcel(parcel, i);
        }
        parcel.writeString(this.pickupStatus);
        parcel.writeString(this.pickupDate);
        parcel.writeString(this.pickupTime);
        parcel.writeString(this.paymentSource);
        parcel.writeString(this.createdAt);
        parcel.writeInt(this.additionalMembers.size());
        for (AdditionalMembers member : this.additionalMembers) {
            member.writeToParcel(parcel, i);
        }
        parcel.writeString(this.reportStatus);
        parcel.writeString(this.bookingStatus);
        Amount amount = this.amount;
        if (amount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            amount.writeToParcel(parcel, i);
        }
        parcel.writeString(this.verificationRemark);
        parcel.writeString(this.phleboAssignTime);
        parcel.writeString(this.reportTime);
        parcel.writeString(this.orderId);
        parcel.writeString(this.customerLatitude);
        parcel.writeString(this.customerLongitude);
        // Doubles use the presence scheme as well. A present age of 34.5 is written as 1 and then
        // 34.5 through writeDouble.
        Double customerAge = this.customerAge;
        if (customerAge == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(customerAge.doubleValue());
        }
        parcel.writeString(this.customerGender);
        Double redcashDiscountedAmount = this.redcashDiscountedAmount;
        if (redcashDiscountedAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(redcashDiscountedAmount.doubleValue());
        }
        parcel.writeString(this.customerWhatsappNumber);
        parcel.writeString(this.addressLine2);
        Boolean dateFlag = this.dateFlag;
        if (dateFlag == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(dateFlag.booleanValue() ? 1 : 0);
        }
        CouponApplied couponApplied = this.couponApplied;
        if (couponApplied == null) {
            parcel.writeInt(0);
            // Returning early after the null marker ends the method, because couponApplied is the
            // last field written.
            return;
        }
        parcel.writeInt(1);
        couponApplied.writeToParcel(parcel, i);
    }

    public MyOrderResults() {
        // Passes mask -1, which has every bit set, so each argument takes its default. That gives
        // null for scalars and nested objects and new empty lists for packages and
        // additionalMembers. When Gson builds through this constructor, fields missing from the
        // JSON keep these defaults.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1);
    }

    /**
     * Stores each argument as given, with no copying or null replacement, so lists passed in are
     * shared with the caller. Field initializers run first and these assignments then overwrite
     * them. The five fields declared further down keep their null initializers.
     */
    public MyOrderResults(Integer pk, String bookingDate, String collectionDate, CollectionSlot collectionSlot, String customerName, String customerAddress, String customerLandmark, ArrayList<OrderPackages> packages, Phlebo phlebo, String pickupStatus, String pickupDate, String pickupTime, String paymentSource, String createdAt, ArrayList<AdditionalMembers> additionalMembers, String reportStatus, String bookingStatus, Amount amount, String verificationRemark, String phleboAssignTime, String reportTime, String orderId, String customerLatitude, String customerLongitude, Double customerAge, String customerGender, Double redcashDiscountedAmount, String customerWhatsappNumber, String addressLine2, Boolean dateFlag, CouponApplied couponApplied) {
        this.pk = pk;
        this.bookingDate = bookingDate;
        this.collectionDate = collectionDate;
        this.collectionSlot = collectionSlot;
        this.customerName = customerName;
        this.customerAddress = customerAddress;
        this.customerLandmark = customerLandmark;
        this.packages = packages;
        this.phlebo = phlebo;
        this.pickupStatus = pickupStatus;
        this.pickupDate = pickupDate;
        this.pickupTime = pickupTime;
        this.paymentSource = paymentSource;
        this.createdAt = createdAt;
        this.additionalMembers = additionalMembers;
        this.reportStatus = reportStatus;
        this.bookingStatus = bookingStatus;
        this.amount = amount;
        this.verificationRemark = verificationRemark;
        this.phleboAssignTime = phleboAssignTime;
        this.reportTime = reportTime;
        this.orderId = orderId;
        this.customerLatitude = customerLatitude;
        this.customerLongitude = customerLongitude;
        this.customerAge = customerAge;
        this.customerGender = customerGender;
        this.redcashDiscountedAmount = redcashDiscountedAmount;
        this.customerWhatsappNumber = customerWhatsappNumber;
        this.addressLine2 = addressLine2;
        this.dateFlag = dateFlag;
        this.couponApplied = couponApplied;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public MyOrderResults(Integer pk, String bookingDate, String collectionDate, CollectionSlot collectionSlot, String customerName, String customerAddress, String customerLandmark, ArrayList packages, Phlebo phlebo, String pickupStatus, String pickupDate, String pickupTime, String paymentSource, String createdAt, ArrayList additionalMembers, String reportStatus, String bookingStatus, Amount amount, String verificationRemark, String phleboAssignTime, String reportTime, String orderId, String customerLatitude, String customerLongitude, Double customerAge, String customerGender, Double redcashDiscountedAmount, String customerWhatsappNumber, String addressLine2, int i) {
        // The bit with value 2^n controls argument n+1. Bit 128 replaces packages with a new empty
        // list, and bit 16384 does the same for additionalMembers. dateFlag and couponApplied are
        // not parameters and are always passed as null. For example, mask 3 nulls pk and
        // bookingDate and keeps every other argument.
        this((i & 1) != 0 ? null : pk, (i & 2) != 0 ? null : bookingDate, (i & 4) != 0 ? null : collectionDate, (i & 8) != 0 ? null : collectionSlot, (i & 16) != 0 ? null : customerName, (i & 32) != 0 ? null : customerAddress, (i & 64) != 0 ? null : customerLandmark, (i & 128) != 0 ? new ArrayList() : packages, (i & 256) != 0 ? null : phlebo, (i & 512) != 0 ? null : pickupStatus, (i & 1024) != 0 ? null : pickupDate, (i & 2048) != 0 ? null : pickupTime, (i & 4096) != 0 ? null : paymentSource, (i & 8192) != 0 ? null : createdAt, (i & 16384) != 0 ? new ArrayList() : additionalMembers, (i & 32768) != 0 ? null : reportStatus, (i & 65536) != 0 ? null : bookingStatus, (i & 131072) != 0 ? null : amount, (i & 262144) != 0 ? null : verificationRemark, (i & 524288) != 0 ? null : phleboAssignTime, (i & 1048576) != 0 ? null : reportTime, (i & 2097152) != 0 ? null : orderId, (i & 4194304) != 0 ? null : customerLatitude, (i & 8388608) != 0 ? null : customerLongitude, (i & 16777216) != 0 ? null : customerAge, (i & 33554432) != 0 ? null : customerGender, (i & 67108864) != 0 ? null : redcashDiscountedAmount, (i & 134217728) != 0 ? null : customerWhatsappNumber, (i & 268435456) != 0 ? null : addressLine2, null, null);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side without the other shifts every later read.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return new MyOrderResults[i];
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            // The added fields come first in the stream, but the constructor cannot take them.
            // They are held in this array until the object exists.
            Object[] added = readAdded(parcel);
            Integer pk = null;
            // A non-zero presence int means an int value follows; zero leaves pk null.
            if (parcel.readInt() != 0) {
                pk = Integer.valueOf(parcel.readInt());
            }
            String bookingDate = parcel.readString();
            String collectionDate = parcel.readString();
            CollectionSlot collectionSlot = parcel.readInt() == 0 ? null : CollectionSlot.CREATOR.createFromParcel(parcel);
            String customerName = parcel.readString();
            String customerAddress = parcel.readString();
            String customerLandmark = parcel.readString();
            int packageCount = parcel.readInt();
            // A negative count would make new ArrayList throw IllegalArgumentException. Counts
            // written by writeToParcel are list sizes, so they are never negative.
            ArrayList packages = new ArrayList(packageCount);
            for (int i = 0; i != packageCount; i++) {
                packages.add(OrderPackages.CREATOR.createFromParcel(parcel));
            }
            // Nested objects are read through their CREATOR only when the presence int is
            // non-zero, which mirrors the 0 or 1 written for them.
            Phlebo phlebo = parcel.readInt() == 0 ? null : Phlebo.CREATOR.createFromParcel(parcel);
            String pickupStatus = parcel.readString();
            String pickupDate = parcel.readString();
            String pickupTime = parcel.readString();
            String paymentSource = parcel.readString();
            String createdAt = parcel.readString();
            int memberCount = parcel.readInt();
            ArrayList additionalMembers = new ArrayList(memberCount);
            for (int i = 0; i != memberCount; i++) {
                additionalMembers.add(AdditionalMembers.CREATOR.createFromParcel(parcel));
            }
            String reportStatus = parcel.readString();
            String bookingStatus = parcel.readString();
            Amount amount = parcel.readInt() == 0 ? null : Amount.CREATOR.createFromParcel(parcel);
            String verificationRemark = parcel.readString();
            String phleboAssignTime = parcel.readString();
            String reportTime = parcel.readString();
            String orderId = parcel.readString();
            String customerLatitude = parcel.readString();
            String customerLongitude = parcel.readString();
            Double customerAge = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            String customerGender = parcel.readString();
            Double redcashDiscountedAmount = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            String customerWhatsappNumber = parcel.readString();
            String addressLine2 = parcel.readString();
            // Reads the presence int and then the stored 1 or 0. The pair 1, 0 yields
            // Boolean.FALSE, and a lone 0 yields null.
            Boolean dateFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            CouponApplied couponApplied = parcel.readInt() == 0 ? null : CouponApplied.CREATOR.createFromParcel(parcel);
            // The constructor leaves the five added fields null. withAdded copies them in
            // afterwards and returns the same instance.
            return new MyOrderResults(pk, bookingDate, collectionDate, collectionSlot, customerName, customerAddress, customerLandmark, packages, phlebo, pickupStatus, pickupDate, pickupTime, paymentSource, createdAt, additionalMembers, reportStatus, bookingStatus, amount, verificationRemark, phleboAssignTime, reportTime, orderId, customerLatitude, customerLongitude, customerAge, customerGender, redcashDiscountedAmount, customerWhatsappNumber, addressLine2, dateFlag, couponApplied).withAdded(added);
        }
    }

    /** The doctor consultation booked with the report, if any. */
    @com.google.gson.annotations.SerializedName("consultation_id")
    private Integer consultationId = null;

    /**
     * This field is not part of equals, hashCode or toString. It reaches the parcel through
     * writeAdded.
     */
    public final Integer getConsultationId() {
        return this.consultationId;
    }

    /** Contact and city of the booking's customer (EditBookingFragment). */
    @com.google.gson.annotations.SerializedName("customer_phonenumber")
    private String customerPhone = null;

    @com.google.gson.annotations.SerializedName("customer_email")
    private String customerEmail = null;

    @com.google.gson.annotations.SerializedName("customer_city")
    private String customerCity = null;

    /**
     * Set from the JSON, from the parcel through withAdded, or by the edit constructor. The other
     * constructors leave it null.
     */
    public final String getCustomerPhone() {
        return this.customerPhone;
    }

    public final String getCustomerEmail() {
        return this.customerEmail;
    }

    public final String getCustomerCity() {
        return this.customerCity;
    }

    /** The zone the booking is collected in: its slots are that zone's (EditSlotBottomSheet). */
    @com.google.gson.annotations.SerializedName("customer_zone")
    private Integer customerZone = null;

    /**
     * May be null: no constructor takes it, so only Gson or withAdded ever sets it.
     */
    public final Integer getCustomerZone() {
        return this.customerZone;
    }

    /** The fields added above travel in the parcel too, ahead of the others (the details screen gets the booking so). */
    private void writeAdded(Parcel parcel) {
        // writeValue writes a type tag and handles null, so these two Integers need no presence
        // int. readAdded must read them back with readValue in this same order.
        parcel.writeValue(consultationId);
        parcel.writeValue(customerZone);
        parcel.writeString(customerPhone);
        parcel.writeString(customerEmail);
        parcel.writeString(customerCity);
    }

    static Object[] readAdded(Parcel parcel) {
        // The array slots follow the write order: 0 consultationId, 1 customerZone, 2 phone, 3
        // email, 4 city. Array initializers evaluate left to right, so the reads happen in that
        // order. A null class loader is enough because only an Integer or null was written.
        return new Object[]{parcel.readValue(null), parcel.readValue(null), parcel.readString(), parcel.readString(), parcel.readString()};
    }

    final MyOrderResults withAdded(Object[] added) {
        // The casts depend on readAdded's slot order; a value in the wrong slot would throw
        // ClassCastException. The method changes this object and returns it so it can be chained
        // onto the constructor call.
        consultationId = (Integer) added[0];
        customerZone = (Integer) added[1];
        customerPhone = (String) added[2];
        customerEmail = (String) added[3];
        customerCity = (String) added[4];
        return this;
    }

    /** The booking's status (booking_status). */
    public final String getStatus() {
        return this.bookingStatus;
    }

    /** The booking rebuilt by EditBookingFragment after a new slot is picked (created-at, report time, address
     *  line 2, date flag and coupon are not carried). */
    public MyOrderResults(Integer pk, String bookingDate, String collectionDate, CollectionSlot collectionSlot,
                          String customerName, String customerAddress, String customerLandmark,
                          ArrayList<OrderPackages> packages, Phlebo phlebo, String pickupStatus, String pickupDate,
                          String pickupTime, String paymentSource, String reportStatus,
                          ArrayList<AdditionalMembers> additionalMembers, String verificationRemark,
                          String bookingStatus, Amount amount, String customerWhatsappNumber, String customerPhone,
                          String customerEmail, String orderId, String customerLatitude, String customerLongitude,
                          Double customerAge, String customerGender, Double redcashDiscountedAmount,
                          String phleboAssignTime) {
        // The parameter order differs from the main constructor: reportStatus comes before
        // additionalMembers, verificationRemark before bookingStatus, and phleboAssignTime is
        // last. This call therefore passes each value by name to its matching position.
        // consultationId, customerZone and customerCity stay null.
        this(pk, bookingDate, collectionDate, collectionSlot, customerName, customerAddress, customerLandmark, packages,
                phlebo, pickupStatus, pickupDate, pickupTime, paymentSource, null, additionalMembers, reportStatus,
                bookingStatus, amount, verificationRemark, phleboAssignTime, null, orderId, customerLatitude,
                customerLongitude, customerAge, customerGender, redcashDiscountedAmount, customerWhatsappNumber, null,
                null, null);
        // These assignments run after this(...) returns, once the field initializers have already
        // run in the delegated constructor, so these values are kept.
        this.customerPhone = customerPhone;
        this.customerEmail = customerEmail;
    }
}
