/*
 * Holds five nullable version numbers read from a JSON object under upper-case keys, one each for
 * the sales, user, rider, phlebos and iOS apps, and gives them value semantics. Only the user
 * version has a getter. The other four are reached only through toString, equals and hashCode,
 * which all cover the same five fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class AppUpdateResponse {
    /**
     * Gson matches this key exactly, case included, so a reply that spells the key differently
     * leaves the field null.
     */
    @SerializedName("SALES_APP_VERSION")
    private Integer salesAppVersion = null;
    @SerializedName("USER_APP_VERSION")
    private Integer userAppVersion = null;
    @SerializedName("RIDER_APP_VERSION")
    private Integer riderAppVersion = null;
    @SerializedName("PHLEBOS_APP_VERSION")
    private Integer phlebosAppVersion = null;
    @SerializedName("IOS_APP_VERSION")
    private Integer iosAppVersion = null;

    /**
     * Returns null when the key was absent, so a caller comparing it with an int must check for
     * null before unboxing.
     */
    public final Integer getUserAppVersion() {
        return this.userAppVersion;
    }

    public final String toString() {
        // The labels drop the underscores of the JSON keys, so logs show SALESAPPVERSION rather
        // than SALES_APP_VERSION.
        StringBuilder sb2 = new StringBuilder("AppUpdateResponse(SALESAPPVERSION=");
        sb2.append(this.salesAppVersion);
        sb2.append(", USERAPPVERSION=");
        sb2.append(this.userAppVersion);
        sb2.append(", RIDERAPPVERSION=");
        sb2.append(this.riderAppVersion);
        sb2.append(", PHLEBOSAPPVERSION=");
        sb2.append(this.phlebosAppVersion);
        sb2.append(", IOSAPPVERSION=");
        sb2.append(this.iosAppVersion);
        sb2.append(')');
        return sb2.toString();
    }

    public final int hashCode() {
        Integer num = this.salesAppVersion;
        int i10 = 0;
        // Base-31 polynomial over the five fields in declaration order, with null counting as 0
        // and an Integer hashing to its own value. For example, versions 3, null, null, null, 2
        // give 3*31^4 + 2 = 2770565.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.userAppVersion;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.riderAppVersion;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.phlebosAppVersion;
        int hashCode4 = (hashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.iosAppVersion;
        if (num5 != null) {
            i10 = num5.hashCode();
        }
        return hashCode4 + i10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateResponse)) {
            return false;
        }
        AppUpdateResponse appUpdateResponse = (AppUpdateResponse) obj;
        // Objects.equals treats two nulls as equal, so two responses with every key missing
        // compare equal and also hash alike (both 0).
        if (!Objects.equals(this.salesAppVersion, appUpdateResponse.salesAppVersion) || !Objects.equals(this.userAppVersion, appUpdateResponse.userAppVersion) || !Objects.equals(this.riderAppVersion, appUpdateResponse.riderAppVersion) || !Objects.equals(this.phlebosAppVersion, appUpdateResponse.phlebosAppVersion) || !Objects.equals(this.iosAppVersion, appUpdateResponse.iosAppVersion)) {
            return false;
        }
        return true;
    }
}
