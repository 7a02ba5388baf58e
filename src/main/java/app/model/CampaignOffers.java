/*
 * Holds two string lists read from the "vip" and "non_vip" keys, with equality, hashing and
 * toString all computed from the contents of both lists.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignOffers {

    @SerializedName("vip")
    private ArrayList<String> vip;

    @SerializedName("non_vip")
    private ArrayList<String> nonVip;

    public CampaignOffers() {
        this(null);
    }

    @Override
    public final String toString() {
        return "CampaignOffers(vip=" + this.vip + ", nonVip=" + this.nonVip + ')';
    }

    public CampaignOffers(Object obj) {
        // Both lists start empty rather than null, and the argument is never read, so the no-arg
        // constructor also yields two empty lists; hashCode depends on this because it calls
        // hashCode on each list without a null check.
        ArrayList<String> vip = new ArrayList<>();
        ArrayList<String> nonVip = new ArrayList<>();

        this.vip = vip;
        this.nonVip = nonVip;
    }

    public final ArrayList<String> getNonVip() {
        return this.nonVip;
    }

    public final ArrayList<String> getVip() {
        return this.vip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof CampaignOffers)) {
            CampaignOffers that = (CampaignOffers) obj;
            return Intrinsics.areEqual(this.vip, that.vip) && Intrinsics.areEqual(this.nonVip, that.nonVip);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an empty ArrayList hashes to 1, so a fresh instance gives 1 * 31 + 1 = 32; the
        // list hash depends on element order, so the same strings in a different order usually
        // hash differently.
        int result = this.vip.hashCode() * 31;
        return this.nonVip.hashCode() + result;
    }
}
