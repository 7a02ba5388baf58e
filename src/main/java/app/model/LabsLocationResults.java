/*
 * Holds one lab location record bound from JSON by Gson through @SerializedName keys, including
 * nested Geo, PanelUserInLabZone, City and Area objects. Both constructors give those four nested
 * fields fresh objects built with 0 and leave every other field null, so keys the JSON omits keep
 * those defaults. equals, hashCode and toString cover all fields in one shared order, starting
 * from score and ending with area.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import common.BundleFactory;

public final class LabsLocationResults {
    @SerializedName("address")
    private String address;
    @SerializedName("admin")
    private String admin;
    @SerializedName("area")
    private Area area;
    @SerializedName("center_code")
    private String centerCode;
    @SerializedName("center_type")
    private String centerType;
    @SerializedName("city")
    private City city;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("email")
    private String email;
    @SerializedName("geo")
    private Geo geo;
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("lab_address")
    private String labAddress;
    /**
     * Latitude and longitude arrive as strings, not numbers; Double.parseDouble on them throws
     * NullPointerException when the key was absent and NumberFormatException on non-numeric text.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("name")
    private String name;
    @SerializedName("nabl_certification_number")
    private String nablCertificationNumber;
    @SerializedName("panel_user_in_lab_zone")
    private PanelUserInLabZone panelUserInLabZone;
    @SerializedName("public_key")
    private String publicKey;
    @SerializedName("website_display")
    private Boolean websiteDisplay;
    /**
     * Bound to the JSON key "_score"; toString labels it Score with a capital S.
     */
    @SerializedName("_score")
    private String score;

    /**
     * Builds the four nested objects first and assigns them last; every String, Integer and
     * Boolean field is set to null, so their getters return null until Gson fills them.
     */
    public LabsLocationResults(int i) {
        Geo geo = new Geo(0);
        PanelUserInLabZone panelUserInLabZone = new PanelUserInLabZone(0);
        City city = new City(0);
        Area area = new Area(0);
        this.score = null;
        this.id = null;
        this.name = null;
        this.nablCertificationNumber = null;
        this.publicKey = null;
        this.labAddress = null;
        this.address = null;
        this.centerCode = null;
        this.centerType = null;
        this.contactNumber = null;
        this.email = null;
        this.isActive = null;
        this.latitude = null;
        this.longitude = null;
        this.websiteDisplay = null;
        this.admin = null;
        this.geo = geo;
        this.panelUserInLabZone = panelUserInLabZone;
        this.city = city;
        this.area = area;
    }

    /**
     * Prints the fields in the same order as equals and hashCode; null fields print as the text
     * null, and nested objects print through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("LabsLocationResults(Score=");
        sb.append((Object) this.score);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append((Object) this.name);
        sb.append(", nablCertificationNumber=");
        sb.append((Object) this.nablCertificationNumber);
        sb.append(", publicKey=");
        sb.append((Object) this.publicKey);
        sb.append(", labAddress=");
        sb.append((Object) this.labAddress);
        sb.append(", address=");
        sb.append((Object) this.address);
        sb.append(", centerCode=");
        sb.append((Object) this.centerCode);
        sb.append(", centerType=");
        sb.append((Object) this.centerType);
        sb.append(", contactNumber=");
        sb.append((Object) this.contactNumber);
        sb.append(", email=");
        sb.append((Object) this.email);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", latitude=");
        sb.append((Object)this.latitude);
        sb.append(", longitude=");
        sb.append((Object) this.longitude);
        sb.append(", websiteDisplay=");
        sb.append(this.websiteDisplay);
        sb.append(", admin=");
        sb.append((Object) this.admin);
        sb.append(", geo=");
        sb.append(this.geo);
        sb.append(", panelUserInLabZone=");
        sb.append(this.panelUserInLabZone);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", area=");
        sb.append(this.area);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Gson uses a no-arg constructor when one exists, so fields the JSON omits keep the defaults
     * from LabsLocationResults(int): nested objects present, everything else null. An explicit
     * JSON null for "city" or "area" replaces the default object with null, so getCity and getArea
     * can still return null.
     */
    public LabsLocationResults() {
        this(0);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAdmin() {
        return this.admin;
    }

    public final Area getArea() {
        return this.area;
    }

    public final String getCenterCode() {
        return this.centerCode;
    }

    public final City getCity() {
        return this.city;
    }

    /**
     * Checks score first, then each field down to area with Intrinsics.areEqual, where two nulls
     * count as equal; latitude and longitude compare as text, so "12.50" and "12.5" do not match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof LabsLocationResults)) {
            return false;
        }
        LabsLocationResults other = (LabsLocationResults) obj;
        if (!Intrinsics.areEqual(this.score, other.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nablCertificationNumber, other.nablCertificationNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, other.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labAddress, other.labAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerCode, other.centerCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerType, other.centerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactNumber, other.contactNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, other.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.websiteDisplay, other.websiteDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.admin, other.admin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geo, other.geo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.panelUserInLabZone, other.panelUserInLabZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, other.area)) {
            return false;
        }
        return true;
    }

    public final String getLabAddress() {
        return this.labAddress;
    }

    /**
     * Returns the raw string from the JSON, or null when it was absent; callers must null-check
     * before parsing it.
     */
    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    /**
     * Uses h = (h + fieldHash) * 31 from score through city, with 0 for a null field, then adds
     * area's hash without multiplying, so equal records give equal hashes. With score "a" (hash
     * 97) and id null, the first steps give 97 * 31 = 3007 and then (3007 + 0) * 31 = 93217. int
     * overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        String str = this.score;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.id;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.nablCertificationNumber;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.publicKey;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.labAddress;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.address;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7  = this.centerCode;
        int hashCode8 = (hashCode7 + (str7  == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.centerType;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9  = this.contactNumber;
        int hashCode10 = (hashCode9 + (str9  == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.email;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        Boolean bool = this.isActive;
        int hashCode12 = (hashCode11 + (bool == null ? 0 : bool.hashCode())) * 31;
        String latitudeValue  = this.latitude;
        int hashCode13 = (hashCode12 + (latitudeValue  == null ? 0 : latitudeValue.hashCode())) * 31;
        String str11 = this.longitude;
        int hashCode14 = (hashCode13 + (str11 == null ? 0 : str11.hashCode())) * 31;
        Boolean bool2 = this.websiteDisplay;
        int hashCode15 = (hashCode14 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str12 = this.admin;
        int hashCode16 = (hashCode15 + (str12 == null ? 0 : str12.hashCode())) * 31;
        Geo geo = this.geo;
        int hashCode17 = (hashCode16 + (geo == null ? 0 : geo.hashCode())) * 31;
        PanelUserInLabZone zone = this.panelUserInLabZone;
        int hashCode18 = (hashCode17 + (zone == null ? 0 : zone.hashCode())) * 31;
        City cityValue = this.city;
        int hashCode19 = (hashCode18 + (cityValue == null ? 0 : cityValue.hashCode())) * 31;
        Area areaValue = this.area;
        // i stays 0 when area is null, so a missing area adds nothing to the final sum.
        if (areaValue  != null) {
            i = areaValue.hashCode();
        }
        return hashCode19 + i;
    }

    public final String getNablCertificationNumber() {
        return this.nablCertificationNumber;
    }

    public final String getName() {
        return this.name;
    }
}
