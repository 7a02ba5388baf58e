/*
 * Models an area record read from JSON: numeric id, city and zone, the area and pincode as text,
 * an active flag, and the city, state, country and display names. Every field starts null, so any
 * key missing from the JSON stays null. Only the city name has a getter. toString, hashCode and
 * equals walk all ten fields in the same order, so equal objects always produce equal hashes.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class Area {
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("city")
    private Integer city = null;
    @SerializedName("area")
    private String area = null;
    @SerializedName("pincode")
    private String pincode = null;
    @SerializedName("is_active")
    private Boolean isActive = null;
    @SerializedName("city_name")
    private String cityName = null;
    @SerializedName("zone")
    private Integer zone = null;
    @SerializedName("country")
    private String country = null;
    @SerializedName("state")
    private String state = null;
    @SerializedName("display_name")
    private String displayName = null;

    /**
     * Neither constructor assigns a field, so whichever one runs, all ten fields keep their null
     * initializers until deserialization fills them.
     */
    public Area(int i10) {
    }

    public Area() {
        this(0);
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Area(id=");
        sb2.append(this.id);
        sb2.append(", city=");
        sb2.append(this.city);
        sb2.append(", area=");
        sb2.append(this.area);
        sb2.append(", pincode=");
        sb2.append(this.pincode);
        sb2.append(", isActive=");
        sb2.append(this.isActive);
        sb2.append(", cityName=");
        sb2.append(this.cityName);
        sb2.append(", zone=");
        sb2.append(this.zone);
        sb2.append(", country=");
        sb2.append(this.country);
        sb2.append(", state=");
        sb2.append(this.state);
        sb2.append(", displayName=");
        sb2.append(this.displayName);
        sb2.append(')');
        return sb2.toString();
    }

    public final int hashCode() {
        Integer num = this.id;
        int i10 = 0;
        // Base-31 polynomial over the ten fields, with null counting as 0 and a Boolean hashing to
        // 1231 for true and 1237 for false. An Area whose only non-null field is displayName
        // hashes to displayName.hashCode(), because each earlier 0 stays 0 through the
        // multiplications. Large values wrap around the int range, which hashing tolerates.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.city;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.area;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.pincode;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.isActive;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.cityName;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num3 = this.zone;
        int hashCode7 = (hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str4 = this.country;
        int hashCode8 = (hashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.state;
        int hashCode9 = (hashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.displayName;
        if (str6 != null) {
            i10 = str6.hashCode();
        }
        return hashCode9 + i10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Area)) {
            return false;
        }
        Area area2 = (Area) obj;
        // Compares all ten fields with null-safe Objects.equals. Pincode and area are compared as
        // text, so "0110" and "110" are unequal.
        if (!Objects.equals(this.id, area2.id) || !Objects.equals(this.city, area2.city) || !Objects.equals(this.area, area2.area) || !Objects.equals(this.pincode, area2.pincode) || !Objects.equals(this.isActive, area2.isActive) || !Objects.equals(this.cityName, area2.cityName) || !Objects.equals(this.zone, area2.zone) || !Objects.equals(this.country, area2.country) || !Objects.equals(this.state, area2.state) || !Objects.equals(this.displayName, area2.displayName)) {
            return false;
        }
        return true;
    }
}
