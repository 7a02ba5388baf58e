/*
 * Models one page of RedPlusResults together with a total count, a page size and a RedPlusLinks
 * object, mapped by Gson from "count", "page_size", "links" and "results". The constructor creates
 * the links with argument 0 and an empty results list, and leaves count and pageSize null. As a
 * result, getResults returns a list before any data arrives.
 */
package app.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RedPlusSubscriptionResponse {
    @SerializedName("count")
    private Integer count;
    @SerializedName("links")
    private RedPlusLinks links;
    @SerializedName("page_size")
    private Integer pageSize;
    @SerializedName("results")
    private ArrayList<RedPlusResults> results;

    public RedPlusSubscriptionResponse() {
        this.links = new RedPlusLinks(0);
        this.count = null;
        this.pageSize = null;
        this.results = new ArrayList<>();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedPlusSubscriptionResponse)) {
            return false;
        }
        RedPlusSubscriptionResponse redPlusSubscriptionResponse = (RedPlusSubscriptionResponse) obj;
        if (!Intrinsics.areEqual(this.links, redPlusSubscriptionResponse.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, redPlusSubscriptionResponse.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageSize, redPlusSubscriptionResponse.pageSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, redPlusSubscriptionResponse.results)) {
            return false;
        }
        return true;
    }

    /**
     * Chains links, count, pageSize and results with multiplier 31. The first three may be null
     * and then add 0, but results is hashed directly and so must stay non-null. For example, null
     * links, count 10, pageSize 5 and empty results give ((0 * 31 + 10) * 31 + 5) * 31 + 1 = 9766.
     */
    public final int hashCode() {
        int i;
        int i2 = 0;
        RedPlusLinks redPlusLinks = this.links;
        if (redPlusLinks != null) {
            i = redPlusLinks.hashCode();
        } else {
            i = 0;
        }
        i *= 31;
        Integer count = this.count;
        if (count != null) {
            i2 = count.hashCode();
        }
        i = (i + i2) * 31;
        Integer pageSize = this.pageSize;
        if (pageSize != null) {
            i2 = pageSize.hashCode();
        } else {
            i2 = 0;
        }
        return ((i + i2) * 31) + this.results.hashCode();
    }

    /**
     * Returns the live list held by this object, not a copy.
     */
    public final ArrayList<RedPlusResults> getResults() {
        return this.results;
    }

    public final String toString() {
        return "RedPlusSubscriptionResponse(links=" + this.links + ", count=" + this.count + ", pageSize=" + this.pageSize + ", results=" + this.results + ")";
    }
}
