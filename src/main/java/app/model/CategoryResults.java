/*
 * Describes one category entry decoded by Gson: an id, an internal name and a display name, three
 * icon references and an ordering value kept as a string. Every field may be null when its key is
 * absent. Value equality and hashing cover all seven fields. Four of the fields have both a
 * lettered getter and a descriptive getter that return the same value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryResults {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("display_name")
    private String displayName = null;

    @SerializedName("icon")
    private String icon = null;

    @SerializedName("icon_1")
    private String icon1 = null;

    @SerializedName("icon_2")
    private String icon2 = null;

    /**
     * order is a String, so sorting on it directly orders the values as text: "10" comes before
     * "9" unless the value is parsed first.
     */
    @SerializedName("order")
    private String order = null;

    @Override
    public String toString() {
        return "CategoryResults(id=" + this.id + ", name=" + ((Object) this.name) + ", displayName=" + ((Object) this.displayName) + ", icon=" + ((Object) this.icon) + ", icon_1=" + ((Object) this.icon1) + ", icon_2=" + ((Object) this.icon2) + ", order=" + ((Object) this.order) + ')';
    }

    public int hashCode() {
        // Builds the 31-based hash across several partial results. With id = 2 and everything else
        // null it gives 2 × 31^6 = 1775007362, which still fits in an int.
        int result = this.id == null ? 0 : this.id.hashCode();
        int result2 = ((result * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        int result3 = ((result2 + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31) + (this.icon == null ? 0 : this.icon.hashCode());
        int result4 = ((result3 * 31) + (this.icon1 == null ? 0 : this.icon1.hashCode())) * 31;
        return ((result4 + (this.icon2 == null ? 0 : this.icon2.hashCode())) * 31) + (this.order == null ? 0 : this.order.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof CategoryResults) ? false : Intrinsics.areEqual(this.id, ((CategoryResults) other).id) ? Intrinsics.areEqual(this.name, ((CategoryResults) other).name) ? Intrinsics.areEqual(this.displayName, ((CategoryResults) other).displayName) ? Intrinsics.areEqual(this.icon, ((CategoryResults) other).icon) ? Intrinsics.areEqual(this.icon1, ((CategoryResults) other).icon1) ? Intrinsics.areEqual(this.icon2, ((CategoryResults) other).icon2) ? Intrinsics.areEqual(this.order, ((CategoryResults) other).order) : false : false : false : false : false : false;
    }

    /**
     * a() through d() return displayName, icon, icon1 and name, matching getDisplayName, getIcon,
     * getIcon1 and getName below.
     */
    public final String a() {
        return this.displayName;
    }

    public final String b() {
        return this.icon;
    }

    public final String c() {
        return this.icon1;
    }

    public final String d() {
        return this.name;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getIcon1() {
        return this.icon1;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * id has only a descriptive getter, and icon2 and order have no getter in this class.
     */
    public final Integer getId() {
        return this.id;
    }
}
