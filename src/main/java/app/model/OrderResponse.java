/*
 * Gson model of a paged order list with the total count, the next and previous page strings, and
 * the order results, which start empty. Only count and results have getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class OrderResponse {

    @SerializedName("count")
    private Integer count;

    @SerializedName("next")
    private String next;

    @SerializedName("previous")
    private String previous;

    @SerializedName("results")
    private ArrayList<MyOrderResults> results = new ArrayList<>();

    public final Integer getCount() {
        return this.count;
    }

    public final ArrayList<MyOrderResults> getResults() {
        return this.results;
    }
}
