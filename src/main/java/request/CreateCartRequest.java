/*
 * Wraps one package id as the JSON body {"package": id} for Gson. The no-arg constructor leaves it
 * null, and equals, hashCode and toString all work on that single field.
 */
package request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CreateCartRequest {



    @SerializedName("package")
    private Integer packageId;




    public CreateCartRequest() {
        this(null);
    }


    public CreateCartRequest(Integer packageId) {
        this.packageId = packageId;
    }



    @Override
    public final String toString() {
        return "CreateCartRequest(packageId=" + this.packageId + ')';
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateCartRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.packageId, ((CreateCartRequest) obj).packageId);
    }


    @Override
    public final int hashCode() {
        // An Integer hashes to its own value, so packageId 5 gives 5, and null gives 0.
        Integer num = this.packageId;
        return num == null ? 0 : num.hashCode();
    }
}
