/*
 * Wraps a single "data" object. Both constructors pass through the int one, so data always starts
 * as a fresh LoginBannerInsideData, and equality and hashing depend only on that field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBannerInside {

    @SerializedName("data")
    private LoginBannerInsideData data;

    // The argument is ignored; data always starts as an empty instance.
    public LoginBannerInside(int flags) {
        LoginBannerInsideData data = new LoginBannerInsideData(0);
        this.data = data;
    }

    @Override
    public final String toString() {
        return "LoginBannerInside(data=" + this.data + ')';
    }

    public LoginBannerInside() {
        // Delegates so both construction paths get the same default data object.
        this(0);
    }

    public final LoginBannerInsideData getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LoginBannerInside)) {
            LoginBannerInside that = (LoginBannerInside) obj;
            return Intrinsics.areEqual(this.data, that.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        LoginBannerInsideData loginDataInside = this.data;
        // A null data value hashes to 0; otherwise the wrapper reuses the data's own hash, so
        // wrappers with equal data hash alike.
        return loginDataInside != null ? loginDataInside.hashCode() : 0;
    }
}
