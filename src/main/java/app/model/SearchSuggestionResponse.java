/*
 * Holds one page of search suggestions as parsed by Gson: paging numbers, the result list and a
 * links object. The constructor starts results as an empty ArrayList and links as a fresh
 * SearchSuggestionLinks, so a JSON body without those keys still leaves them non-null. The paging
 * numbers stay null until the JSON supplies them.
 */
package app.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionResponse {

    @SerializedName("page_size")
    private Integer pageSize;

    @SerializedName("page")
    private Integer page;

    @SerializedName("count")
    private Integer count;

    @SerializedName("results")
    private ArrayList<SearchSuggestionResults> results;

    @SerializedName("links")
    private SearchSuggestionLinks links;

    public SearchSuggestionResponse() {
        ArrayList<SearchSuggestionResults> arrayList = new ArrayList<>();
        SearchSuggestionLinks searchSuggestionLinks = new SearchSuggestionLinks(0);
        this.pageSize = null;
        this.page = null;
        this.count = null;
        this.results = arrayList;
        this.links = searchSuggestionLinks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSuggestionResponse)) {
            return false;
        }
        SearchSuggestionResponse searchSuggestionResponse = (SearchSuggestionResponse) obj;
        // ArrayList equality compares elements pairwise in order, so the same suggestions in a
        // different order make two responses unequal.
        return Intrinsics.areEqual(this.pageSize, searchSuggestionResponse.pageSize) && Intrinsics.areEqual(this.page, searchSuggestionResponse.page) && Intrinsics.areEqual(this.count, searchSuggestionResponse.count) && Intrinsics.areEqual(this.results, searchSuggestionResponse.results) && Intrinsics.areEqual(this.links, searchSuggestionResponse.links);
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this response and in
     * its equals and hashCode.
     */
    public final ArrayList<SearchSuggestionResults> getResults() {
        return this.results;
    }

    @Override
    public final int hashCode() {
        Integer pageSize = this.pageSize;
        int hashCode = (pageSize == null ? 0 : pageSize.hashCode()) * 31;
        Integer page = this.page;
        int hashCode2 = (hashCode + (page == null ? 0 : page.hashCode())) * 31;
        Integer count = this.count;
        // results is used here without a null check, so hashCode requires it to be non-null. The
        // list's hash depends on its elements in order.
        int hashCode3 = (this.results.hashCode() + ((hashCode2 + (count == null ? 0 : count.hashCode())) * 31)) * 31;
        SearchSuggestionLinks searchSuggestionLinks = this.links;
        return hashCode3 + (searchSuggestionLinks != null ? searchSuggestionLinks.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.newBuilder("SearchSuggestionResponse(pageSize=");
        builder.append(this.pageSize);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", results=");
        // The list prints through its own toString, which shows each suggestion's toString inside
        // brackets.
        builder.append(this.results);
        builder.append(", links=");
        builder.append(this.links);
        builder.append(')');
        return builder.toString();
    }
}
