/*
 * Maps a city's id, name and display name from their JSON keys, and compares, hashes and prints
 * instances by all three values.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class City {
    @SerializedName("id")
    private Integer id;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("name")
    private String name;

    public City() {
        this(0);
    }

    /**
     * The int argument is ignored and no field is assigned, so both constructors leave id, name
     * and displayName null until mapping fills them.
     */
    public City(int i) {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof City)) {
            return false;
        }
        City city = (City) obj;
        if (!Intrinsics.areEqual(this.id, city.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, city.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, city.displayName)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the three fields in id, name, displayName order with multiplier 31, with a null
     * counting as 0. For id 2 and the rest null, (2 * 31 + 0) * 31 + 0 = 1922.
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
        String name = this.name;
        if (name != null) {
            i2 = name.hashCode();
        }
        i = (i + i2) * 31;
        String displayName = this.displayName;
        return i + (displayName != null ? displayName.hashCode() : 0);
    }

    public final String getName() {
        return this.name;
    }

    public final String toString() {
        return "City(id=" + this.id + ", name=" + this.name + ", displayName=" + this.displayName + ")";
    }
}
