/*
 * Carries a subscription plan read from JSON: name, discount amount and type, discount percentage,
 * an active-till string, package type, subscription amount and display text. Monetary and
 * percentage values are nullable Doubles, and the rest are strings. Only the discount percentage
 * and active-till have getters. toString, hashCode and equals cover all eight fields in the same
 * order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class Subscription {
    @SerializedName("name")
    private String name = null;
    /**
     * discount and discountPercentage are separate keys; this class neither derives one from the
     * other nor reads discountType to choose between them.
     */
    @SerializedName("discount")
    private Double discount = null;
    @SerializedName("discount_type")
    private String discountType = null;
    @SerializedName("discount_percentage")
    private Double discountPercentage = null;
    /**
     * Kept as raw text with no date parsing, so equals compares it as a string.
     */
    @SerializedName("active_till")
    private String activeTill = null;
    @SerializedName("package_type")
    private String packageType = null;
    @SerializedName("subscription_amount")
    private Double subscriptionAmount = null;
    @SerializedName("subscription_text")
    private String subscriptionText = null;

    public final Double getDiscountPercentage() {
        return this.discountPercentage;
    }

    public final String getActiveTill() {
        return this.activeTill;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Subscription(name=");
        sb2.append(this.name);
        sb2.append(", discount=");
        sb2.append(this.discount);
        sb2.append(", discountType=");
        sb2.append(this.discountType);
        sb2.append(", discountPercentage=");
        sb2.append(this.discountPercentage);
        sb2.append(", activeTill=");
        sb2.append(this.activeTill);
        sb2.append(", packageType=");
        sb2.append(this.packageType);
        sb2.append(", subscriptionAmount=");
        sb2.append(this.subscriptionAmount);
        sb2.append(", subscriptionText=");
        sb2.append(this.subscriptionText);
        sb2.append(')');
        return sb2.toString();
    }

    public final int hashCode() {
        String str = this.name;
        int i10 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double d10 = this.discount;
        // Double.hashCode is built from the value's bit pattern, so 0.0 and -0.0 give different
        // hashes.
        int hashCode2 = (hashCode + (d10 == null ? 0 : d10.hashCode())) * 31;
        String str2 = this.discountType;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d11 = this.discountPercentage;
        int hashCode4 = (hashCode3 + (d11 == null ? 0 : d11.hashCode())) * 31;
        String str3 = this.activeTill;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.packageType;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Double d12 = this.subscriptionAmount;
        int hashCode7 = (hashCode6 + (d12 == null ? 0 : d12.hashCode())) * 31;
        String str5 = this.subscriptionText;
        if (str5 != null) {
            i10 = str5.hashCode();
        }
        return hashCode7 + i10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) obj;
        // The Double fields go through Double.equals, which counts NaN as equal to NaN but 0.0 as
        // unequal to -0.0, in line with hashCode.
        if (!Objects.equals(this.name, subscription.name) || !Objects.equals(this.discount, subscription.discount) || !Objects.equals(this.discountType, subscription.discountType) || !Objects.equals(this.discountPercentage, subscription.discountPercentage) || !Objects.equals(this.activeTill, subscription.activeTill) || !Objects.equals(this.packageType, subscription.packageType) || !Objects.equals(this.subscriptionAmount, subscription.subscriptionAmount) || !Objects.equals(this.subscriptionText, subscription.subscriptionText)) {
            return false;
        }
        return true;
    }
}
