package city;

import com.google.gson.annotations.SerializedName;

public final class CityInfo {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("slug")
    private String slug;

    public CityInfo(int id, String name, String displayName) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
    }

    public final String getName() {
        return this.name;
    }

    // Same value as getName(): callers pass it as the `city` query value.
    public final String getCityName() {
        return this.name;
    }

    // Same value as getName(): callers pass it as the `city` query value.
    public final String getCity() {
        return this.name;
    }

    public final String getCityId() {
        return this.id == null ? null : String.valueOf(this.id);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getSlug() {
        return this.slug;
    }
}
