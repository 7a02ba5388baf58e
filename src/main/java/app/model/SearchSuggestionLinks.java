/*
 * Holds two nullable strings read by Gson from the JSON keys "next" and "previous", with
 * value-based equals, hashCode and toString; both stay null when their key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionLinks {
    @SerializedName("next")
    private String next = null;

    @SerializedName("previous")
    private String previous = null;

    // The argument is unused; both links start unset.
    public SearchSuggestionLinks(int i) {
    }

    public SearchSuggestionLinks() {
        // Gson uses this no-arg constructor, so both links start null.
        this(0);
    }

    public String toString() {
        return "SearchSuggestionLinks(next=" + this.next + ", previous=" + this.previous + ')';
    }

    /**
     * With only next set, the result is next.hashCode() × 31; with both null it is 0.
     */
    public int hashCode() {
        String str = this.next;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.previous;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSuggestionLinks)) {
            return false;
        }
        SearchSuggestionLinks searchSuggestionLinks = (SearchSuggestionLinks) obj;
        if (!Intrinsics.areEqual(this.next, searchSuggestionLinks.next)) {
            return false;
        }
        return Intrinsics.areEqual(this.previous, searchSuggestionLinks.previous);
    }
}
