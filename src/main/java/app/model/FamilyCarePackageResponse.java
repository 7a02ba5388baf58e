/*
 * Holds the "data" array of a JSON reply as a list that Gson fills. The list starts empty, and
 * toString, equals and hashCode all come from it alone.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FamilyCarePackageResponse {
    @SerializedName("data")
    private ArrayList<FamilyCareData> data = new ArrayList<>();

    @Override
    public String toString() {
        return "FamilyCarePackageResponse(data=" + this.data + ')';
    }

    public boolean equals(Object s) {
        if (this == s) {
            return true;
        }
        if (!(s instanceof FamilyCarePackageResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((FamilyCarePackageResponse) s).data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // An empty ArrayList hashes to 1, so a freshly built instance hashes to 1, not 0.
        return this.data.hashCode();
    }

    public final ArrayList<FamilyCareData> getData() {
        return this.data;
    }
}
