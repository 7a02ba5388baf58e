package app.model;

import se.g_2;

public final class SearchSuggestionResults {

    @f7.b_2("_score")
    private Double score;

    @f7.b_2("code")
    private String code;

    @f7.b_2("name")
    private String name;

    @f7.b_2("id")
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
        StringBuilder sb = a7.b_2.j("SearchSuggestionResults(Score=");
        sb.append(this.score);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", id=");
        return androidx.activity.j_2.l(sb, this.searchId, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSuggestionResults)) {
            return false;
        }
        SearchSuggestionResults searchSuggestionResults = (SearchSuggestionResults) obj;
        if (!g_2.a(this.score, searchSuggestionResults.score)) {
            return false;
        }
        if (!g_2.a(this.code, searchSuggestionResults.code)) {
            return false;
        }
        if (!g_2.a(this.name, searchSuggestionResults.name)) {
            return false;
        }
        return g_2.a(this.searchId, searchSuggestionResults.searchId);
    }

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
