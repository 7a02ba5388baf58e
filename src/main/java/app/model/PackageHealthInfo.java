/*
 * Holds four values Gson reads from JSON, of which only package_id and status have getters. No
 * equals or hashCode is defined, so instances compare by identity.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class PackageHealthInfo {
    @SerializedName("status") private Boolean status = null;
    @SerializedName("bmi") private Double bmi = null;
    @SerializedName("condition") private String condition = null;
    @SerializedName("package_id") private String packageId = null;

    public final String getPackageId() {
        return packageId;
    }

    public final Boolean getStatus() {
        return status;
    }
}
