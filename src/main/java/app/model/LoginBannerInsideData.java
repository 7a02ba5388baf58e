package app.model;

import f7.b_2;
import se.g_2;

public final class LoginBannerInsideData {
    @b_2("id")
    private Integer id;
    @b_2("attributes")
    private LoginBannerInsideAttributes attributes;

    // The argument is not used.
    public LoginBannerInsideData(int ignored) {
        id = null;
        attributes = new LoginBannerInsideAttributes(0);
    }

    public LoginBannerInsideData() {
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
        if (!g_2.a(id, other.id))
            return false;
        if (!g_2.a(LoginBannerInsideData.this.attributes, other.attributes))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = id == null ? 0 : id.hashCode();
        hashCode = hashCode * 31 + (attributes == null ? 0 : attributes.hashCode());
        return hashCode;
    }
}
