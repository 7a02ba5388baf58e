package app.model;

import com.google.gson.annotations.SerializedName;

// A test included in a package (PackageDetailFragment lists their names).
public final class PackageTestItem {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    public final String getName() {
        return this.name;
    }
}
