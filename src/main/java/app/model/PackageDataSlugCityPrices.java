/*
 * Holds per-city pricing for a package: two nullable Double prices (packagePrice and offerPrice)
 * and a tatTime string. Gson reads it from JSON, and it can be passed between Android components
 * as a Parcelable. Besides the plain getters, getPrice returns offerPrice and getMrp returns
 * packagePrice. getReportTime and getCity both return tatTime. The parcel stores each price behind
 * a 0/1 flag and then tatTime as a string, in the order packagePrice, offerPrice, tatTime.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDataSlugCityPrices implements Parcelable {
    public static final Parcelable.Creator<PackageDataSlugCityPrices> CREATOR = new PackageDataSlugCityPricesCreator();
    @SerializedName("offer_price")
    private Double offerPrice;
    @SerializedName("package_price")
    private Double packagePrice;
    @SerializedName("tat_time")
    private String tatTime;

    public int describeContents() {
        return 0;
    }

    public PackageDataSlugCityPrices() {
        // In the default instance both prices and tatTime are null.
        this(null, null, null);
    }

    public final Double getOfferPrice() {
        return this.offerPrice;
    }

    public final Double getPackagePrice() {
        return this.packagePrice;
    }

    public final String getTatTime() {
        return this.tatTime;
    }

    /**
     * The constructor takes packagePrice before offerPrice, the reverse of the field declaration
     * order. hashCode, equals, toString and the parcel all follow the constructor order.
     */
    public PackageDataSlugCityPrices(Double packagePrice, Double offerPrice, String tatTime) {
        this.packagePrice = packagePrice;
        this.offerPrice = offerPrice;
        this.tatTime = tatTime;
    }

    public int hashCode() {
        Double packagePrice = this.packagePrice;
        int tatTimeHash = 0;
        // Double.hashCode and Double.equals (reached through areEqual) work on the value's bit
        // pattern, so a price of 0.0 and one of -0.0 hash and compare as different.
        int packagePriceHash = (packagePrice != null ? packagePrice.hashCode() : 0) * 31;
        Double offerPrice = this.offerPrice;
        int offerPriceHash = (packagePriceHash + (offerPrice != null ? offerPrice.hashCode() : 0)) * 31;
        String tatTime = this.tatTime;
        if (tatTime != null) {
            tatTimeHash = tatTime.hashCode();
        }
        return offerPriceHash + tatTimeHash;
    }

    public String toString() {
        StringBuilder sb = BundleFactory.newBuilder("PackageDataSlugCityPrices(packagePrice=");
        sb.append(this.packagePrice);
        sb.append(", offerPrice=");
        sb.append(this.offerPrice);
        sb.append(", tatTime=");
        return BundleFactory.appendAndClose(sb, this.tatTime, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDataSlugCityPrices)) {
            return false;
        }
        PackageDataSlugCityPrices packageDataSlugCityPrices = (PackageDataSlugCityPrices) obj;
        if (!Intrinsics.areEqual(this.packagePrice, packageDataSlugCityPrices.packagePrice) || !Intrinsics.areEqual(this.offerPrice, packageDataSlugCityPrices.offerPrice) || !Intrinsics.areEqual(this.tatTime, packageDataSlugCityPrices.tatTime)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Double packagePrice = this.packagePrice;
        // A null price writes only 0. The creator expects a non-zero flag to be followed by the
        // double.
        if (packagePrice == null) {
            parcel.writeInt(0);
        } else {
            BundleFactory.writeIntAndDouble(parcel, 1, packagePrice);
        }
        Double offerPrice = this.offerPrice;
        if (offerPrice == null) {
            parcel.writeInt(0);
        } else {
            BundleFactory.writeIntAndDouble(parcel, 1, offerPrice);
        }
        parcel.writeString(this.tatTime);
    }

    public static final class PackageDataSlugCityPricesCreator implements Parcelable.Creator<PackageDataSlugCityPrices> {
        public PackageDataSlugCityPrices createFromParcel(Parcel parcel) {
            Double packagePrice;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Double offerPrice = null;
            // packagePrice's flag and value are read before offerPrice's, mirroring writeToParcel;
            // a zero flag means no double follows.
            if (parcel.readInt() == 0) {
                packagePrice = null;
            } else {
                packagePrice = Double.valueOf(parcel.readDouble());
            }
            if (parcel.readInt() != 0) {
                offerPrice = Double.valueOf(parcel.readDouble());
            }
            // tatTime is read last, matching its final place in the written parcel.
            return new PackageDataSlugCityPrices(packagePrice, offerPrice, parcel.readString());
        }

        public PackageDataSlugCityPrices[] newArray(int size) {
            return new PackageDataSlugCityPrices[size];
        }
    }

    /** The city's price (offer), list price (mrp) and report time. */
    public final Double getPrice() {
        return this.offerPrice;
    }

    public final Double getMrp() {
        return this.packagePrice;
    }

    public final String getReportTime() {
        return this.tatTime;
    }

    /** The third value the screens carry over when they replace the prices (the report time). */
    public final String getCity() {
        // Returns tatTime, the same value that getTatTime and getReportTime return.
        return this.tatTime;
    }
}
