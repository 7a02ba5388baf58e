/*
 * Holds a record of an id and four strings read by Gson, and lets Android pass it between
 * components as a Parcelable. writeToParcel and PhleboCreator.createFromParcel must agree on one
 * sequence: a presence flag and an optional id, then four strings in constructor order. toString,
 * equals and hashCode work by value over the same five fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Phlebo implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<Phlebo> CREATOR = new PhleboCreator();

    @SerializedName("id") private Integer id = null;

    @SerializedName("name") private String name = null;
    public final String getName() {
        return this.name;
    }

    @SerializedName("phonenumber") private String phonenumber = null;

    @SerializedName("fullname") private String fullname = null;
    public final String getFullname() {
        return this.fullname;
    }

    @SerializedName("mapmyindiaid") private String mapmyindiaid = null;

    /**
     * No-argument constructor that leaves every field null, for Gson and for callers that fill
     * nothing.
     */
    public Phlebo() {
        this(null, null, null, null, null);
    }

    /**
     * The parameter order here is the order in which createFromParcel reads the strings, so
     * reordering the parameters breaks parcel round trips.
     */
    public Phlebo(Integer id, String name, String phonenumber, String fullname, String mapmyindiaid) {
        this.id = id;
        this.name = name;
        this.phonenumber = phonenumber;
        this.fullname = fullname;
        this.mapmyindiaid = mapmyindiaid;
    }

    public String toString() {
        return "Phlebo(id=" + this.id + ", name=" + this.name + ", phonenumber=" + this.phonenumber + ", fullname=" + this.fullname + ", mapmyindiaid=" + this.mapmyindiaid + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Phlebo)) {
            return false;
        } else {
            Phlebo that = (Phlebo)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phonenumber, that.phonenumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullname, that.fullname)) {
                return false;
            } else return Intrinsics.areEqual(this.mapmyindiaid, that.mapmyindiaid);
        }
    }

    public int hashCode() {
        Integer number = this.id;
        int mapmyindiaidHash = 0;
        int idHash;
        if (number == null) {
            idHash = 0;
        } else {
            idHash = number.hashCode();
        }

        String text = this.name;
        int nameHash;
        if (text == null) {
            nameHash = 0;
        } else {
            nameHash = text.hashCode();
        }

        text = this.phonenumber;
        int phonenumberHash;
        if (text == null) {
            phonenumberHash = 0;
        } else {
            phonenumberHash = text.hashCode();
        }

        text = this.fullname;
        int fullnameHash;
        if (text == null) {
            fullnameHash = 0;
        } else {
            fullnameHash = text.hashCode();
        }

        text = this.mapmyindiaid;
        if (text != null) {
            mapmyindiaidHash = text.hashCode();
        }

        return (((idHash * 31 + nameHash) * 31 + phonenumberHash) * 31 + fullnameHash) * 31 + mapmyindiaidHash;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A leading 0 marks a missing id; otherwise 1 is followed by the id itself.
        if (this.id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.id);
        }
        // The strings follow in constructor order. writeString accepts null and the matching
        // readString returns null, so null strings survive the round trip.
        out.writeString(this.name);
        out.writeString(this.phonenumber);
        out.writeString(this.fullname);
        out.writeString(this.mapmyindiaid);
    }

    public static final class PhleboCreator implements Parcelable.Creator<Phlebo> {
        @Override
        public Phlebo createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the flag is read first and the id is read
            // only when the flag is non-zero. For id 7 the parcel holds 1 then 7, and the id comes
            // back as 7; a leading 0 yields null and takes no id slot.
            return new Phlebo(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Phlebo[] newArray(int size) {
            // Part of the Parcelable contract for creating typed arrays; the elements start null.
            return new Phlebo[size];
        }
    }
}
