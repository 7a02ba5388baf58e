/*
 * Holds the reply to an OTP request: the phone number, an OTP type string and a new-user flag.
 * Equality and hashing cover all three fields, while only the flag and the phone number have
 * getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class SendOtpResponse {
    @SerializedName("phone_number")
    private String phoneNumber = null;
    @SerializedName("otp_type")
    private String otpType = null;
    @SerializedName("new_user")
    private Boolean newUser = null;

    /**
     * The flag is a boxed Boolean, so null means the key was absent; callers must check for null
     * before unboxing it into a boolean.
     */
    public final Boolean getNewUser() {
        return this.newUser;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SendOtpResponse(phoneNumber=");
        sb2.append(this.phoneNumber);
        sb2.append(", otpType=");
        sb2.append(this.otpType);
        sb2.append(", newUser=");
        sb2.append(this.newUser);
        sb2.append(')');
        return sb2.toString();
    }

    public final int hashCode() {
        String str = this.phoneNumber;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.otpType;
        int i10 = 0;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.newUser;
        // With only newUser set, the hash is Boolean's own hash: 1231 for true and 1237 for false.
        if (bool != null) {
            i10 = bool.hashCode();
        }
        return hashCode2 + i10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendOtpResponse)) {
            return false;
        }
        SendOtpResponse sendOtpResponse = (SendOtpResponse) obj;
        // The phone number is compared as exact text, so two numbers that differ only in
        // formatting make the responses unequal.
        if (!Objects.equals(this.phoneNumber, sendOtpResponse.phoneNumber) || !Objects.equals(this.otpType, sendOtpResponse.otpType) || !Objects.equals(this.newUser, sendOtpResponse.newUser)) {
            return false;
        }
        return true;
    }
}
