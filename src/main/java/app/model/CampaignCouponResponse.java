/*
 * Gson model of a campaign coupon reply: a booking count, member ids, allowed genders, the number
 * of members remaining and the offered coupons. Only allowedGenders starts as an empty list, so it
 * stays non-null when its key is absent. The other fields stay null in that case.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class CampaignCouponResponse {

    @SerializedName("booking_count")
    private BookingCount bookingCount;

    @SerializedName("members")
    private List<Integer> members;

    @SerializedName("allowed_genders")
    private List<String> allowedGenders = new ArrayList<>();

    @SerializedName("members_remaining")
    private Integer membersRemaining;

    @SerializedName("coupons")
    private CampaignOffers coupons;

    public final BookingCount getBookingCount() {
        return this.bookingCount;
    }

    public final List<Integer> getMembers() {
        return this.members;
    }

    public final List<String> getAllowedGenders() {
        return this.allowedGenders;
    }

    public final Integer getMembersRemaining() {
        return this.membersRemaining;
    }

    public final CampaignOffers getCoupons() {
        return this.coupons;
    }
}
