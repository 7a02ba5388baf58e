package app.model;

import com.google.gson.annotations.SerializedName;

// Last known position of a phlebo's device ("location" of MapMyData, MapmyIndia InTouch keys).
public final class Location2 {

    @SerializedName("gpsTime")
    private Integer gpsTime = null;

    @SerializedName("latitude")
    private Double latitude = null;

    @SerializedName("longitude")
    private Double longitude = null;

    // Default-argument constructor form; the parameter is not used
    public Location2(int flags) {
    }

    public Location2() {
        this(0);
    }

    public final Integer getGpsTime() {
        return this.gpsTime;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }
}
