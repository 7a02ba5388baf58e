/*
 * Models a cart package read from JSON: its identity, list and offer prices, city, center and
 * addon pricing fields, patient count, type marker and an optional product. equals, hashCode and
 * toString cover the twenty annotated fields declared before product, in declaration order.
 * product is not used by any of the three. Getters expose only some of the fields. getFinalPrice
 * picks the price to report and prefers the offer price over the list price.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PackageCart {

    @SerializedName("id")
    private Integer packageId;

    @SerializedName("name")
    private String name;

    /**
     * List price; getFinalPrice falls back to it only when offerPrice is null.
     */
    @SerializedName("package_price")
    private Double packagePrice;

    /**
     * Takes precedence in getFinalPrice whenever it is non-null, including 0.0.
     */
    @SerializedName("offer_price")
    private Double offerPrice;

    @SerializedName("package_city_prices")
    private PackageCityPrices packageCityPrices;

    @SerializedName("parameter")
    private Integer parameter;

    @SerializedName("description")
    private String description;

    @SerializedName("is_addon")
    private Boolean isAddon;

    /**
     * Kept as a string, unlike the Double price fields, so this class does no arithmetic on it.
     */
    @SerializedName("addon_price")
    private String addonPrice;

    @SerializedName("org_type")
    private String orgType;

    @SerializedName("package_center_prices")
    private String packageCenterPrices;

    @SerializedName("package_center_address_prices")
    private String packageCenterAddressPrices;

    @SerializedName("available")
    private String available;

    @SerializedName("min_booking_amount_for_phlebo")
    private Double minBookingAmountForPhlebo;

    @SerializedName("phlebo_cost")
    private Double phleboCost;

    @SerializedName("slug")
    private String slug;

    @SerializedName("lpslug")
    private String lpslug;

    /**
     * Exposed through getNoPatients, but toString prints it under the label "noPatient".
     */
    @SerializedName("no_patients")
    private Integer noPatients;

    @SerializedName("package_or_test")
    private String packageOrTest;

    /**
     * The field is boxed, so getExcludePremiumSlot can still return null if the field is later set
     * to null, even though the constructor sets it to false.
     */
    @SerializedName("exclude_premium_slot")
    private Boolean excludePremiumSlot;

    // The argument is ignored; every field starts empty except excludePremiumSlot.
    public PackageCart(int flags) {
        // Because this is the only non-null default, a freshly built cart has a nonzero hash, as
        // worked out in hashCode.
        Boolean excludePremiumSlot = Boolean.FALSE;
        this.packageId = null;
        this.name = null;
        this.packagePrice = null;
        this.offerPrice = null;
        this.packageCityPrices = null;
        this.parameter = null;
        this.description = null;
        this.isAddon = null;
        this.addonPrice = null;
        this.orgType = null;
        this.packageCenterPrices = null;
        this.packageCenterAddressPrices = null;
        this.available = null;
        this.minBookingAmountForPhlebo = null;
        this.phleboCost = null;
        this.slug = null;
        this.lpslug = null;
        this.noPatients = null;
        this.packageOrTest = null;
        this.excludePremiumSlot = excludePremiumSlot;
    }

    @Override
    public final String toString() {
        // Prints the twenty compared fields in the same order as equals; product is not printed.
        return "PackageCart(id=" + this.packageId + ", name=" + this.name + ", packagePrice=" + this.packagePrice + ", offerPrice=" + this.offerPrice + ", packageCityPrices=" + this.packageCityPrices + ", parameter=" + this.parameter + ", description=" + this.description + ", isAddon=" + this.isAddon + ", addonPrice=" + this.addonPrice + ", orgType=" + this.orgType + ", packageCenterPrices=" + this.packageCenterPrices + ", packageCenterAddressPrices=" + this.packageCenterAddressPrices + ", available=" + this.available + ", minBookingAmountForPhlebo=" + this.minBookingAmountForPhlebo + ", phleboCost=" + this.phleboCost + ", slug=" + this.slug + ", lpslug=" + this.lpslug + ", noPatient=" + this.noPatients + ", packageOrTest=" + this.packageOrTest + ", excludePremiumSlot=" + this.excludePremiumSlot + ')';
    }

    public PackageCart() {
        // Delegates so both constructors share the defaults set in the int constructor.
        this(0);
    }

    public final Boolean getExcludePremiumSlot() {
        return this.excludePremiumSlot;
    }

    /**
     * Returns the value read from the "id" key.
     */
    public final Integer getId() {
        return this.packageId;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNoPatients() {
        return this.noPatients;
    }

    public final Double getOfferPrice() {
        return this.offerPrice;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early. Otherwise the object must be a PackageCart (instanceof
        // is false for null), and all twenty fields must match.
        if (this != obj) {
            if ((obj instanceof PackageCart)) {
                PackageCart that = (PackageCart) obj;
                // Doubles are compared with Double.equals, so 0.0 and -0.0 count as different and
                // NaN equals NaN. Nested objects are compared through their own equals.
                return Intrinsics.areEqual(this.packageId, that.packageId) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.packagePrice, that.packagePrice) && Intrinsics.areEqual(this.offerPrice, that.offerPrice) && Intrinsics.areEqual(this.packageCityPrices, that.packageCityPrices) && Intrinsics.areEqual(this.parameter, that.parameter) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.isAddon, that.isAddon) && Intrinsics.areEqual(this.addonPrice, that.addonPrice) && Intrinsics.areEqual(this.orgType, that.orgType) && Intrinsics.areEqual(this.packageCenterPrices, that.packageCenterPrices) && Intrinsics.areEqual(this.packageCenterAddressPrices, that.packageCenterAddressPrices) && Intrinsics.areEqual(this.available, that.available) && Intrinsics.areEqual(this.minBookingAmountForPhlebo, that.minBookingAmountForPhlebo) && Intrinsics.areEqual(this.phleboCost, that.phleboCost) && Intrinsics.areEqual(this.slug, that.slug) && Intrinsics.areEqual(this.lpslug, that.lpslug) && Intrinsics.areEqual(this.noPatients, that.noPatients) && Intrinsics.areEqual(this.packageOrTest, that.packageOrTest) && Intrinsics.areEqual(this.excludePremiumSlot, that.excludePremiumSlot);
            }
            return false;
        }
        return true;
    }

    public final PackageCityPrices getPackageCityPrices() {
        return this.packageCityPrices;
    }

    public final String getPackageOrTest() {
        return this.packageOrTest;
    }

    public final Double getPackagePrice() {
        return this.packagePrice;
    }

    @Override
    public final int hashCode() {
        Integer num = this.packageId;
        int i = 0;
        // Each step adds the field's hash (0 for null) to the running total and multiplies by 31,
        // so changing the field order changes the result. The field list must stay in step with
        // equals so that equal carts hash equally. Int overflow simply wraps around.
        int result = (num != null ? num.hashCode() : 0) * 31;
        String str = this.name;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        Double d = this.packagePrice;
        int result3 = (result2 + (d != null ? d.hashCode() : 0)) * 31;
        Double d2 = this.offerPrice;
        int result4 = (result3 + (d2 != null ? d2.hashCode() : 0)) * 31;
        PackageCityPrices packageCityPrices = this.packageCityPrices;
        int result5 = (result4 + (packageCityPrices != null ? packageCityPrices.hashCode() : 0)) * 31;
        Integer num2 = this.parameter;
        int result6 = (result5 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str2 = this.description;
        int result7 = (result6 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Boolean bool = this.isAddon;
        int result8 = (result7 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str3 = this.addonPrice;
        int result9 = (result8 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.orgType;
        int result10 = (result9 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.packageCenterPrices;
        int result11 = (result10 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.packageCenterAddressPrices;
        int result12 = (result11 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.available;
        int result13 = (result12 + (str7 != null ? str7.hashCode() : 0)) * 31;
        Double d3 = this.minBookingAmountForPhlebo;
        int result14 = (result13 + (d3 != null ? d3.hashCode() : 0)) * 31;
        Double d4 = this.phleboCost;
        int result15 = (result14 + (d4 != null ? d4.hashCode() : 0)) * 31;
        String str8 = this.slug;
        int result16 = (result15 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.lpslug;
        int result17 = (result16 + (str9 != null ? str9.hashCode() : 0)) * 31;
        Integer num3 = this.noPatients;
        int result18 = (result17 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str10 = this.packageOrTest;
        int result19 = (result18 + (str10 != null ? str10.hashCode() : 0)) * 31;
        Boolean bool2 = this.excludePremiumSlot;
        // Example: in a fresh cart every earlier field is null, so result19 is 0, and
        // Boolean.FALSE contributes 1237, giving a hash of 1237.
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return result19 + i;
    }

    public final String getSlug() {
        return this.slug;
    }

    /** The cart item's product (with its package), as the home screen's cart check reads it. */
    @com.google.gson.annotations.SerializedName("product")
    private Product product = null;

    /**
     * Returns null until a product is supplied; no code in this class assigns the field.
     */
    public final Product getProduct() {
        return this.product;
    }

    // Names the payment analytics use: the package's name, slug and the price paid (offer price, else list price)
    public final String getTitle() {
        // Returns the same field as getName.
        return name;
    }

    /**
     * Returns the same field as getSlug.
     */
    public final String getSlugName() {
        return slug;
    }

    public final Double getFinalPrice() {
        // Example: offer 499.0 and list 999.0 give 499.0; a null offer with list 999.0 gives
        // 999.0; if both are null, the result is null.
        return offerPrice != null ? offerPrice : packagePrice;
    }
}
