package app.model;

import f7.b_2;
import se.g_2;

public final class LoginBannerInsideAttributes {
    @b_2("url")
    private String url = null;

    // The argument is not used.
    public LoginBannerInsideAttributes(int ignored) {
    }

    @Override
    public String toString() {
        return "LoginBannerInsideAttributes(url=" + url + ')';
    }

    public LoginBannerInsideAttributes() {
        this(0);
    }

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
        if (!g_2.a(url, other.url))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = url == null ? 0 : url.hashCode();
        return hashCode;
    }
}
