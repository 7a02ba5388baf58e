/*
 * Holds an applied coupon's code and discount. Gson fills it from JSON via the SerializedName
 * keys, and it can be passed between Android components as a Parcelable. Either field may be null.
 * The parcel stores the code as a string and then the discount behind a 0/1 presence flag.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CouponApplied implements Parcelable {
    public static final Parcelable.Creator<CouponApplied> CREATOR = new CouponAppliedCreator();
    @SerializedName("code")
    private String code;
    @SerializedName("discount")
    private Integer discount;

    public int describeContents() {
        return 0;
    }

    public CouponApplied() {
        // In the default instance both the code and the discount are null.
        this(null, null);
    }

    public final String getCode() {
        return this.code;
    }

    public final Integer getDiscount() {
        return this.discount;
    }

    public CouponApplied(String code, Integer discount) {
        this.code = code;
        this.discount = discount;
    }

    public int hashCode() {
        String code = this.code;
        int discountHash = 0;
        // Example: a null code with discount 5 gives 0 * 31 + 5 = 5.
        int codeHash = (code != null ? code.hashCode() : 0) * 31;
        Integer discount = this.discount;
        if (discount != null) {
            discountHash = discount.hashCode();
        }
        return codeHash + discountHash;
    }

    public String toString() {
        StringBuilder sb = BundleFactory.newBuilder("CouponApplied(code=");
        sb.append(this.code);
        sb.append(", discount=");
        return BundleFactory.appendAndClose(sb, this.discount, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponApplied)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, ((CouponApplied) obj).code) || !Intrinsics.areEqual(this.discount, ((CouponApplied) obj).discount)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.code);
        Integer discount = this.discount;
        // A null discount writes only 0; otherwise it writes 1 and then the int.
        if (discount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(discount.intValue());
        }
    }

    public static final class CouponAppliedCreator implements Parcelable.Creator<CouponApplied> {
        public CouponApplied createFromParcel(Parcel parcel) {
            Integer discount;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The code is read first because writeToParcel writes it before the discount flag.
            String code = parcel.readString();
            if (parcel.readInt() == 0) {
                discount = null;
            } else {
                discount = Integer.valueOf(parcel.readInt());
            }
            return new CouponApplied(code, discount);
        }

        public CouponApplied[] newArray(int size) {
            return new CouponApplied[size];
        }
    }

    /** The coupon's discount, a percentage for member discounts. */
    public final Integer getDiscountPercent() {
        // Returns the same field as getDiscount.
        return this.discount;
    }
}
