/*
 * Holds the list of integer IDs that Gson reads from the JSON key "package_ids". Equality and
 * hashing depend on that list alone, so two responses match when their lists match.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CartPackagesListResponse {
    @SerializedName("package_ids")
    private ArrayList<Integer> packageIds;

    /**
     * Starts with an empty mutable list, so a response built this way has a list to read or add to
     * before any data arrives.
     */
    public CartPackagesListResponse() {
        this(new ArrayList<Integer>());
    }

    public CartPackagesListResponse(ArrayList<Integer> packageIds) {
        // A null list throws here, so a constructed instance always starts with a non-null list.
        Intrinsics.checkNotNullParameter(packageIds, "packageIds");
        this.packageIds = packageIds;
    }

    @Override
    public String toString() {
        return "CartPackagesListResponse(packageIds=" + packageIds + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CartPackagesListResponse))
            return false;
        CartPackagesListResponse other = (CartPackagesListResponse) obj;
        // The lists match only with the same IDs in the same order, because ArrayList equality
        // compares element by element.
        if (!Intrinsics.areEqual(packageIds, other.packageIds))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = packageIds.hashCode();
        return hashCode;
    }
}
