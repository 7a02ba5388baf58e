/*
 * Holds a single string under the flag key as a Gson payload. Value equality, a matching hash and
 * toString are all built on that one field, and no-arg construction leaves it null.
 */
package request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePrescriptionRequest {

    @SerializedName("flag")
    private String flag;



    public DeletePrescriptionRequest() {
        this(null);
    }


    public DeletePrescriptionRequest(String str) {
        this.flag = str;
    }

    @Override
    public final String toString() {
        return "DeletePrescriptionRequest(flag=" + this.flag + ')';
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletePrescriptionRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.flag, ((DeletePrescriptionRequest) obj).flag);
    }


    @Override
    public final int hashCode() {
        // Uses the String hash, so flag "a" gives 97 and null gives 0.
        String str = this.flag;
        return str == null ? 0 : str.hashCode();
    }
}
