/*
 * Carries one entry of a paged result list: id, createdAt and updatedAt as text, name,
 * timeperiodDays, discount with descountType, packageType, subscriptionAmount, subscriptionText
 * and an active flag, all mapped by Gson from JSON. The constructor, equals, hashCode, toString
 * and the Parcelable pair all walk these eleven fields in one fixed order. That shared order is
 * what keeps writeToParcel and RedPlusResultsCreator compatible. RedPlusSubscriptionResponse holds
 * a list of these in its results.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RedPlusResults implements Parcelable {
    /**
     * Static CREATOR that Android requires to rebuild instances. It must read the fields in the
     * same order writeToParcel writes them.
     */
    public static final Creator CREATOR = new RedPlusResultsCreator();
    /**
     * Timestamps are kept as the raw strings from JSON, and nothing here parses them.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Gson fills this field only from the exact key "descount_type", so changing the annotation
     * changes which key is read.
     */
    @SerializedName("descount_type")
    private String descountType;
    @SerializedName("discount")
    private Integer discount;
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("name")
    private String name;
    @SerializedName("package_type")
    private String packageType;
    /**
     * Kept as a Double so it can be absent. It is parcelled with writeDouble behind a presence
     * flag.
     */
    @SerializedName("subscription_amount")
    private Double subscriptionAmount;
    @SerializedName("subscription_text")
    private String subscriptionText;
    @SerializedName("timeperiod_days")
    private Integer timeperiodDays;
    @SerializedName("updated_at")
    private String updatedAt;

    public final int describeContents() {
        return 0;
    }

    public final Integer getId() {
        return this.id;
    }

    /**
     * May return null when the amount was absent, so callers must check before unboxing.
     */
    public final Double getSubscriptionAmount() {
        return this.subscriptionAmount;
    }

    /**
     * Folds the eleven fields in constructor order with multiplier 31, with a null field adding 0,
     * while i and i2 alternate as running total and current field hash. With only id = 1 set, the
     * result is 31^10 = 819628286980801, which wraps in int arithmetic to -1796951359.
     */
    public final int hashCode() {
        int i;
        int i2 = 0;
        Integer id = this.id;
        if (id != null) {
            i = id.hashCode();
        } else {
            i = 0;
        }
        i *= 31;
        String text = this.createdAt;
        if (text != null) {
            i2 = text.hashCode();
        }
        i2 = (i + i2) * 31;
        text = this.updatedAt;
        if (text != null) {
            i = text.hashCode();
        } else {
            i = 0;
        }
        i = (i2 + i) * 31;
        text = this.name;
        if (text != null) {
            i2 = text.hashCode();
        } else {
            i2 = 0;
        }
        i2 = (i + i2) * 31;
        Integer timeperiodDays = this.timeperiodDays;
        if (timeperiodDays != null) {
            i = timeperiodDays.hashCode();
        } else {
            i = 0;
        }
        i = (i2 + i) * 31;
        Integer discount = this.discount;
        if (discount != null) {
            i2 = discount.hashCode();
        } else {
            i2 = 0;
        }
        i2 = (i + i2) * 31;
        text = this.descountType;
        if (text != null) {
            i = text.hashCode();
        } else {
            i = 0;
        }
        i = (i2 + i) * 31;
        text = this.packageType;
        if (text != null) {
            i2 = text.hashCode();
        } else {
            i2 = 0;
        }
        i2 = (i + i2) * 31;
        Double amount = this.subscriptionAmount;
        if (amount != null) {
            i = amount.hashCode();
        } else {
            i = 0;
        }
        i = (i2 + i) * 31;
        String subscriptionText = this.subscriptionText;
        if (subscriptionText != null) {
            i2 = subscriptionText.hashCode();
        } else {
            i2 = 0;
        }
        i2 = (i + i2) * 31;
        Boolean isActive = this.isActive;
        return i2 + (isActive != null ? isActive.hashCode() : 0);
    }

    /**
     * All eleven fields start null, so every getter may return null until mapping fills the
     * object.
     */
    public RedPlusResults() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    public RedPlusResults(Integer id, String createdAt, String updatedAt, String name, Integer timeperiodDays, Integer discount, String descountType, String packageType, Double subscriptionAmount, String subscriptionText, Boolean isActive) {
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.name = name;
        this.timeperiodDays = timeperiodDays;
        this.discount = discount;
        this.descountType = descountType;
        this.packageType = packageType;
        this.subscriptionAmount = subscriptionAmount;
        this.subscriptionText = subscriptionText;
        this.isActive = isActive;
    }

    /**
     * Null-safe comparison over all eleven fields that returns false at the first one that
     * differs. subscriptionAmount is compared with Double.equals, so 0.0 and -0.0 differ and NaN
     * equals NaN.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedPlusResults)) {
            return false;
        }
        RedPlusResults redPlusResults = (RedPlusResults) obj;
        if (!Intrinsics.areEqual(this.id, redPlusResults.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, redPlusResults.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, redPlusResults.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, redPlusResults.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeperiodDays, redPlusResults.timeperiodDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, redPlusResults.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descountType, redPlusResults.descountType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageType, redPlusResults.packageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionAmount, redPlusResults.subscriptionAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionText, redPlusResults.subscriptionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, redPlusResults.isActive)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "RedPlusResults(id=" + this.id + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", name=" + this.name + ", timeperiodDays=" + this.timeperiodDays + ", discount=" + this.discount + ", descountType=" + this.descountType + ", packageType=" + this.packageType + ", subscriptionAmount=" + this.subscriptionAmount + ", subscriptionText=" + this.subscriptionText + ", isActive=" + this.isActive + ")";
    }

    /**
     * The layout is: id flag plus int, three strings, timeperiodDays flag plus int, discount flag
     * plus int, two strings, subscriptionAmount flag plus double, subscriptionText, then the
     * isActive flag plus 1/0. An absent isActive ends the parcel after a single 0, which the
     * reader treats as null without reading further.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = 1;
        Intrinsics.checkNotNullParameter(parcel, "out");
        if (this.id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.id.intValue());
        }
        parcel.writeString(this.createdAt);
        parcel.writeString(this.updatedAt);
        parcel.writeString(this.name);
        if (this.timeperiodDays == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.timeperiodDays.intValue());
        }
        if (this.discount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.discount.intValue());
        }
        parcel.writeString(this.descountType);
        parcel.writeString(this.packageType);
        if (this.subscriptionAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Written as a raw double, so the reader must use readDouble at this position, not
            // readInt.
            parcel.writeDouble(this.subscriptionAmount.doubleValue());
        }
        parcel.writeString(this.subscriptionText);
        if (this.isActive == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        if (!this.isActive.booleanValue()) {
            i2 = 0;
        }
        parcel.writeInt(i2);
    }

    public static final class RedPlusResultsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Relies on left-to-right argument evaluation so that each read lines up with the
            // write above. For timeperiodDays 30, the parcel holds 1 then 30 and the reader
            // returns Integer 30. A null writes only 0, and the value read is skipped.
            return new RedPlusResults(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public final Object[] newArray(int i) {
            // Supplies a typed array of the requested length, with null entries, for Android's
            // array unparcelling.
            return new RedPlusResults[i];
        }
    }
}
