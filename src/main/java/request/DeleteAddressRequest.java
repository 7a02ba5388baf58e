/*
 * Carries one Boolean under the is_active key as a Gson payload. equals, hashCode and toString
 * each use only that field, and the no-arg constructor leaves it null.
 */
package request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAddressRequest {



    @SerializedName("is_active")
    private Boolean isActive;




    public DeleteAddressRequest() {
        this(null);
    }


    public DeleteAddressRequest(Boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final String toString() {
        return "DeleteAddressRequest(isActive=" + this.isActive + ')';
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAddressRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.isActive, ((DeleteAddressRequest) obj).isActive);
    }


    @Override
    public final int hashCode() {
        // Java fixes Boolean hashes: true gives 1231 and false gives 1237, while null gives 0
        // here.
        Boolean bool = this.isActive;
        return bool == null ? 0 : bool.hashCode();
    }
}
