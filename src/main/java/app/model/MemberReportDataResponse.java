/*
 * Carries one page of member report rows from a JSON reply, with the total count and page size
 * beside them; Gson fills all three fields. equals compares the three fields with null-safe checks
 * and hashCode folds the same three, so the two stay consistent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MemberReportDataResponse {
    @SerializedName("count")
    private Integer count = null;
    @SerializedName("page_size")
    private Integer pageSize = null;
    @SerializedName("results")
    private ArrayList<MemberReportResults> results = new ArrayList<>();

    @Override
    public String toString() {
        return "MemberReportDataResponse(count=" + this.count + ", pageSize=" + this.pageSize + ", results=" + this.results + ')';
    }

    public boolean equals(Object s) {
        if (this == s) {
            return true;
        }
        if (!(s instanceof MemberReportDataResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, ((MemberReportDataResponse) s).count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageSize, ((MemberReportDataResponse) s).pageSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, ((MemberReportDataResponse) s).results)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null counts as 0. The count and pageSize hashes are folded with the factor 31, then
        // the results hash is added. Example: count 2, pageSize 10 and empty results (hash 1) give
        // (62 + 10) * 31 + 1 = 2233.
        int result = 0;
        int result2 = 31 * (this.count == null ? 0 : this.count.hashCode());
        Integer num = this.pageSize;
        if (num != null) {
            result = num.hashCode();
        }
        return ((result2 + result) * 31) + this.results.hashCode();
    }

    public final ArrayList<MemberReportResults> getResults() {
        return this.results;
    }
}
