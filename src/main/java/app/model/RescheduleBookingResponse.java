/*
 * Reads the "success" flag of a reschedule reply through Gson. The Boolean stays null when the
 * reply omits the key, and equality and hashing rest on that one value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RescheduleBookingResponse {
    @SerializedName("success")
    private Boolean success = null;

    public String toString() {
        return "RescheduleBookingResponse(success=" + this.success + ')';
    }

    public boolean equals(Object s) {
        if (this == s) {
            return true;
        }
        if (!(s instanceof RescheduleBookingResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.success, ((RescheduleBookingResponse) s).success)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Boolean success = this.success;
        // A null flag hashes to 0; otherwise Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        if (success == null) {
            return 0;
        }
        return success.hashCode();
    }
}
