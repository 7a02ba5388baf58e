/*
 * Carries the optional "success" flag of a cancel-booking reply and compares and hashes instances
 * by that single value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CancelBookingResponse {

    @SerializedName("success")
    private Boolean success = null;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CancelBookingResponse(success=");
        Boolean bool = this.success;
        return sb.append(bool).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof CancelBookingResponse)) {
                CancelBookingResponse that = (CancelBookingResponse) obj;
                // Intrinsics.areEqual is null-safe, so two replies that both lack the flag are
                // equal.
                return Intrinsics.areEqual(this.success, that.success);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.success;
        // A missing flag hashes to 0, while Boolean.TRUE gives 1231 and Boolean.FALSE gives 1237,
        // so null, true and false each hash differently.
        if (bool != null) {
            return bool.hashCode();
        }
        return 0;
    }
}
