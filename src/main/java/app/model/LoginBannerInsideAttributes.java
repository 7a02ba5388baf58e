/*
 * Holds a single "url" string for a banner entry. It is nested inside LoginBannerInsideData, and
 * equality and hashing rest only on that URL.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBannerInsideAttributes {
    @SerializedName("url")
    private String url = null;

    // The argument is not used.
    public LoginBannerInsideAttributes(int ignored) {
    }

    @Override
    public String toString() {
        return "LoginBannerInsideAttributes(url=" + url + ')';
    }

    /**
     * Delegates to the int form, which leaves url at its null initializer.
     */
    public LoginBannerInsideAttributes() {
        this(0);
    }

    /**
     * Returns null when the JSON had no "url" key, so callers must handle a missing address.
     */
    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LoginBannerInsideAttributes))
            return false;
        LoginBannerInsideAttributes other = (LoginBannerInsideAttributes) obj;
        if (!Intrinsics.areEqual(url, other.url))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null URL hashes to 0; otherwise the result is the string's own hash.
        int hashCode = url == null ? 0 : url.hashCode();
        return hashCode;
    }
}
