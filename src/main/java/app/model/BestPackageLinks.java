/*
 * Holds the "next" and "previous" strings of a paged response's links object, with value equality,
 * hashing and toString over both. Both start null and are set by Gson from the JSON keys of the
 * same names.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BestPackageLinks {
    @SerializedName("next")
    private String next = null;
    @SerializedName("previous")
    private String previous = null;

    /**
     * The int argument is ignored, so both fields keep their null defaults. BestPackageResponse
     * builds its default links through this constructor.
     */
    public BestPackageLinks(int i) {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BestPackageLinks)) {
            return false;
        } else {
            BestPackageLinks bestPackageLinks = (BestPackageLinks) object;
            if (!Intrinsics.areEqual(this.next, bestPackageLinks.next)) {
                return false;
            } else
                return Intrinsics.areEqual(this.previous, bestPackageLinks.previous);
        }
    }

    public final int hashCode() {
        String next = this.next;
        int i = 0;
        // A null string counts as 0, so an instance with both links null hashes to 0.
        int hashCode = (next == null ? 0 : next.hashCode()) * 31;
        String previous = this.previous;
        if (previous != null) {
            i = previous.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("BestPackageLinks(next=");
        sb.append(this.next);
        sb.append(", previous=");
        return BundleFactory.appendAndClose(sb, this.previous, ')');
    }

    public BestPackageLinks() {
        this(0);
    }
}
