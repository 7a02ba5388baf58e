/*
 * Holds one search suggestion read from JSON: a score, a code, a name, and the id key stored as
 * searchId. The no-arg constructor, which Gson uses, leaves all four fields null, while the
 * four-argument constructor sets them directly. Only name has a getter, and equals and hashCode
 * compare all four fields by value.
 */
package app.model;

import common.BundleFactory;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionResults {

    @SerializedName("_score")
    private Double score;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * The JSON key id maps to searchId, and toString prints it back under the label id.
     */
    @SerializedName("id")
    private Integer searchId;

    public SearchSuggestionResults() {
        this(null, null, null, null);
    }

    public SearchSuggestionResults(Double score, String code, String name, Integer searchId) {
        this.score = score;
        this.code = code;
        this.name = name;
        this.searchId = searchId;
    }

    public final String getName() {
        return this.name;
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("SearchSuggestionResults(Score=");
        sb.append(this.score);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", id=");
        return BundleFactory.appendAndClose(sb, this.searchId, ')');
    }

    /**
     * The Double field compares with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSuggestionResults)) {
            return false;
        }
        SearchSuggestionResults searchSuggestionResults = (SearchSuggestionResults) obj;
        if (!Intrinsics.areEqual(this.score, searchSuggestionResults.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, searchSuggestionResults.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, searchSuggestionResults.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchId, searchSuggestionResults.searchId);
    }

    /**
     * Example: name "a" with the other fields null gives ((0 * 31 + 0) * 31 + 97) * 31 + 0 = 3007.
     * A lone searchId of 5 gives 5, because the last field is added without a multiply.
     */
    public final int hashCode() {
        Double score = this.score;
        int scoreHash = (score == null ? 0 : score.hashCode()) * 31;
        String code = this.code;
        int codeHash = (scoreHash + (code == null ? 0 : code.hashCode())) * 31;
        String name = this.name;
        int nameHash = (codeHash + (name == null ? 0 : name.hashCode())) * 31;
        Integer searchId = this.searchId;
        return nameHash + (searchId != null ? searchId.hashCode() : 0);
    }

}
