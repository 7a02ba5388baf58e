/*
 * Holds one page of coin-balance results as Gson reads it: a total count, a page size and a list
 * of RedCashResults entries. The list starts out empty and is exposed through getResults. Equality
 * and hashing cover all three fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RedCashResponse {
    @SerializedName("count")
    private Integer count;
    @SerializedName("page_size")
    private Integer pageSize;
    @SerializedName("results")
    private ArrayList<RedCashResults> results;

    public RedCashResponse() {
        count = null;
        pageSize = null;
        // An empty list rather than null, so callers can iterate results even when the JSON has no
        // "results" key.
        results = new ArrayList<RedCashResults>();
    }

    @Override
    public String toString() {
        return "RedCashResponse(count=" + count + ", pageSize=" + pageSize + ", results=" + results + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RedCashResponse))
            return false;
        RedCashResponse other = (RedCashResponse) obj;
        if (!Intrinsics.areEqual(count, other.count))
            return false;
        if (!Intrinsics.areEqual(pageSize, other.pageSize))
            return false;
        // List equality compares the RedCashResults entries pairwise, in order, using their own
        // equals.
        if (!Intrinsics.areEqual(results, other.results))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = count == null ? 0 : count.hashCode();
        hashCode = hashCode * 31 + (pageSize == null ? 0 : pageSize.hashCode());
        hashCode = hashCode * 31 + results.hashCode();
        return hashCode;
    }

    /**
     * Returns the field's own list, not a copy, so changes made through it show up in this
     * response.
     */
    public final ArrayList<RedCashResults> getResults() {
        return results;
    }
}
