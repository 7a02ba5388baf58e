/*
 * Holds a member id and a list of product ids that Gson maps from the "member" and "products"
 * keys, and compares, hashes and prints instances by value. The no-argument constructor hands a
 * null member and a new empty list to the two-argument one, so products starts out non-null.
 */
package app.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddPackagesToMemberResponse {
    @SerializedName("member")
    private Integer member;
    @SerializedName("products")
    private ArrayList<Integer> products;

    public AddPackagesToMemberResponse() {
        this(null, new ArrayList());
    }

    /**
     * Throws through checkNotNullParameter if products is null, while member may be null.
     */
    public AddPackagesToMemberResponse(Integer member, ArrayList<Integer> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = products;
        this.member = member;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddPackagesToMemberResponse)) {
            return false;
        }
        AddPackagesToMemberResponse addPackagesToMemberResponse = (AddPackagesToMemberResponse) obj;
        if (!Intrinsics.areEqual(this.products, addPackagesToMemberResponse.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.member, addPackagesToMemberResponse.member)) {
            return false;
        }
        return true;
    }

    /**
     * Example: member 5 with an empty products list gives 1 * 31 + 5 = 36, because an empty
     * ArrayList hashes to 1, and a null member adds 0.
     */
    public final int hashCode() {
        int hashCode = this.products.hashCode() * 31;
        Integer member = this.member;
        return hashCode + (member == null ? 0 : member.hashCode());
    }

    public final String toString() {
        return "AddPackagesToMemberResponse(products=" + this.products + ", member=" + this.member + ")";
    }
}
