/*
 * Holds an id and an active flag read by Gson, with toString, equals and hashCode that work by
 * value and are declared final.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PanelUserInLabZone {

    @SerializedName("id") private Integer id = null;

    @SerializedName("is_active") private Boolean isActive = null;

    // The argument is not used; every field starts out null.
    public PanelUserInLabZone(int i) {
    }

    /**
     * Delegates to the int constructor, so both constructors leave id and isActive null.
     */
    public PanelUserInLabZone() {
        this(0);
    }

    public final String toString() {
        return "PanelUserInLabZone(id=" + this.id + ", isActive=" + this.isActive + ")";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PanelUserInLabZone)) {
            return false;
        } else {
            PanelUserInLabZone that = (PanelUserInLabZone)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else return Intrinsics.areEqual(this.isActive, that.isActive);
        }
    }

    /**
     * id 2 with isActive true gives 2*31+1231 = 1293; with both fields null the hash is 0.
     */
    public final int hashCode() {
        Integer number = this.id;
        int isActiveHash = 0;
        int idHash;
        if (number == null) {
            idHash = 0;
        } else {
            idHash = number.hashCode();
        }

        Boolean flag = this.isActive;
        if (flag != null) {
            isActiveHash = flag.hashCode();
        }

        return idHash * 31 + isActiveHash;
    }
}
