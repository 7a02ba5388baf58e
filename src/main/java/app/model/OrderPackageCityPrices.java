/*
 * Holds a package's price, offer price, add-on price and tat time for a city, filled by Gson and
 * passed between components as a Parcelable. writeToParcel writes the two doubles, each behind a
 * 0/1 presence flag, and then the two strings. The creator reads them back in that same order into
 * the four-argument constructor. equals, hashCode and toString each cover all four fields, so two
 * instances with equal values compare equal and hash alike.
 */
package app.model;

import common.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderPackageCityPrices implements Parcelable {
    @SerializedName("package_price")
    private Double packagePrice;
    @SerializedName("offer_price")
    private Double offerPrice;
    /**
     * addonPrice and tatTime are strings, unlike the two prices. They are written with
     * writeString, which carries null without a separate flag.
     */
    @SerializedName("addon_price")
    private String addonPrice;
    @SerializedName("tat_time")
    private String tatTime;

    /**
     * OrderPackages' creator also uses this to read a nested instance right after its presence
     * flag.
     */
    public static final Parcelable.Creator<OrderPackageCityPrices> CREATOR = new OrderPackageCityPricesCreator();

    public static final class OrderPackageCityPricesCreator implements Parcelable.Creator<OrderPackageCityPrices>{
        @Override
        public OrderPackageCityPrices createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first flag and double become
            // packagePrice and the second become offerPrice, matching the order writeToParcel
            // uses.
            return new OrderPackageCityPrices(parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString());
        }

        @Override
        public OrderPackageCityPrices[] newArray(int size) {
            return new OrderPackageCityPrices[size];
        }
    }

    public OrderPackageCityPrices() {
        // The casts select the four-argument constructor, so every field starts null.
        this((Double)null, (Double)null, (String)null, (String)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderPackageCityPrices(Double packagePrice, Double offerPrice, String addonPrice, String tatTime) {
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
            if (!(obj instanceof OrderPackageCityPrices)) {
                return false;
            }
            OrderPackageCityPrices homeFragment = (OrderPackageCityPrices) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
            // price matches only another null price.
            if (!Intrinsics.areEqual(this.packagePrice, homeFragment.packagePrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerPrice, homeFragment.offerPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addonPrice, homeFragment.addonPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tatTime, homeFragment.tatTime)) {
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
        // Combines the field hashes as ((p*31 + o)*31 + a)*31 + t, with a null field counting as
        // 0. For example, all-null fields hash to 0, which fits equals treating nulls as equal.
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
        StringBuilder builder = BundleFactory.newBuilder("OrderPackageCityPrices(packagePrice=");
        // StringBuilder.append writes a null field as the text null.
        builder.append(this.packagePrice);
        builder.append(", offerPrice=");
        builder.append(this.offerPrice);
        builder.append(", addonPrice=");
        builder.append(this.addonPrice);
        builder.append(", tatTime=");
        return BundleFactory.appendAndClose(builder, this.tatTime, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Each price is preceded by a flag: 0 for null, 1 when a value follows
        if (this.packagePrice == null) {
            parcel.writeInt(0);
        } else {
            BundleFactory.writeIntAndDouble(parcel, 1, this.packagePrice);
        }
        if (this.offerPrice == null) {
            parcel.writeInt(0);
        } else {
            BundleFactory.writeIntAndDouble(parcel, 1, this.offerPrice);
        }
        // The strings go last because the creator reads them after both prices.
        parcel.writeString(this.addonPrice);
        parcel.writeString(this.tatTime);
    }

    /** The price charged in the city (the offer price). */
    public final Double getPrice() {
        return this.offerPrice;
    }
}
