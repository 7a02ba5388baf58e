/*
 * Holds a cart reply's "product" and its "members" list. Both start as fresh defaults, so the
 * getters return objects even when a key is absent. equals and hashCode combine the two fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PackageCartResponse {

    @SerializedName("product")
    private Product product;

    @SerializedName("members")
    private ArrayList<Member> members;

    public PackageCartResponse() {
        // Defaults are built before assignment, so a reply without "product" or "members" still
        // has a product object and an empty list.
        Product product = new Product(0);
        ArrayList<Member> members = new ArrayList<>();
        this.product = product;
        this.members = members;

    }

    @Override
    public final String toString() {
        return "PackageCartResponse(product=" + this.product + ", members=" + this.members + ')';
    }

    public final ArrayList<Member> getMembers() {
        return this.members;
    }

    public final Product getProduct() {
        return this.product;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PackageCartResponse)) {
            PackageCartResponse that = (PackageCartResponse) obj;
            // The product is compared through its own equals. The members lists are compared
            // element by element and in order.
            return Intrinsics.areEqual(this.product, that.product) && Intrinsics.areEqual(this.members, that.members);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Product product = this.product;
        // The product hash is null-guarded, but the members hash is not, so this method relies on
        // members staying non-null. An empty list contributes 1.
        int result = (product != null ? product.hashCode() : 0) * 31;
        return this.members.hashCode() + result;
    }
}
