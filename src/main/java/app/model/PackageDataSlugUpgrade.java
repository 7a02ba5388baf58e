/*
 * Holds one upgrade offer that Gson fills from JSON through the serialized names and that is
 * passed between Android components as a Parcelable. writeToParcel and the nested creator must
 * agree on one field order: a presence flag, then the value, for the package number and the addon;
 * then the two strings; then details and upgradePackage as serializables. getDetails derives the
 * target package from the addon when no details were set, so callers get the same shape whether
 * the offer came from the API or was rebuilt with details. equals and hashCode cover only the four
 * constructor fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PackageDataSlugUpgrade implements Parcelable {
    @SerializedName("package")
    private Integer packageValue;

    @SerializedName("addon")
    private PackageDataSlugAddon addon;

    @SerializedName("type")
    private String type;

    @SerializedName("why_recommended")
    private String whyRecommended;


    public final Integer getPackageValue() {
        return this.packageValue
;
    }

    public PackageDataSlugUpgrade(Integer num, PackageDataSlugAddon addon, String str, String str2) {
        this.packageValue = num;
        this.addon = addon;
        this.type = str;
        this.whyRecommended = str2;
    }

    public String toString() {
        return "PackageDataSlugUpgrade(packageId=" + this.packageValue +
                ", addon=" + this.addon + ", type=" + this.type
                + ", whyRecommended=" + this.whyRecommended + ')';
    }

    public int hashCode() {
        Integer num = this.packageValue;
        // A null field counts as 0 at each step, so an instance with all four fields null hashes
        // to 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        PackageDataSlugAddon packageDataSlugAddon = this.addon;
        int hashCode2 = (hashCode + (packageDataSlugAddon == null ? 0 : packageDataSlugAddon.hashCode())) * 31;
        String str = this.type;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.whyRecommended;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDataSlugUpgrade)) {
            return false;
        }
        PackageDataSlugUpgrade packageDataSlugUpgrade = (PackageDataSlugUpgrade) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field never matches a non-null one.
        if (!Intrinsics.areEqual(this.packageValue, packageDataSlugUpgrade.packageValue))
            return false;
        if (!Intrinsics.areEqual(this.addon, packageDataSlugUpgrade.addon))
            return false;
        if (!Intrinsics.areEqual(this.type, packageDataSlugUpgrade.type))
            return false;
        return Intrinsics.areEqual(this.whyRecommended, packageDataSlugUpgrade.whyRecommended);
    }

    public final PackageDataSlugAddon getAddon() {
        return this.addon;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWhyRecommended() {
        return this.whyRecommended;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        Integer num = this.packageValue;
        // The 0/1 flag lets a null Integer survive the round trip, and the creator reads this flag
        // before it reads the value.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        PackageDataSlugAddon packageDataSlugAddon = this.addon;
        if (packageDataSlugAddon == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The addon writes itself inline with the same flags argument, so its bytes sit
            // between its presence flag and the type string.
            packageDataSlugAddon.writeToParcel(parcel, i2);
        }
        parcel.writeString(this.type);
        parcel.writeString(this.whyRecommended);
        // These two are not passed through a constructor, so the creator assigns them after
        // construction and reads them last, in this same order.
        parcel.writeSerializable(this.details);
        parcel.writeSerializable(this.upgradePackage);
    }

    // The argument is unused; all fields start unset except for an empty addon.
    public PackageDataSlugUpgrade(int i) {
        this(null, new PackageDataSlugAddon(null, null), null, null);
    }

    private model.UpgradeDetails details;
    @SerializedName("upgrade_package")
    private model.UpgradePackage upgradePackage;

    // The package offering the upgrade ("package")
    public final Integer getPackageId() {
        return packageValue;
    }

    // The package to upgrade to: as the home screen rebuilt it, else the add-on the API names
    public final model.UpgradeDetails getDetails() {
        // Details that were set always win. With details null and an addon present, a new
        // UpgradeDetails is built from the addon's name and id on each call. With both null, the
        // result is null.
        return details != null || addon == null ? details : new model.UpgradeDetails(addon.getName(), addon.getId());
    }

    public final void setDetails(model.UpgradeDetails details) {
        this.details = details;
    }

    public final model.UpgradePackage getUpgradePackage() {
        return upgradePackage;
    }

    public PackageDataSlugUpgrade() {
        // Delegates to the int constructor, so a default instance has an empty addon rather than
        // null, and getDetails then builds details from that addon.
        this(0);
    }

    /** An upgrade rebuilt from its details (the package to upgrade to), as the home screen does after a price change. */
    public PackageDataSlugUpgrade(Integer packageId, model.UpgradeDetails details, String type, String whyRecommended) {
        // The cast selects the addon constructor, because a bare null would match both
        // four-argument constructors. Details is assigned afterwards, so getDetails returns it
        // instead of deriving a value from the absent addon.
        this(packageId, (PackageDataSlugAddon) null, type, whyRecommended);
        this.details = details;
    }

    public static final class PackageDataSlugUpgradeCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates these arguments left to right, so each readInt flag is consumed just
            // before its value, in the order writeToParcel wrote them.
            PackageDataSlugUpgrade upgrade = new PackageDataSlugUpgrade(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : PackageDataSlugAddon.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
            upgrade.details = (model.UpgradeDetails) parcel.readSerializable();
            upgrade.upgradePackage = (model.UpgradePackage) parcel.readSerializable();
            return upgrade;
        }

        public Object[] newArray(int size) {
            // Lets the framework allocate a typed array when it unparcels several upgrades.
            return new PackageDataSlugUpgrade[size];
        }
    }

    public static final Parcelable.Creator<PackageDataSlugUpgrade> CREATOR = new PackageDataSlugUpgradeCreator();



    /** Why the upgrade is recommended. */
    public final String getDescription() {
        // Returns the same field as getWhyRecommended.
        return this.whyRecommended;
    }
}
