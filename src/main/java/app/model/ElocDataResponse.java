/*
 * Holds a location lookup result, all filled by Gson and all nullable. It has a status flag, a
 * zone number, a city id and city name, and a latitude and longitude pair. The lettered accessors
 * a() to e() return the same fields as the five descriptive getters. customerZone has no accessor
 * in this class.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ElocDataResponse {

    @SerializedName("status")
    private Boolean status = null;

    @SerializedName("customer_zone")
    private Integer customerZone = null;

    @SerializedName("cityid")
    private Integer cityid = null;

    /**
     * Coordinates are boxed Double, so an absent value is null rather than 0.0, which would be a
     * real point on the map.
     */
    @SerializedName("latitude")
    private Double latitude = null;

    @SerializedName("longitude")
    private Double longitude = null;

    @SerializedName("city_name")
    private String cityName = null;


    @Override
    public String toString() {
        return "ElocDataResponse(status=" + this.status + ", customerZone=" + this.customerZone + ", cityid=" + this.cityid + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", cityName=" + ((Object) this.cityName) + ')';
    }

    public int hashCode() {
        int result = this.status == null ? 0 : this.status.hashCode();
        int result2 = ((result * 31) + (this.customerZone == null ? 0 : this.customerZone.hashCode())) * 31;
        int result3 = ((result2 + (this.cityid == null ? 0 : this.cityid.hashCode())) * 31) + (this.latitude == null ? 0 : this.latitude.hashCode());
        return (((result3 * 31) + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31) + (this.cityName == null ? 0 : this.cityName.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // For latitude and longitude, Intrinsics.areEqual falls back to Double.equals. That means
        // NaN matches NaN while 0.0 and -0.0 count as different, unlike == on primitive doubles.
        return !(other instanceof ElocDataResponse) ? false : Intrinsics.areEqual(this.status, ((ElocDataResponse) other).status) ? Intrinsics.areEqual(this.customerZone, ((ElocDataResponse) other).customerZone) ? Intrinsics.areEqual(this.cityid, ((ElocDataResponse) other).cityid) ? Intrinsics.areEqual(this.latitude, ((ElocDataResponse) other).latitude) ? Intrinsics.areEqual(this.longitude, ((ElocDataResponse) other).longitude) ? Intrinsics.areEqual(this.cityName, ((ElocDataResponse) other).cityName) : false : false : false : false : false;
    }

    /**
     * a() returns cityName, and b(), c(), d() and e() return cityid, latitude, longitude and
     * status. These match getCity, getCityId, getLatitude, getLongitude and getStatus.
     */
    public final String a() {
        return this.cityName;
    }

    public final Integer b() {
        return this.cityid;
    }

    public final Double c() {
        return this.latitude;
    }

    public final Double d() {
        return this.longitude;
    }

    public final Boolean e() {
        return this.status;
    }

    public final String getCity() {
        return this.cityName;
    }

    public final Integer getCityId() {
        return this.cityid;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Boolean getStatus() {
        return this.status;
    }
}
