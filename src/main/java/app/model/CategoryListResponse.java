/*
 * Gson model of a paged category list holding links, count, page size and the category results.
 * Only the results list has a getter, and it starts empty, so a missing results key gives an empty
 * list.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class CategoryListResponse {

    @SerializedName("links")
    private CategoryLinks links;

    @SerializedName("count")
    private Integer count;

    @SerializedName("page_size")
    private Integer pageSize;

    @SerializedName("results")
    private ArrayList<CategoryResults> categories = new ArrayList<>();

    public final ArrayList<CategoryResults> getCategories() {
        return this.categories;
    }
}
