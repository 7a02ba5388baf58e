/*
 * Holds one booking package's id, name, details, price, offer price and nested city prices, filled
 * by Gson from the annotated keys and carried between components as a Parcelable. writeToParcel
 * puts a 0/1 presence flag before the id, each price and the nested OrderPackageCityPrices.
 * OrderPackagesCreator reads the same sequence back and hands the nested part to
 * OrderPackageCityPrices.CREATOR. Both sides must change together when a field is added or
 * reordered.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

// A package of a booking ("packages" of MyOrderResults and AdditionalMembers).
public final class OrderPackages implements Parcelable {

    public static final Parcelable.Creator<OrderPackages> CREATOR = new OrderPackagesCreator();

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("details")
    private String details;

    /**
     * The JSON key package_price fills the field named price, which getPrice reads.
     */
    @SerializedName("package_price")
    private Double price;

    @SerializedName("offer_price")
    private Double offerPrice;

    // The file OrderPackageCityPrices.java holds the class written as OrderPackageCityPrices
    @SerializedName("package_city_prices")
    private OrderPackageCityPrices cityPrices;

    public OrderPackages() {
        // Passes null for all six arguments, so every field starts null.
        this(null, null, null, null, null, null);
    }

    public OrderPackages(Integer id, String name, String details, Double price, Double offerPrice, OrderPackageCityPrices cityPrices) {
        this.id = id;
        this.name = name;
        this.details = details;
        this.price = price;
        this.offerPrice = offerPrice;
        this.cityPrices = cityPrices;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDetails() {
        return this.details;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final Double getOfferPrice() {
        return this.offerPrice;
    }

    public final OrderPackageCityPrices getCityPrices() {
        return this.cityPrices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        if (this.id == null) {
            parcel.writeInt(0);
        } else {
            // An id of 0 still writes flag 1 and then 0, so the creator restores 0 rather than
            // null.
            parcel.writeInt(1);
            parcel.writeInt(this.id.intValue());
        }
        parcel.writeString(this.name);
        parcel.writeString(this.details);
        if (this.price == null) {
            parcel.writeInt(0);
        } else {
            BundleFactory.writeIntAndDouble(parcel, 1, this.price);
        }
        if (this.offerPrice == null) {
            parcel.writeInt(0);
        } else {
            BundleFactory.writeIntAndDouble(parcel, 1, this.offerPrice);
        }
        // A null cityPrices writes only the flag 0. Otherwise flag 1 is followed by the nested
        // object's own fields, written in place into the same parcel.
        if (this.cityPrices == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.cityPrices.writeToParcel(parcel, flags);
        }
    }

    public static final class OrderPackagesCreator implements Parcelable.Creator<OrderPackages> {
        @Override
        public OrderPackages createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each local is read in the order writeToParcel wrote it; reading name before the id
            // flag would misread everything after it.
            Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String name = parcel.readString();
            String details = parcel.readString();
            Double price = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double offerPrice = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            // The nested prices are read only when the flag is nonzero, so a null cityPrices uses
            // up just the one int.
            OrderPackageCityPrices cityPrices = parcel.readInt() == 0 ? null : OrderPackageCityPrices.CREATOR.createFromParcel(parcel);
            return new OrderPackages(id, name, details, price, offerPrice, cityPrices);
        }

        @Override
        public OrderPackages[] newArray(int size) {
            return new OrderPackages[size];
        }
    }
}
