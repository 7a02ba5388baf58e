/*
 * Holds an address-search response made of three lists: SuggestedLocations objects, untyped
 * user-added locations and plain-text suggested searches. Each list starts empty, so when Gson
 * finds no key for it the caller gets an empty list, not null. Only suggestedLocations is exposed,
 * through a() and getSuggestedLocations, and both return the live list rather than a copy.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MapMyIndiaAddressResponse {

    @SerializedName("suggestedLocations")
    private ArrayList<SuggestedLocations> suggestedLocations = new ArrayList<>();

    /**
     * Elements are typed Object, so Gson decodes each one into its generic maps, lists, strings,
     * Double numbers or booleans.
     */
    @SerializedName("userAddedLocations")
    private ArrayList<Object> userAddedLocations = new ArrayList<>();

    @SerializedName("suggestedSearches")
    private ArrayList<String> suggestedSearches = new ArrayList<>();


    @Override
    public String toString() {
        return "MapMyIndiaAddressResponse(suggestedLocations=" + this.suggestedLocations + ", userAddedLocations=" + this.userAddedLocations + ", suggestedSearches=" + this.suggestedSearches + ')';
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each list with no null check, so it expects all three lists to be
        // non-null.
        int result = this.suggestedLocations.hashCode();
        return (((result * 31) + this.userAddedLocations.hashCode()) * 31) + this.suggestedSearches.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof MapMyIndiaAddressResponse) ? false : Intrinsics.areEqual(this.suggestedLocations, ((MapMyIndiaAddressResponse) other).suggestedLocations) ? Intrinsics.areEqual(this.userAddedLocations, ((MapMyIndiaAddressResponse) other).userAddedLocations) ? Intrinsics.areEqual(this.suggestedSearches, ((MapMyIndiaAddressResponse) other).suggestedSearches) : false : false;
    }

    public final ArrayList<SuggestedLocations> a() {
        return this.suggestedLocations;
    }

    public final ArrayList<SuggestedLocations> getSuggestedLocations() {
        return this.suggestedLocations;
    }
}
