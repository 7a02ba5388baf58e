/*
 * Wraps a list of MapMyData entries from the "data" key. The list starts empty so getData, equals
 * and hashCode work on a non-null list, and equality compares the two lists through their own
 * equals.
 */
package app.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MapMyIndiaLocationResponse {
    @SerializedName("data")
    private ArrayList<MapMyData> data;

    public MapMyIndiaLocationResponse() {
        this.data = new ArrayList<>();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapMyIndiaLocationResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((MapMyIndiaLocationResponse) obj).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    /**
     * Returns the live list held by this object, not a copy.
     */
    public final ArrayList<MapMyData> getData() {
        return this.data;
    }

    public final String toString() {
        return "MapMyIndiaLocationResponse(data=" + this.data + ")";
    }
}
