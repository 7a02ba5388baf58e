/*
 * Holds a city record that Gson reads from the JSON keys named in each @SerializedName. toString,
 * equals and hashCode work by value over the same four fields, in the same order. Every field may
 * be null, and a null counts as a value: two instances with matching nulls are equal and hash
 * alike.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAddressCity {

    @SerializedName("id") private Integer id = null;

    @SerializedName("name") private String name = null;

    @SerializedName("display_name") private String displayName = null;

    @SerializedName("customer_zone") private Integer customerZone = null;

    public String toString() {
        return "DeleteAddressCity(id=" + this.id + ", name=" + this.name + ", displayName=" + this.displayName + ", customerZone=" + this.customerZone + ")";
    }

    /**
     * Compares the fields in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal and never calls equals on a null field. The first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteAddressCity)) {
            return false;
        } else {
            DeleteAddressCity that = (DeleteAddressCity)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
                return false;
            } else return Intrinsics.areEqual(this.customerZone, that.customerZone);
        }
    }

    /**
     * Folds each field's hash in as h*31+next, with null counting as 0. For id 5 and the other
     * fields null the result is 5*31*31*31 = 148955.
     */
    public int hashCode() {
        Integer number = this.id;
        int customerZoneHash = 0;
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

        text = this.displayName;
        int displayNameHash;
        if (text == null) {
            displayNameHash = 0;
        } else {
            displayNameHash = text.hashCode();
        }

        Integer zone = this.customerZone;
        if (zone != null) {
            customerZoneHash = zone.hashCode();
        }

        return ((idHash * 31 + nameHash) * 31 + displayNameHash) * 31 + customerZoneHash;
    }
}
