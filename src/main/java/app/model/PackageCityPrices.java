package app.model;

import f7.b_2;
import se.g_2;

public final class PackageCityPrices {
    @b_2("package_price")
    private Double packagePrice = null;
    @b_2("offer_price")
    private Double offerPrice = null;
    @b_2("addon_price")
    private String addonPrice = null;
    @b_2("tat_time")
    private String tatTime = null;
    @b_2("phlebo_cost")
    private Double phleboCost = null;
    @b_2("is_phlebo_cost")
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
        if (!g_2.a(packagePrice, other.packagePrice))
            return false;
        if (!g_2.a(offerPrice, other.offerPrice))
            return false;
        if (!g_2.a(addonPrice, other.addonPrice))
            return false;
        if (!g_2.a(tatTime, other.tatTime))
            return false;
        if (!g_2.a(phleboCost, other.phleboCost))
            return false;
        if (!g_2.a(isPhleboCost, other.isPhleboCost))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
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
}
