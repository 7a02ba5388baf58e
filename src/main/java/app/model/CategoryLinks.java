/*
 * Holds the "next" and "previous" strings of a paged JSON response. Both stay null until Gson
 * fills them from the payload. Equality and hashing cover both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryLinks {
    @SerializedName("next")
    private String next = null;
    @SerializedName("previous")
    private String previous = null;

    // The argument is not used.
    public CategoryLinks(int ignored) {
    }

    /**
     * Delegates to the int form, which leaves both fields at their null initializers.
     */
    public CategoryLinks() {
        this(0);
    }

    @Override
    public String toString() {
        return "CategoryLinks(next=" + next + ", previous=" + previous + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CategoryLinks))
            return false;
        CategoryLinks other = (CategoryLinks) obj;
        if (!Intrinsics.areEqual(next, other.next))
            return false;
        if (!Intrinsics.areEqual(previous, other.previous))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = next == null ? 0 : next.hashCode();
        // Folds the two fields with the usual 31 multiplier, and null counts as 0. For example, if
        // both are null the result is 0*31+0 = 0, and if only next is set the result is next's
        // hash times 31.
        hashCode = hashCode * 31 + (previous == null ? 0 : previous.hashCode());
        return hashCode;
    }
}
