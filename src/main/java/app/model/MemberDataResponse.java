/*
 * A Gson model for member data: an id, a user id string and a first name, each null until set by
 * JSON parsing. Only firstName has a getter. equals, hashCode and toString cover all three fields
 * in the order id, userId, firstName.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MemberDataResponse {
    @SerializedName("first_name")
    private String firstName = null;
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("user_id")
    private String userId = null;

    public final String getFirstName() {
        return this.firstName;
    }

    public int hashCode() {
        Integer id = this.id;
        int firstNameHash = 0;
        // Example: with all fields null the result is ((0 * 31) + 0) * 31 + 0 = 0. The same fields
        // therefore always give the same hash regardless of which instance holds them.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String userId = this.userId;
        int userIdHash = (idHash + (userId != null ? userId.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        if (firstName != null) {
            firstNameHash = firstName.hashCode();
        }
        return userIdHash + firstNameHash;
    }

    public String toString() {
        StringBuilder sb = BundleFactory.newBuilder("MemberDataResponse(id=");
        sb.append(this.id);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", firstName=");
        return BundleFactory.appendAndClose(sb, this.firstName, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberDataResponse)) {
            return false;
        }
        // The three fields are compared null-safely in the same order that hashCode uses.
        if (!Intrinsics.areEqual(this.id, ((MemberDataResponse) obj).id) || !Intrinsics.areEqual(this.userId, ((MemberDataResponse) obj).userId) || !Intrinsics.areEqual(this.firstName, ((MemberDataResponse) obj).firstName)) {
            return false;
        }
        return true;
    }
}
