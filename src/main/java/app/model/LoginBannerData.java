/*
 * Holds a banner's numeric "id" and its "attributes" object, and compares and hashes instances by
 * both. Attributes start as a fresh instance so that getAttributes has an object to return by
 * default.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBannerData {

    @SerializedName("id")
    private Integer bannerId;

    @SerializedName("attributes")
    private LoginBannerAttributes attributes;

    public LoginBannerData() {
        // The attributes default to a new object while bannerId stays null, so a banner with no
        // "id" key still has attributes that callers can read.
        LoginBannerAttributes attributes = new LoginBannerAttributes(0);
        this.bannerId = null;
        this.attributes = attributes;

    }

    @Override
    public final String toString() {
        return "LoginBannerData(id=" + this.bannerId + ", attributes=" + this.attributes + ')';
    }

    public final LoginBannerAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LoginBannerData)) {
            LoginBannerData that = (LoginBannerData) obj;
            // The id and attributes are compared null-safely; the attributes are compared through
            // their own equals.
            return Intrinsics.areEqual(this.bannerId, that.bannerId) && Intrinsics.areEqual(this.attributes, that.attributes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.bannerId;
        // Example: id 7 gives 7 * 31 = 217, and the attributes hash is added to that; a null id
        // contributes 0.
        return ((num != null ? num.hashCode() : 0) * 31) + (this.attributes != null ? this.attributes.hashCode() : 0);
    }
}
