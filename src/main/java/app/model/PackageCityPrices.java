/*
 * Holds one package's pricing for a city as Gson reads it: list price, offer price, add-on price,
 * turnaround time and a collection-cost amount with its flag. getFinalPrice picks the price to
 * charge from the first two. Every field is a nullable wrapper or string, so any of them may be
 * missing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PackageCityPrices {
    @SerializedName("package_price")
    private Double packagePrice = null;
    @SerializedName("offer_price")
    private Double offerPrice = null;
    @SerializedName("addon_price")
    private String addonPrice = null;
    @SerializedName("tat_time")
    private String tatTime = null;
    @SerializedName("phlebo_cost")
    private Double phleboCost = null;
    @SerializedName("is_phlebo_cost")
    private Boolean isPhleboCost = null;

    @Override
    public String toString() {
        return "PackageCityPrices(packagePrice=" + packagePrice + ", offerPrice=" + offerPrice + ", addonPrice=" + addonPrice + ", tatTime=" + tatTime + ", phleboCost=" + phleboCost + ", isPhleboCost=" + isPhleboCost + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PackageCityPrices))
            return false;
        PackageCityPrices other = (PackageCityPrices) obj;
        // Double.equals compares bit patterns, so 0.0 and -0.0 count as different and two NaN
        // values count as equal.
        if (!Intrinsics.areEqual(packagePrice, other.packagePrice))
            return false;
        if (!Intrinsics.areEqual(offerPrice, other.offerPrice))
            return false;
        if (!Intrinsics.areEqual(addonPrice, other.addonPrice))
            return false;
        if (!Intrinsics.areEqual(tatTime, other.tatTime))
            return false;
        if (!Intrinsics.areEqual(phleboCost, other.phleboCost))
            return false;
        if (!Intrinsics.areEqual(isPhleboCost, other.isPhleboCost))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields with the 31 multiplier, and a null field adds 0.
        int hashCode = packagePrice == null ? 0 : packagePrice.hashCode();
        hashCode = hashCode * 31 + (offerPrice == null ? 0 : offerPrice.hashCode());
        hashCode = hashCode * 31 + (addonPrice == null ? 0 : addonPrice.hashCode());
        hashCode = hashCode * 31 + (tatTime == null ? 0 : tatTime.hashCode());
        hashCode = hashCode * 31 + (phleboCost == null ? 0 : phleboCost.hashCode());
        hashCode = hashCode * 31 + (isPhleboCost == null ? 0 : isPhleboCost.hashCode());
        return hashCode;
    }

    public final Double getOfferPrice() {
        return offerPrice;
    }

    public final Double getPackagePrice() {
        return packagePrice;
    }

    public final String getTatTime() {
        return tatTime;
    }

    // The price paid in this city: the offer price, else the list price
    public final Double getFinalPrice() {
        // Any non-null offer wins, even 0.0. For example, offer 799.0 with list price 1200.0 gives
        // 799.0. A null offer falls back to 1200.0. If both are null, the result is null.
        return offerPrice != null ? offerPrice : packagePrice;
    }
}
