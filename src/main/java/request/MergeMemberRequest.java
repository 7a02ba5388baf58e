/*
 * Gson body that merges two member records, with both member ids sent as strings.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class MergeMemberRequest {

    // Member the other one is merged into
    @SerializedName("primary_member")
    private String primaryMemberId;

    /**
     * The member that is merged into the primary one.
     */
    @SerializedName("secondary_member")
    private String secondaryMemberId;

    public MergeMemberRequest(String primaryMemberId, String secondaryMemberId) {
        this.primaryMemberId = primaryMemberId;
        this.secondaryMemberId = secondaryMemberId;
    }
}
