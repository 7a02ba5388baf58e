/*
 * Describes one test package in a member report as Gson parses it: identity (id, name, code,
 * slug), prices, turnaround time fields, an add-on flag, a description, a type and a patient count
 * kept as text. No constructor is declared, so the implicit one leaves every field null until Gson
 * sets the keys the JSON carries. Only name and slug have getters. equals, hashCode and toString
 * read all twelve fields in declared order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import common.BundleFactory;

public final class MemberReportPackage {

    /**
     * The JSON key is id while the Java name is packageId. The annotation, not the field name,
     * drives parsing.
     */
    @SerializedName("id")
    private Integer packageId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("code")
    private String code = null;

    /**
     * Prices are held as Integer, so Gson rejects a fractional number for them. A null means the
     * key was absent.
     */
    @SerializedName("offer_price")
    private Integer offerPrice = null;

    @SerializedName("addon_price")
    private Integer addonPrice = null;

    @SerializedName("tat_time")
    private String tatTime = null;

    @SerializedName("is_addon")
    private Boolean isAddon = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("tat_time_duration")
    private String tatTimeDuration = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("slug")
    private String slug = null;

    /**
     * This is kept as a String even though it names a count, so callers must parse it and handle
     * null or non-numeric text themselves.
     */
    @SerializedName("no_patients")
    private String noPatients = null;

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberReportPackage)) {
            return false;
        }
        MemberReportPackage memberReportPackage = (MemberReportPackage) obj;
        // Any single differing field, compared null-safely, makes the packages unequal, and the
        // chain stops at the first mismatch.
        if (!Intrinsics.areEqual(this.packageId, memberReportPackage.packageId) || !Intrinsics.areEqual(this.name, memberReportPackage.name) || !Intrinsics.areEqual(this.code, memberReportPackage.code) || !Intrinsics.areEqual(this.offerPrice, memberReportPackage.offerPrice) || !Intrinsics.areEqual(this.addonPrice, memberReportPackage.addonPrice) || !Intrinsics.areEqual(this.tatTime, memberReportPackage.tatTime) || !Intrinsics.areEqual(this.isAddon, memberReportPackage.isAddon) || !Intrinsics.areEqual(this.description, memberReportPackage.description) || !Intrinsics.areEqual(this.tatTimeDuration, memberReportPackage.tatTimeDuration) || !Intrinsics.areEqual(this.type, memberReportPackage.type) || !Intrinsics.areEqual(this.slug, memberReportPackage.slug) || !Intrinsics.areEqual(this.noPatients, memberReportPackage.noPatients)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer packageId = this.packageId;
        // Boxed Integer and Boolean fields hash by value (Boolean true is 1231, false is 1237),
        // and null adds 0. With only isAddon true and the rest null, the result is 1231 times 31
        // to the fifth power, wrapped to int.
        int hashCode = (packageId == null ? 0 : packageId.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String code = this.code;
        int hashCode3 = (hashCode2 + (code == null ? 0 : code.hashCode())) * 31;
        Integer offerPrice = this.offerPrice;
        int hashCode4 = (hashCode3 + (offerPrice == null ? 0 : offerPrice.hashCode())) * 31;
        Integer addonPrice = this.addonPrice;
        int hashCode5 = (hashCode4 + (addonPrice == null ? 0 : addonPrice.hashCode())) * 31;
        String tatTime = this.tatTime;
        int hashCode6 = (hashCode5 + (tatTime == null ? 0 : tatTime.hashCode())) * 31;
        Boolean isAddon = this.isAddon;
        int hashCode7 = (hashCode6 + (isAddon == null ? 0 : isAddon.hashCode())) * 31;
        String description = this.description;
        int hashCode8 = (hashCode7 + (description == null ? 0 : description.hashCode())) * 31;
        String tatTimeDuration = this.tatTimeDuration;
        int hashCode9 = (hashCode8 + (tatTimeDuration == null ? 0 : tatTimeDuration.hashCode())) * 31;
        String type = this.type;
        int hashCode10 = (hashCode9 + (type == null ? 0 : type.hashCode())) * 31;
        String slug = this.slug;
        int hashCode11 = (hashCode10 + (slug == null ? 0 : slug.hashCode())) * 31;
        String noPatients = this.noPatients;
        return hashCode11 + (noPatients != null ? noPatients.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is MemberReportPackages, and the first entry reads id=, following the
        // JSON key rather than the field name packageId.
        StringBuilder builder = BundleFactory.newBuilder("MemberReportPackages(id=");
        builder.append(this.packageId);
        builder.append(", name=");
        builder.append((Object) this.name);
        builder.append(", code=");
        builder.append((Object) this.code);
        builder.append(", offerPrice=");
        builder.append(this.offerPrice);
        builder.append(", addonPrice=");
        builder.append(this.addonPrice);
        builder.append(", tatTime=");
        builder.append((Object) this.tatTime);
        builder.append(", isAddon=");
        builder.append(this.isAddon);
        builder.append(", description=");
        builder.append((Object) this.description);
        builder.append(", tatTimeDuration=");
        builder.append((Object) this.tatTimeDuration);
        builder.append(", type=");
        builder.append((Object) this.type);
        builder.append(", slug=");
        builder.append((Object) this.slug);
        builder.append(", noPatients=");
        return BundleFactory.appendAndClose(builder, this.noPatients, ')');
    }

    public final String getSlug() {
        return this.slug;
    }
}
