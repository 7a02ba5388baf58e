/*
 * Holds an optional latitude and longitude as boxed Doubles filled in by Gson. Both stay null
 * until the JSON supplies them, and the class adds value equality, hashing and a readable string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class Geo {

    @SerializedName("lat")
    private Double lat = null;

    @SerializedName("lon")
    private Double lon = null;

    // Default-argument constructor form; the parameter is not used
    public Geo(int flags) {}

    public Geo() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Geo)) {
            return false;
        }
        Geo geo = (Geo) obj;
        // Double.equals is used for each part, so NaN matches NaN while 0.0 and -0.0 count as
        // different, and hashCode agrees with that.
        return Intrinsics.areEqual(this.lat, geo.lat) && Intrinsics.areEqual(this.lon, geo.lon);
    }

    @Override
    public final int hashCode() {
        Double lat = this.lat;
        int hashCode = (lat == null ? 0 : lat.hashCode()) * 31;
        Double lon = this.lon;
        return hashCode + (lon != null ? lon.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.newBuilder("Geo(lat=");
        builder.append(this.lat);
        builder.append(", lon=");
        builder.append(this.lon);
        builder.append(')');
        return builder.toString();
    }
}
