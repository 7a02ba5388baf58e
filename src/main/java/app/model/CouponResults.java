/*
 * Maps one coupon object from JSON, using Gson's SerializedName keys, into nullable scalar fields
 * plus a list of CouponPackages. It exposes read-only accessors and gives the record value-based
 * equals, hashCode and toString. Nothing here computes a price or a discount; the class only
 * carries the values the JSON supplies. Both constructors leave every field null except packages,
 * which starts as an empty list.
 */
package app.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CouponResults {
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    /**
     * equals compares these Doubles with Double.equals, so 0.0 and -0.0 count as different and NaN
     * counts as equal to NaN.
     */
    @SerializedName("minimum_price")
    private Double minimumPrice;

    @SerializedName("discount")
    private Double discount;

    @SerializedName("discount_type")
    private String discountType;

    @SerializedName("valid_once_per_user")
    private Boolean validOncePerUser;

    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("tnc")
    private String tnc;

    @SerializedName("org_type")
    private String orgType;

    @SerializedName("is_red_cash")
    private Boolean isRedCash;

    /**
     * Starts as an empty list. getPackages hands out this same list, so a caller who changes it
     * changes this coupon, its equals result and its hash.
     */
    @SerializedName("packages")
    private ArrayList<CouponPackages> packages;

    @SerializedName("additional_discount_type")
    private String additionalDiscountType;

    @SerializedName("additional_discount")
    private Double additionalDiscount;

    @SerializedName("upper_limit")
    private Integer upperLimit;

    @SerializedName("upper_limit_percentage")
    private Integer upperLimitPercentage;

    @SerializedName("collection_charge")
    private Integer collectionCharge;

    /**
     * This is a nullable Boolean; unboxing it straight into a condition throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("should_autoapply")
    private Boolean shouldAutoApply;

    public final Double getAdditionalDiscount() {
        return this.additionalDiscount;
    }

    public final String getAdditionalDiscountType() {
        return this.additionalDiscountType;
    }

    public final String getCode() {
        return this.code;
    }

    public final Integer getCollectionCharge() {
        return this.collectionCharge;
    }

    public final Double getDiscount() {
        return this.discount;
    }

    public final String getDiscountType() {
        return this.discountType;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Double getMinimumPrice() {
        return this.minimumPrice;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrgType() {
        return this.orgType;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public final ArrayList<CouponPackages> getPackages() {
        return this.packages;
    }

    public final Boolean getShouldAutoApply() {
        return this.shouldAutoApply;
    }

    public final String getTnc() {
        return this.tnc;
    }

    public final Integer getUpperLimit() {
        return this.upperLimit;
    }

    public final Integer getUpperLimitPercentage() {
        return this.upperLimitPercentage;
    }

    /**
     * Also prints validOncePerUser and isRedCash, which are otherwise read here only by equals and
     * hashCode, plus getIsRedCash for isRedCash.
     */
    public String toString() {
        return "CouponResults(id=" + this.id + ", name=" + this.name + ", code=" + this.code + ", minimumPrice=" + this.minimumPrice + ", discount=" + this.discount + ", discountType=" + this.discountType + ", validOncePerUser=" + this.validOncePerUser + ", isActive=" + this.isActive + ", tnc=" + this.tnc + ", orgType=" + this.orgType + ", isRedCash=" + this.isRedCash + ", packages=" + this.packages + ", additionalDiscountType=" + this.additionalDiscountType + ", additionalDiscount=" + this.additionalDiscount + ", upperLimit=" + this.upperLimit + ", upperLimitPercentage=" + this.upperLimitPercentage + ", collectionCharge=" + this.collectionCharge + ", shouldAutoApply=" + this.shouldAutoApply + ')';
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme; a null-checked field
     * adds 0 when null, and overflow wraps. Example for a default instance: every step adds 0 up
     * to the package list. The empty list's hash of 1 then gives 31. Five more multiplications by
     * 31 give 31^6 = 887,503,681.
     */
    public int hashCode() {
        Integer num = this.id;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.code;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.minimumPrice;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.discount;
        int hashCode5 = (hashCode4 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str3 = this.discountType;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.validOncePerUser;
        int hashCode7 = (hashCode6 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isActive;
        int hashCode8 = (hashCode7 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str4 = this.tnc;
        int hashCode9 = (hashCode8 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.orgType;
        int hashCode10 = (hashCode9 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool3 = this.isRedCash;
        int hashCode11 = (hashCode10 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        ArrayList<CouponPackages> arrayList = this.packages;
        // The list's hash follows the List contract: it combines the element hashes in order, and
        // an empty list hashes to 1.
        int hashCode12 = (hashCode11 + arrayList.hashCode()) * 31;
        String str6 = this.additionalDiscountType;
        int hashCode13 = (hashCode12 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Double d3 = this.additionalDiscount;
        int hashCode14 = (hashCode13 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Integer num2 = this.upperLimit;
        int hashCode15 = (hashCode14 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.upperLimitPercentage;
        int hashCode16 = (hashCode15 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.collectionCharge;
        int hashCode17 = (hashCode16 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Boolean bool4 = this.shouldAutoApply;
        return hashCode17 + (bool4 != null ? bool4.hashCode() : 0);
    }

    /**
     * Compares all eighteen fields, with two nulls counting as equal. packages uses list equality,
     * so the same packages in a different order make two coupons unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponResults)) {
            return false;
        }
        CouponResults couponResults = (CouponResults) obj;
        if (!Intrinsics.areEqual(this.id, couponResults.id))
            return false;
        if (!Intrinsics.areEqual(this.name, couponResults.name))
            return false;
        if (!Intrinsics.areEqual(this.code, couponResults.code))
            return false;
        if (!Intrinsics.areEqual(this.minimumPrice, couponResults.minimumPrice))
            return false;
        if (!Intrinsics.areEqual(this.discount, couponResults.discount))
            return false;
        if (!Intrinsics.areEqual(this.discountType, couponResults.discountType))
            return false;
        if (!Intrinsics.areEqual(this.validOncePerUser, couponResults.validOncePerUser))
            return false;
        if (!Intrinsics.areEqual(this.isActive, couponResults.isActive))
            return false;
        if (!Intrinsics.areEqual(this.tnc, couponResults.tnc))
            return false;
        if (!Intrinsics.areEqual(this.orgType, couponResults.orgType))
            return false;
        if (!Intrinsics.areEqual(this.isRedCash, couponResults.isRedCash))
            return false;
        if (!Intrinsics.areEqual(this.packages, couponResults.packages))
            return false;
        if (!Intrinsics.areEqual(this.additionalDiscountType, couponResults.additionalDiscountType))
            return false;
        if (!Intrinsics.areEqual(this.additionalDiscount, couponResults.additionalDiscount))
            return false;
        if (!Intrinsics.areEqual(this.upperLimit, couponResults.upperLimit))
            return false;
        if (!Intrinsics.areEqual(this.upperLimitPercentage, couponResults.upperLimitPercentage))
            return false;
        if (!Intrinsics.areEqual(this.collectionCharge, couponResults.collectionCharge))
            return false;
        return Intrinsics.areEqual(this.shouldAutoApply, couponResults.shouldAutoApply);
    }

    /**
     * Nullable, like every scalar field here.
     */
    public final Boolean getIsActive() {
        return this.isActive;
    }

    public final Boolean getIsRedCash() {
        return this.isRedCash;
    }

    // The argument is unused; all fields start unset except for an empty package list.
    public CouponResults(Object o) {
        // Creating the list up front means hashCode, which calls packages.hashCode(), and
        // getPackages both work on a freshly built instance.
        ArrayList<CouponPackages> list = new ArrayList<>();
        this.id = null;
        this.name = null;
        this.code = null;
        this.minimumPrice = null;
        this.discount = null;
        this.discountType = null;
        this.validOncePerUser = null;
        this.isActive = null;
        this.tnc = null;
        this.orgType = null;
        this.isRedCash = null;
        this.packages = list;
        this.additionalDiscountType = null;
        this.additionalDiscount = null;
        this.upperLimit = null;
        this.upperLimitPercentage = null;
        this.collectionCharge = null;
        this.shouldAutoApply = null;
    }

    public CouponResults() {
        // Gson builds through this no-arg constructor and fills only the keys present in the JSON,
        // so a coupon without "packages" keeps the empty list.
        this(null);
    }
}
