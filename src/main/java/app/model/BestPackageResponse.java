/*
 * Top-level result of a paged package listing: a total count, a page size, next and previous
 * links, and the list of package results. Gson creates it through the implicit no-argument
 * constructor, so links and results start as non-null defaults unless the JSON sets them to null.
 * equals and hashCode cover all four fields in the same order: links, count, pageSize, results.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BestPackageResponse {
    @SerializedName("count")
    private Integer count = null;
    @SerializedName("links")
    private BestPackageLinks links = new BestPackageLinks(0);
    @SerializedName("page_size")
    private Integer pageSize = null;
    @SerializedName("results")
    private ArrayList<BestPackageResults> results = new ArrayList<>();

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BestPackageResponse)) {
            return false;
        } else {
            BestPackageResponse bestPackageResponse = (BestPackageResponse) object;
            if (!Intrinsics.areEqual(this.links, bestPackageResponse.links)) {
                return false;
            } else if (!Intrinsics.areEqual(this.count, bestPackageResponse.count)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageSize, bestPackageResponse.pageSize)) {
                return false;
            } else
                return Intrinsics.areEqual(this.results, bestPackageResponse.results);
        }
    }

    public final int hashCode() {
        BestPackageLinks bestPackageLinks = this.links;
        int i = 0;
        int hashCode = (bestPackageLinks == null ? 0 : bestPackageLinks.hashCode()) * 31;
        Integer count = this.count;
        hashCode = (hashCode + (count == null ? 0 : count.hashCode())) * 31;
        Integer pageSize = this.pageSize;
        if (pageSize != null) {
            i = pageSize.hashCode();
        }
        // Each nullable field adds 0 when null, and the running value is multiplied by 31 before
        // the next field is added. results comes last and is added without a further
        // multiplication.
        return this.results.hashCode() + ((hashCode + i) * 31);
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("BestPackageResponse(links=");
        sb.append(this.links);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", pageSize=");
        sb.append(this.pageSize);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns the live list, not a copy, so a caller that modifies it changes this response and
     * its hash.
     */
    public final ArrayList<BestPackageResults> getResults() {
        return this.results;
    }
}
