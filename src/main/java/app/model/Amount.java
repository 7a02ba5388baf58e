/*
 * Holds eighteen nullable amounts that Gson fills from the annotated JSON keys and that pass
 * between Android components as a Parcelable. writeToParcel writes them one by one through
 * writeDouble. The private constructor reads them back through readDouble in the same fixed order,
 * and CREATOR reaches that constructor through AmountCreator. Several getters are second names for
 * one field, so getTotal and getTotalAmount, for example, always return the same value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

// Price breakup of a booking ("amount" of MyOrderResults and PaymentOrder).
public final class Amount implements Parcelable {

    /**
     * Android looks up this field by name when it rebuilds an Amount from a Parcel, so it has to
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Amount> CREATOR = new AmountCreator();

    /**
     * Every amount starts as null, so a key missing from the JSON leaves null rather than zero,
     * and callers must check for null before unboxing.
     */
    @SerializedName("package_price")
    private Double packagePrice = null;

    @SerializedName("total_amount")
    private Double totalAmount = null;

    @SerializedName("collection_charge")
    private Double collectionCharge = null;

    @SerializedName("collection_discount")
    private Double collectionDiscount = null;

    @SerializedName("package_discount")
    private Double packageDiscount = null;

    @SerializedName("consultation_fees")
    private Double consultationFees = null;

    @SerializedName("hard_copy_charge")
    private Double hardCopyCharge = null;

    @SerializedName("vip_membership_price")
    private Double vipMembershipPrice = null;

    @SerializedName("vip_discount")
    private Double vipDiscount = null;

    @SerializedName("coupon_discount")
    private Double couponDiscount = null;

    @SerializedName("redcash_discount")
    private Double redcashDiscount = null;

    @SerializedName("referral_discount")
    private Double referralDiscount = null;

    @SerializedName("giftcard_discount")
    private Double giftcardDiscount = null;

    @SerializedName("discount_amount")
    private Double discountAmount = null;

    @SerializedName("discounted_amount")
    private Double discountedAmount = null;

    @SerializedName("payable")
    private Double payable = null;

    @SerializedName("amount_paid")
    private Double amountPaid = null;

    @SerializedName("amount_due")
    private Double amountDue = null;

    /**
     * Gson uses this no-argument constructor, so keys absent from the JSON leave their fields at
     * the null initial values.
     */
    public Amount() {
    }

    // Default-argument constructor form; the parameter is not used
    public Amount(int flags) {
    }

    // Reads the fields in the order writeToParcel writes them
    private Amount(Parcel parcel) {
        // packagePrice has to be read first because writeToParcel writes it first. When a field is
        // added or moved, both lists must change together, or every later value is read from the
        // wrong place in the parcel.
        this.packagePrice = readDouble(parcel);
        this.totalAmount = readDouble(parcel);
        this.collectionCharge = readDouble(parcel);
        this.collectionDiscount = readDouble(parcel);
        this.packageDiscount = readDouble(parcel);
        this.consultationFees = readDouble(parcel);
        this.hardCopyCharge = readDouble(parcel);
        this.vipMembershipPrice = readDouble(parcel);
        this.vipDiscount = readDouble(parcel);
        this.couponDiscount = readDouble(parcel);
        this.redcashDiscount = readDouble(parcel);
        this.referralDiscount = readDouble(parcel);
        this.giftcardDiscount = readDouble(parcel);
        this.discountAmount = readDouble(parcel);
        this.discountedAmount = readDouble(parcel);
        this.payable = readDouble(parcel);
        this.amountPaid = readDouble(parcel);
        this.amountDue = readDouble(parcel);
    }

    public final Double getPackagePrice() {
        return this.packagePrice;
    }

    public final Double getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * A second name for totalAmount; both getters read the same field.
     */
    public final Double getTotal() {
        return this.totalAmount;
    }

    public final Double getCollectionCharge() {
        return this.collectionCharge;
    }

    public final Double getHomeCollectionCharge() {
        return this.collectionCharge;
    }

    public final Double getCollectionDiscount() {
        return this.collectionDiscount;
    }

    public final Double getPackageDiscount() {
        return this.packageDiscount;
    }

    public final Double getConsultationFees() {
        return this.consultationFees;
    }

    public final Double getHardCopyCharge() {
        return this.hardCopyCharge;
    }

    public final Double getVipMembershipPrice() {
        return this.vipMembershipPrice;
    }

    public final Double getSubscriptionMembership() {
        return this.vipMembershipPrice;
    }

    public final Double getVipDiscount() {
        return this.vipDiscount;
    }

    /**
     * getMembershipFees reads vipDiscount, while getSubscriptionMembership is the getter that
     * reads vipMembershipPrice.
     */
    public final Double getMembershipFees() {
        return this.vipDiscount;
    }

    public final Double getCouponDiscount() {
        return this.couponDiscount;
    }

    public final Double getRedcashDiscount() {
        return this.redcashDiscount;
    }

    public final Double getReferralDiscount() {
        return this.referralDiscount;
    }

    /**
     * getReferralFees reads referralDiscount, the same field as getReferralDiscount.
     */
    public final Double getReferralFees() {
        return this.referralDiscount;
    }

    /**
     * getGiftCardAmount and getGiftcardValue both read giftcardDiscount.
     */
    public final Double getGiftCardAmount() {
        return this.giftcardDiscount;
    }

    public final Double getGiftcardValue() {
        return this.giftcardDiscount;
    }

    public final Double getDiscountAmount() {
        return this.discountAmount;
    }

    public final Double getDiscountedAmount() {
        return this.discountedAmount;
    }

    public final Double getPayable() {
        return this.payable;
    }

    /**
     * getValue reads payable, the same field as getPayable.
     */
    public final Double getValue() {
        return this.payable;
    }

    public final Double getAmountPaid() {
        return this.amountPaid;
    }

    public final Double getPaidAmount() {
        return this.amountPaid;
    }

    /**
     * getDueAmount and getBalance both read amountDue.
     */
    public final Double getDueAmount() {
        return this.amountDue;
    }

    public final Double getBalance() {
        return this.amountDue;
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so the contents flags are zero.
        return 0;
    }

    // Each amount is preceded by a flag: 0 for null, 1 when a value follows
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws if the parcel is null, reporting the parameter name out.
        Intrinsics.checkNotNullParameter(parcel, "out");
        writeDouble(parcel, this.packagePrice);
        writeDouble(parcel, this.totalAmount);
        writeDouble(parcel, this.collectionCharge);
        writeDouble(parcel, this.collectionDiscount);
        writeDouble(parcel, this.packageDiscount);
        writeDouble(parcel, this.consultationFees);
        writeDouble(parcel, this.hardCopyCharge);
        writeDouble(parcel, this.vipMembershipPrice);
        writeDouble(parcel, this.vipDiscount);
        writeDouble(parcel, this.couponDiscount);
        writeDouble(parcel, this.redcashDiscount);
        writeDouble(parcel, this.referralDiscount);
        writeDouble(parcel, this.giftcardDiscount);
        writeDouble(parcel, this.discountAmount);
        writeDouble(parcel, this.discountedAmount);
        writeDouble(parcel, this.payable);
        writeDouble(parcel, this.amountPaid);
        writeDouble(parcel, this.amountDue);
    }

    /**
     * readDouble reads an int and then a double only when that int is nonzero. A null therefore
     * writes just the single int 0, while 250.0 writes the flag 1 and the value, so the reader
     * knows whether a double follows.
     */
    private static void writeDouble(Parcel parcel, Double value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            BundleFactory.writeIntAndDouble(parcel, 1, value);
        }
    }

    /**
     * Reads the flag first; any nonzero flag means a double follows, so only a 0 flag gives null.
     */
    private static Double readDouble(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
    }

    /**
     * Rebuilds an Amount from a Parcel through the private constructor and sizes arrays for
     * Android's Parcelable machinery.
     */
    public static final class AmountCreator implements Parcelable.Creator<Amount> {
        @Override
        public Amount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Amount(parcel);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    }

    /**
     * A third name for redcashDiscount, alongside getRedcashDiscount.
     */
    public final Double getRedCashDiscount() {
        return this.redcashDiscount;
    }
}
