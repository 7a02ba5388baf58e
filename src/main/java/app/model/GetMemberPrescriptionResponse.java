/*
 * Holds one page of prescription results as Gson reads it: a links object, a count, the page size
 * and the list of results. links and results start as non-null defaults, so an object built
 * without JSON, or from JSON lacking those keys, still has them. count and pageSize stay null when
 * their keys are absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GetMemberPrescriptionResponse {

    @SerializedName("links") private GetMemberPrescriptionLinks links = new GetMemberPrescriptionLinks(0);

    @SerializedName("count") private Integer count = null;

    @SerializedName("page_size") private Integer pageSize = null;

    @SerializedName("results") private ArrayList<GetMemberPrescriptionResults> results = new ArrayList<>();
    /**
     * Returns the live list, not a copy, so a caller's changes show up in this object's equals,
     * hashCode and toString.
     */
    public final ArrayList<GetMemberPrescriptionResults> getResults() {
        return this.results;
    }

    public String toString() {
        return "GetMemberPrescriptionResponse(links=" + this.links + ", count=" + this.count + ", pageSize=" + this.pageSize + ", results=" + this.results + ")";
    }

    /**
     * Null-safe field-by-field comparison. The results lists must hold equal elements in the same
     * order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetMemberPrescriptionResponse)) {
            return false;
        } else {
            GetMemberPrescriptionResponse that = (GetMemberPrescriptionResponse)other;
            if (!Intrinsics.areEqual(this.links, that.links)) {
                return false;
            } else if (!Intrinsics.areEqual(this.count, that.count)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageSize, that.pageSize)) {
                return false;
            } else return Intrinsics.areEqual(this.results, that.results);
        }
    }

    /**
     * An empty results list hashes to 1 under the List contract. So if links, count and pageSize
     * were all null, the result would be ((0*31+0)*31+0)*31+1 = 1.
     */
    public int hashCode() {
        GetMemberPrescriptionLinks linksValue = this.links;
        int linksHash;
        if (linksValue == null) {
            linksHash = 0;
        } else {
            linksHash = linksValue.hashCode();
        }

        Integer number = this.count;
        int pageSizeHash = 0;
        int countHash;
        if (number == null) {
            countHash = 0;
        } else {
            countHash = number.hashCode();
        }

        number = this.pageSize;
        if (number != null) {
            pageSizeHash = number.hashCode();
        }

        return ((linksHash * 31 + countHash) * 31 + pageSizeHash) * 31 + this.results.hashCode();
    }
}
