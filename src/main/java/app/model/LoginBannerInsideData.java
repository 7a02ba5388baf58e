/*
 * Pairs a banner id with its nested attributes object, as Gson maps them from JSON. Callers reach
 * the banner URL through getAttributes().getUrl(). Equality and hashing cover both the id and the
 * attributes.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBannerInsideData {
    @SerializedName("id")
    private Integer id;
    @SerializedName("attributes")
    private LoginBannerInsideAttributes attributes;

    // The argument is not used.
    public LoginBannerInsideData(int ignored) {
        id = null;
        // Starts with an empty attributes object, so getAttributes().getUrl() gives null rather
        // than throwing when the JSON lacks "attributes".
        attributes = new LoginBannerInsideAttributes(0);
    }

    public LoginBannerInsideData() {
        // Routes through the int form so that both constructors set up the same defaults.
        this(0);
    }

    @Override
    public String toString() {
        return "LoginBannerInsideData(id=" + id + ", attributes=" + attributes + ')';
    }

    public final LoginBannerInsideAttributes getAttributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LoginBannerInsideData))
            return false;
        LoginBannerInsideData other = (LoginBannerInsideData) obj;
        if (!Intrinsics.areEqual(id, other.id))
            return false;
        // The qualified LoginBannerInsideData.this.attributes is the same field as
        // this.attributes. The comparison uses LoginBannerInsideAttributes.equals, which looks
        // only at the URL.
        if (!Intrinsics.areEqual(LoginBannerInsideData.this.attributes, other.attributes))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = id == null ? 0 : id.hashCode();
        // The nested hash is null-guarded, because Gson can replace the default attributes object
        // with null.
        hashCode = hashCode * 31 + (attributes == null ? 0 : attributes.hashCode());
        return hashCode;
    }
}
