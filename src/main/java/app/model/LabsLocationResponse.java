/*
 * Holds the "results" list of a lab location lookup. Gson decodes it through the implicit
 * no-argument constructor, so the list starts empty. equals, hashCode and toString all defer to
 * the list, so two responses are equal exactly when their lists hold equal elements in the same
 * order.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LabsLocationResponse {
    @SerializedName("results")
    private ArrayList<LabsLocationResults> results = new ArrayList<>();

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LabsLocationResponse)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.results, ((LabsLocationResponse) object).results);
        }
    }

    public final int hashCode() {
        return this.results.hashCode();
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("LabsLocationResponse(results=");
        sb.append(this.results);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this response.
     */
    public final ArrayList<LabsLocationResults> getResults() {
        return this.results;
    }
}
