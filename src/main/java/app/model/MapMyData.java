/*
 * Holds one record decoded by Gson: an id, an active flag, a numeric status and a nested
 * Location2. location starts as a Location2 built with 0, so it is non-null unless the JSON
 * supplies null. Both a() and getLocation return that same object.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MapMyData {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("active")
    private Boolean active = null;

    @SerializedName("status")
    private Integer status = null;

    @SerializedName("location")
    private Location2 location = new Location2(0);


    @Override
    public String toString() {
        return "MapMyData(id=" + this.id + ", active=" + this.active + ", status=" + this.status + ", location=" + this.location + ')';
    }

    /**
     * The location term calls Location2.hashCode, and equals likewise relies on Location2.equals
     * for that field.
     */
    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        int result2 = ((result * 31) + (this.active == null ? 0 : this.active.hashCode())) * 31;
        return ((result2 + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof MapMyData) ? false : Intrinsics.areEqual(this.id, ((MapMyData) other).id) ? Intrinsics.areEqual(this.active, ((MapMyData) other).active) ? Intrinsics.areEqual(this.status, ((MapMyData) other).status) ? Intrinsics.areEqual(this.location, ((MapMyData) other).location) : false : false : false;
    }

    public final Location2 a() {
        return this.location;
    }

    public final Location2 getLocation() {
        return this.location;
    }
}
