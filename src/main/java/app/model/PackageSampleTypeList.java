/*
 * Describes one sample type with an id, an internal name and a display name, read from JSON and
 * passed between Android components as a Parcelable. writeToParcel and the nested creator form a
 * pair: they must write and read the same values in the same order. A leading int flag tells the
 * reader whether an id follows. Equality and hashing cover all three fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class PackageSampleTypeList implements Parcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PackageSampleTypeList> CREATOR = new PackageSampleTypeListCreator();
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("display_name")
    private String displayName;

    public static final class PackageSampleTypeListCreator implements Parcelable.Creator<PackageSampleTypeList> {
        public final PackageSampleTypeList createFromParcel(Parcel parcel) {
            Integer num;
            // Reads the presence flag written by writeToParcel. A 0 means id was null and no value
            // follows; any other value means the next int is the id.
            if (parcel.readInt() == 0) {
                num = null;
            } else {
                num = Integer.valueOf(parcel.readInt());
            }
            // Arguments are evaluated left to right, so name is read before displayName, matching
            // the write order.
            return new PackageSampleTypeList(num, parcel.readString(), parcel.readString());
        }

        public final PackageSampleTypeList[] newArray(int i10) {
            // Parcelable.Creator requires this for building typed arrays; the elements start null.
            return new PackageSampleTypeList[i10];
        }
    }

    public PackageSampleTypeList() {
        // The explicit casts select the three-argument constructor, leaving all three fields null.
        this((Integer) null, (String) null, (String) null);
    }

    public PackageSampleTypeList(Integer num, String str, String str2) {
        this.id = num;
        this.name = str;
        this.displayName = str2;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PackageSampleTypeList(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", displayName=");
        sb2.append(this.displayName);
        sb2.append(')');
        return sb2.toString();
    }

    public final int hashCode() {
        Integer num = this.id;
        int i10 = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.displayName;
        if (str2 != null) {
            i10 = str2.hashCode();
        }
        return hashCode2 + i10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageSampleTypeList)) {
            return false;
        }
        PackageSampleTypeList packageSampleTypeList = (PackageSampleTypeList) obj;
        if (!Objects.equals(this.id, packageSampleTypeList.id) || !Objects.equals(this.name, packageSampleTypeList.name) || !Objects.equals(this.displayName, packageSampleTypeList.displayName)) {
            return false;
        }
        return true;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The flags parameter is reused as a scratch variable. An id of 7 writes 1, 7, name,
     * displayName. A null id writes a single 0 and then the two strings, so the reader consumes
     * one int fewer.
     */
    public final void writeToParcel(Parcel parcel, int i10) {
        Integer num = this.id;
        if (num == null) {
            i10 = 0;
        } else {
            parcel.writeInt(1);
            i10 = num.intValue();
        }
        parcel.writeInt(i10);
        parcel.writeString(this.name);
        parcel.writeString(this.displayName);
    }

    /**
     * Returns the internal name, not the display name.
     */
    public final String getSampleName() {
        return this.name;
    }
}
