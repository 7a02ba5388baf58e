/*
 * Models one recommended upgrade for a package, read from JSON: the package id, a nested addon
 * object, a type string, a reason text and an active flag. The int constructor creates a fresh
 * PackageDataSlugAddonsInternal for addon, and the no-arg constructor delegates to it, so addon
 * starts non-null. toString, hashCode and equals include the addon by calling that class's own
 * methods.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class PackageUpgrade {
    /**
     * "package" is a Java keyword, so the JSON key is mapped onto a field with a different name.
     */
    @SerializedName("package")
    private Integer packageId = null;
    @SerializedName("addon")
    private PackageDataSlugAddonsInternal addon;
    @SerializedName("type")
    private String type = null;
    @SerializedName("why_recommended")
    private String whyRecommended = null;
    @SerializedName("is_active")
    private Boolean isActive = null;

    public PackageUpgrade() {
        this(0);
    }

    public PackageUpgrade(int i10) {
        this.addon = new PackageDataSlugAddonsInternal(0);
    }

    public final String toString() {
        // The label reads "PackageDataUpgrade(" rather than the class name, which matters when
        // searching logs.
        StringBuilder sb2 = new StringBuilder("PackageDataUpgrade(packageId=");
        sb2.append(this.packageId);
        sb2.append(", addon=");
        sb2.append(this.addon);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", whyRecommended=");
        sb2.append(this.whyRecommended);
        sb2.append(", isActive=");
        sb2.append(this.isActive);
        sb2.append(')');
        return sb2.toString();
    }

    public final int hashCode() {
        Integer num = this.packageId;
        int i10 = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        PackageDataSlugAddonsInternal addon2 = this.addon;
        // The addon's own hashCode feeds into this one, and a null addon counts as 0.
        int hashCode2 = (hashCode + (addon2 == null ? 0 : addon2.hashCode())) * 31;
        String str = this.type;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.whyRecommended;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.isActive;
        if (bool != null) {
            i10 = bool.hashCode();
        }
        return hashCode4 + i10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageUpgrade)) {
            return false;
        }
        PackageUpgrade packageUpgrade = (PackageUpgrade) obj;
        if (!Objects.equals(this.packageId, packageUpgrade.packageId) || !Objects.equals(this.addon, packageUpgrade.addon) || !Objects.equals(this.type, packageUpgrade.type) || !Objects.equals(this.whyRecommended, packageUpgrade.whyRecommended) || !Objects.equals(this.isActive, packageUpgrade.isActive)) {
            return false;
        }
        return true;
    }

    public final PackageDataSlugAddonsInternal getAddon() {
        // Returns the stored addon reference itself.
        return this.addon;
    }
}
