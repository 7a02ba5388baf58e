/*
 * Holds a city record that Gson maps from the JSON keys id, name, display_name and customer_zone,
 * and lets it be passed between Android components as a Parcelable. writeToParcel and
 * AddressCityCreator must keep the same field order and null flags. equals and hashCode both cover
 * all four fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class AddressCity implements Parcelable {

    @SerializedName("id") private Integer id;
    @SerializedName("name") private String name;
    @SerializedName("display_name") private String displayName;
    @SerializedName("customer_zone") private Integer customerZone;

    /**
     * Android finds the Parcelable rebuilder through a static field named CREATOR, so this field's
     * name cannot change.
     */
    public static final Creator<AddressCity> CREATOR = new AddressCityCreator();

    public AddressCity() {
        // Passing 15 picks the masked constructor with all bits set, so id, name and display name
        // are cleared; customer zone is null anyway.
        this(null, null, null, 15);
    }

    public final Integer getCustomerZone() {
        return customerZone;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /**
     * Arguments come as name, id, customer zone, display name, which is not the field order; the
     * creator and the other constructors pass them in this order.
     */
    public AddressCity(String str, Integer num, Integer num2, String str2) {
        this.name = str;
        this.id = num;
        this.customerZone = num2;
        this.displayName = str2;
    }

    /** A city with no customer zone (id, name, display name). */
    public AddressCity(Integer id, String name, String displayName) {
        this(name, id, null, displayName);
    }

    /**
     * Bit 1 of i drops id, bit 2 drops name and bit 4 drops display name, and customer zone is
     * always null; for example (5, "a", "b", 2) yields id 5, a null name and display name "b".
     */
    public AddressCity(Integer num, String str, String str2, int i) {
        this((i & 2) != 0 ? null : str, (i & 1) != 0 ? null : num, null, (i & 4) != 0 ? null : str2);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddressCity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", customerZone=");
        sb.append(this.customerZone);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressCity)) {
            return false;
        }
        AddressCity addressCity = (AddressCity) obj;
        if (!Objects.equals(this.id, addressCity.id)) {
            return false;
        }
        if (!Objects.equals(this.name, addressCity.name)) {
            return false;
        }
        if (!Objects.equals(this.displayName, addressCity.displayName)) {
            return false;
        }
        if (!Objects.equals(this.customerZone, addressCity.customerZone)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.id;
        // Folds the fields in equals order with factor 31, counting null as 0; id 1 and zone 3
        // with null strings give 29791 + 3 = 29794.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.displayName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num2 = this.customerZone;
        return hashCode3 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Integer num = this.id;
        // A nullable Integer is written as a flag, 0 for null or 1 otherwise, then its value only
        // when present; id 7 with no zone writes 1, 7, name, display name, 0.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.name);
        parcel.writeString(this.displayName);
        Integer num2 = this.customerZone;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
    }

    public static final class AddressCityCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads in writeToParcel's order and takes the value int only after a non-zero flag,
            // which keeps the later reads aligned.
            Integer num = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String str = parcel.readString();
            String str2 = parcel.readString();
            Integer num2 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            return new AddressCity(str, num, num2, str2);
        }

        @Override
        public Object[] newArray(int i) {
            return new AddressCity[i];
        }
    }
}
