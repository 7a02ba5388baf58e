/*
 * Describes one collection time slot with a label and start and end times, each stored in two
 * string forms (the 12hr and 1hr fields). All fields are nullable. Gson fills it through the
 * SerializedName keys, and it can be passed between Android components as a Parcelable. The parcel
 * holds the id as a 0/1 flag plus its value, followed by slot, startTime12hr, endTime12hr,
 * startTime1hr and endTime1hr; CollectionSlotCreator reads them back in that same order. equals,
 * hashCode and toString use all six fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionSlot implements Parcelable {
    public static final Parcelable.Creator<CollectionSlot> CREATOR = new CollectionSlotCreator();
    @SerializedName("end_time12hr")
    private String endTime12hr;
    @SerializedName("end_time1hr")
    private String endTime1hr;
    @SerializedName("id")
    private Integer id;
    @SerializedName("slot")
    private String slot;
    @SerializedName("start_time12hr")
    private String startTime12hr;
    @SerializedName("start_time1hr")
    private String startTime1hr;

    public int describeContents() {
        return 0;
    }

    public CollectionSlot() {
        // In the default instance all six fields are null.
        this(null, null, null, null, null, null);
    }

    public final String getEndTime12hr() {
        return this.endTime12hr;
    }

    public final String getEndTime1hr() {
        return this.endTime1hr;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getSlot() {
        return this.slot;
    }

    public final String getStartTime12hr() {
        return this.startTime12hr;
    }

    public final String getStartTime1hr() {
        return this.startTime1hr;
    }

    public CollectionSlot(Integer id, String slot, String startTime12hr, String endTime12hr, String startTime1hr, String endTime1hr) {
        this.id = id;
        this.slot = slot;
        this.startTime12hr = startTime12hr;
        this.endTime12hr = endTime12hr;
        this.startTime1hr = startTime1hr;
        this.endTime1hr = endTime1hr;
    }

    public int hashCode() {
        Integer id = this.id;
        // Each field is folded in as (running value + hash) * 31, and a null field counts as 0.
        // For example, id 3 gives 93 before slot is added.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String slot = this.slot;
        int slotHash = (idHash + (slot != null ? slot.hashCode() : 0)) * 31;
        String startTime12hr = this.startTime12hr;
        int startTime12hrHash = (slotHash + (startTime12hr != null ? startTime12hr.hashCode() : 0)) * 31;
        String endTime12hr = this.endTime12hr;
        int endTime12hrHash = (startTime12hrHash + (endTime12hr != null ? endTime12hr.hashCode() : 0)) * 31;
        String startTime1hr = this.startTime1hr;
        int startTime1hrHash = (endTime12hrHash + (startTime1hr != null ? startTime1hr.hashCode() : 0)) * 31;
        String endTime1hr = this.endTime1hr;
        // endTime1hr is added last with no multiply; when it is null, the running value is
        // returned unchanged.
        if (endTime1hr != null) {
            return startTime1hrHash + endTime1hr.hashCode();
        }
        return startTime1hrHash;
    }

    public String toString() {
        StringBuilder sb = BundleFactory.newBuilder("CollectionSlot(id=");
        sb.append(this.id);
        sb.append(", slot=");
        sb.append(this.slot);
        sb.append(", startTime12hr=");
        sb.append(this.startTime12hr);
        sb.append(", endTime12hr=");
        sb.append(this.endTime12hr);
        sb.append(", startTime1hr=");
        sb.append(this.startTime1hr);
        sb.append(", endTime1hr=");
        return BundleFactory.appendAndClose(sb, this.endTime1hr, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionSlot)) {
            return false;
        }
        CollectionSlot collectionSlot = (CollectionSlot) obj;
        // All six fields are compared with the null-safe Intrinsics.areEqual, so two slots with
        // matching nulls are equal.
        if (!Intrinsics.areEqual(this.id, collectionSlot.id) || !Intrinsics.areEqual(this.slot, collectionSlot.slot) || !Intrinsics.areEqual(this.startTime12hr, collectionSlot.startTime12hr) || !Intrinsics.areEqual(this.endTime12hr, collectionSlot.endTime12hr) || !Intrinsics.areEqual(this.startTime1hr, collectionSlot.startTime1hr) || !Intrinsics.areEqual(this.endTime1hr, collectionSlot.endTime1hr)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer id = this.id;
        // A null id writes only 0; otherwise it writes 1 and then the int. The creator depends on
        // this layout.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        }
        // Strings are written in constructor order after the id; writeString handles null itself.
        parcel.writeString(this.slot);
        parcel.writeString(this.startTime12hr);
        parcel.writeString(this.endTime12hr);
        parcel.writeString(this.startTime1hr);
        parcel.writeString(this.endTime1hr);
    }

    public static final class CollectionSlotCreator implements Parcelable.Creator<CollectionSlot> {
        public CollectionSlot createFromParcel(Parcel parcel) {
            Integer id;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A zero flag means no id int follows, so the next read is already the slot string.
            if (parcel.readInt() == 0) {
                id = null;
            } else {
                id = Integer.valueOf(parcel.readInt());
            }
            // Java evaluates arguments left to right, so the five readString calls fill slot,
            // startTime12hr, endTime12hr, startTime1hr and endTime1hr in the order they were
            // written.
            return new CollectionSlot(id, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public CollectionSlot[] newArray(int size) {
            return new CollectionSlot[size];
        }
    }

    /** The slot as shown ("slot"). */
    public final String getSlotLabel() {
        // Returns the same field as getSlot.
        return this.slot;
    }
}
