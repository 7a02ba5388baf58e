/*
 * Holds an area name and its pincode, which Gson fills from the JSON keys area and pincode, and
 * carries the pair between Android components as a Parcelable. writeToParcel writes area and then
 * pincode, and the nested Creator reads them back in that same order. equals and hashCode compare
 * both strings, and two nulls count as equal.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AreaPincode2 implements Parcelable {

    /**
     * Creator is raw, so createFromParcel returns Object. The generic type of this field hands
     * callers an AreaPincode2 through an unchecked conversion.
     */
    public static final Parcelable.Creator<AreaPincode2> CREATOR = new Creator();

    @SerializedName("area")
    private String area = null;

    @SerializedName("pincode")
    private String pincode = null;

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Areapincode(area=");
        sb.append(this.area);
        sb.append(", pincode=");
        sb.append(this.pincode);
        sb.append(')');
        return sb.toString();
    }

	@Override // android.os.Parcelable
	public int describeContents() {
		return 0;
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AreaPincode2)) {
			return false;
		}
		AreaPincode2 areaPincode2 = (AreaPincode2) obj;
		if (!Intrinsics.areEqual((Object) this.area, (Object) areaPincode2.area) || !Intrinsics.areEqual((Object) this.pincode, (Object) areaPincode2.pincode)) {
			return false;
		}
		return true;
	}

	@Override // java.lang.Object
	public int hashCode() {
		String area = this.area;
		int i = 0;
		// This is the usual 31-multiplier combination, with 0 for a null field. For example, area
		// "a" and a null pincode give 97 * 31 + 0 = 3007.
		int hashCode = (area == null ? 0 : area.hashCode()) * 31;
		String pincode = this.pincode;
		if (pincode != null) {
			i = pincode.hashCode();
		}
		return hashCode + i;
	}


    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.area);
        parcel.writeString(this.pincode);
    }

    public AreaPincode2(String area, String pincode) {
        this.area = area;
        this.pincode = pincode;
    }

    public AreaPincode2() {
        this((String) null, (String) null);
    }
    
    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return new AreaPincode2[i];
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString fills area, which
            // matches the write order in writeToParcel.
            return new AreaPincode2(parcel.readString(), parcel.readString());
        }
    }
    
}
