/*
 * Holds a numeric status code and a lead-status string parsed from JSON. It has no getters, so the
 * values show up only through toString, equals and hashCode.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class GetInfoLeadGenerateResponse {
    @SerializedName("statusCode")
    private Integer statusCode = null;
    @SerializedName("leadstatus")
    private String leadstatus = null;

    public final int hashCode() {
        Integer num = this.statusCode;
        int i10 = 0;
        // An Integer hashes to its own value, so status 200 with a null leadstatus gives 200*31 +
        // 0 = 6200.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.leadstatus;
        if (str != null) {
            i10 = str.hashCode();
        }
        return hashCode + i10;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("GetInfoLeadGenerateResponse(statusCode=");
        sb2.append(this.statusCode);
        sb2.append(", leadstatus=");
        sb2.append(this.leadstatus);
        sb2.append(')');
        return sb2.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetInfoLeadGenerateResponse)) {
            return false;
        }
        GetInfoLeadGenerateResponse getInfoLeadGenerateResponse = (GetInfoLeadGenerateResponse) obj;
        // Both fields must match, with two nulls counting as a match, which keeps equal objects'
        // hashes equal.
        if (!Objects.equals(this.statusCode, getInfoLeadGenerateResponse.statusCode) || !Objects.equals(this.leadstatus, getInfoLeadGenerateResponse.leadstatus)) {
            return false;
        }
        return true;
    }
}
