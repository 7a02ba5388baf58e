package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeFragment implements Parcelable {
    @f7.b_2("package_price")
    private Double packagePrice;
    @f7.b_2("offer_price")
    private Double offerPrice;
    @f7.b_2("addon_price")
    private String addonPrice;
    @f7.b_2("tat_time")
    private String tatTime;

    public static final Parcelable.Creator<HomeFragment> CREATOR = new OrderPackageCityPricesCreator();

    public static final class OrderPackageCityPricesCreator implements Parcelable.Creator<HomeFragment>{
        @Override
        public HomeFragment createFromParcel(Parcel parcel) {
            se.g_2.f(parcel, "parcel");
            return new HomeFragment(parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString());
        }

        @Override
        public HomeFragment[] newArray(int size) {
            return new HomeFragment[size];
        }
    }

    public HomeFragment() {
        this((Double)null, (Double)null, (String)null, (String)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HomeFragment(Double packagePrice, Double offerPrice, String addonPrice, String tatTime) {
        this.packagePrice = packagePrice;
        this.offerPrice = offerPrice;
        this.addonPrice = addonPrice;
        this.tatTime = tatTime;
    }

    public final Double getOfferPrice() {
        return this.offerPrice;
    }

    public final Double getPackagePrice() {
        return this.packagePrice;
    }

    @Override
    public boolean equals(Object obj) {
        /*  Compares equality of this object to another  */
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof HomeFragment)) {
                return false;
            }
            HomeFragment homeFragment = (HomeFragment) obj;
            if (!se.g_2.a(this.packagePrice, homeFragment.packagePrice)) {
                return false;
            } else if (!se.g_2.a(this.offerPrice, homeFragment.offerPrice)) {
                return false;
            } else if (!se.g_2.a(this.addonPrice, homeFragment.addonPrice)) {
                return false;
            } else if (!se.g_2.a(this.tatTime, homeFragment.tatTime)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        /*  Returns the hash code of this object */
        Double packagePrice = this.packagePrice;
        int offerPriceHash = 0;
        int afterPackagePrice = (packagePrice == null ? 0 : packagePrice.hashCode()) * 31;
        Double offerPrice = this.offerPrice;
        if (offerPrice != null) {
            offerPriceHash = offerPrice.hashCode();
        }
        int afterOfferPrice = (afterPackagePrice + offerPriceHash) * 31;
        String addonPrice = this.addonPrice;
        int afterAddonPrice = (afterOfferPrice + (addonPrice == null ? 0 : addonPrice.hashCode())) * 31;
        String tatTime = this.tatTime;
        return afterAddonPrice + (tatTime == null ? 0 : tatTime.hashCode());
    }

    @Override
    public String toString() {
        /*  Returns a string representation of this object.  */
        StringBuilder builder = a7.b_2.j("OrderPackageCityPrices(packagePrice=");
        builder.append(this.packagePrice);
        builder.append(", offerPrice=");
        builder.append(this.offerPrice);
        builder.append(", addonPrice=");
        builder.append(this.addonPrice);
        builder.append(", tatTime=");
        return af.v.h(builder, this.tatTime, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        se.g_2.f(parcel, "out");
        // Each price is preceded by a flag: 0 for null, 1 when a value follows
        if (this.packagePrice == null) {
            parcel.writeInt(0);
        } else {
            a7.b_2.m(parcel, 1, this.packagePrice);
        }
        if (this.offerPrice == null) {
            parcel.writeInt(0);
        } else {
            a7.b_2.m(parcel, 1, this.offerPrice);
        }
        parcel.writeString(this.addonPrice);
        parcel.writeString(this.tatTime);
    }
}
