/*
 * Gson target for an edit-profile reply holding name, email, age, gender, designation and address;
 * the class declares no getters for them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class EditProfileResponse {

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("email")
    private String email;

    @SerializedName("age")
    private Integer age;

    @SerializedName("gender")
    private String gender;

    @SerializedName("designation")
    private String designation;

    @SerializedName("address")
    private String address;
}
