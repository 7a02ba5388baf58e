/*
 * Gson maps the JSON body's "profile" object to a ProfileData, read through getProfile.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ProfileResponse {

    @SerializedName("profile")
    private ProfileData profile;

    public final ProfileData getProfile() {
        return this.profile;
    }
}
