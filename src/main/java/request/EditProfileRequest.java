/*
 * Carries profile edits as a Gson payload under the keys address, age, email, fullname,
 * designation and gender. Fields are set once through a constructor. equals and hashCode both take
 * them in declaration order, address first, so equal requests hash alike.
 */
package request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileRequest {



    @SerializedName("address")
    private String address;
    @SerializedName("age")
    private Integer age;
    @SerializedName("email")
    private String email;
    /**
     * The field fullName is sent under the all-lowercase key fullname.
     */
    @SerializedName("fullname")
    private String fullName;
    @SerializedName("designation")
    private String designation;
    @SerializedName("gender")
    private String gender;




    public EditProfileRequest() {
        this(null, null, null, null, null, null);
    }

    /**
     * Parameter order differs from field order: age comes first, then address, so callers pass the
     * Integer before the address string.
     */
    public EditProfileRequest(Integer age, String address, String email, String fullName, String designation, String gender) {
        this.address = address;
        this.age = age;
        this.email = email;
        this.fullName = fullName;
        this.designation = designation;
        this.gender = gender;
    }

    @Override
    public final String toString() {
        return "EditProfileRequest(address=" + this.address + ", age=" + this.age + ", email=" + this.email + ", fullName=" + this.fullName + ", designation=" + this.designation + ", gender=" + this.gender + ')';
    }


    /**
     * Returns false at the first differing field; areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditProfileRequest)) {
            return false;
        }
        EditProfileRequest editprofilerequest = (EditProfileRequest) obj;
        if (!Intrinsics.areEqual(this.address, editprofilerequest.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, editprofilerequest.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, editprofilerequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, editprofilerequest.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designation, editprofilerequest.designation)) {
            return false;
        }
        return Intrinsics.areEqual(this.gender, editprofilerequest.gender);
    }

    @Override
    public final int hashCode() {
        String str = this.address;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.age;
        // Continues the fold from address and age through email, fullName and designation, adding
        // gender last without a multiply. With only age 30 set, the result is 30*31^4 = 27705630.
        int hashCode2 = ((((((((hashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.fullName == null ? 0 : this.fullName.hashCode())) * 31) + (this.designation == null ? 0 : this.designation.hashCode())) * 31) + (this.gender == null ? 0 : this.gender.hashCode());
        return hashCode2;
    }
}
