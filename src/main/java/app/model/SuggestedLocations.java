/*
 * Holds one suggested place mapped from JSON: a type, an address, an eLoc string, a name, an
 * alternate name, an AddressTokens object, a position index and a suggester label. Five getters
 * expose the type, address, eLoc, name and tokens. Equality, hashing and text form each cover all
 * eight fields in one fixed order: type, placeAddress, eLoc, placeName, alternateName,
 * addressTokens, orderIndex, suggester.
 */
package app.model;

import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SuggestedLocations {

    @SerializedName("addressTokens")
    private AddressTokens addressTokens;

    @SerializedName("alternateName")
    private String alternateName;

    @SerializedName("eLoc")
    private String eLoc;

    @SerializedName("orderIndex")
    private Integer orderIndex;

    @SerializedName("placeAddress")
    private String placeAddress;

    @SerializedName("placeName")
    private String placeName;

    @SerializedName("suggester")
    private String suggester;

    @SerializedName("type")
    private String type;

    public SuggestedLocations() {
        // addressTokens starts as a new AddressTokens built with 0, so it is non-null by default;
        // the other seven fields start null.
        AddressTokens tokens = new AddressTokens(0);
        this.type = null;
        this.placeAddress = null;
        this.eLoc = null;
        this.placeName = null;
        this.alternateName = null;
        this.addressTokens = tokens;
        this.orderIndex = null;
        this.suggester = null;
    }

    @Override
    public final String toString() {
        // Fields are printed in the same order that equals and hashCode use.
        StringBuilder builder = BundleFactory.newBuilder("SuggestedLocations(type=");
        builder.append(this.type);
        builder.append(", placeAddress=");
        builder.append(this.placeAddress);
        builder.append(", eLoc=");
        builder.append(this.eLoc);
        builder.append(", placeName=");
        builder.append(this.placeName);
        builder.append(", alternateName=");
        builder.append(this.alternateName);
        builder.append(", addressTokens=");
        builder.append(this.addressTokens);
        builder.append(", orderIndex=");
        builder.append(this.orderIndex);
        builder.append(", suggester=");
        return BundleFactory.appendAndClose(builder, this.suggester, ')');
    }

    /**
     * Returns the held object itself, so the caller shares it with this instance.
     */
    public final AddressTokens getAddressTokens() {
        return this.addressTokens;
    }

    public final String getELoc() {
        return this.eLoc;
    }

    public final String getPlaceAddress() {
        return this.placeAddress;
    }

    public final String getPlaceName() {
        return this.placeName;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestedLocations)) {
            return false;
        }
        SuggestedLocations suggestedLocation = (SuggestedLocations) obj;
        // Comparison stops at the first differing field; addressTokens is compared through its own
        // equals, and two nulls match.
        if (!Intrinsics.areEqual((Object) this.type, (Object) suggestedLocation.type) || !Intrinsics.areEqual((Object) this.placeAddress, (Object) suggestedLocation.placeAddress) || !Intrinsics.areEqual((Object) this.eLoc, (Object) suggestedLocation.eLoc) || !Intrinsics.areEqual((Object) this.placeName, (Object) suggestedLocation.placeName) || !Intrinsics.areEqual((Object) this.alternateName, (Object) suggestedLocation.alternateName) || !Intrinsics.areEqual((Object) this.addressTokens, (Object) suggestedLocation.addressTokens) || !Intrinsics.areEqual((Object) this.orderIndex, (Object) suggestedLocation.orderIndex) || !Intrinsics.areEqual((Object) this.suggester, (Object) suggestedLocation.suggester)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        int i = 0;
        int typeHash = (type == null ? 0 : type.hashCode()) * 31;
        String placeAddress = this.placeAddress;
        int placeAddressHash = placeAddress == null ? 0 : placeAddress.hashCode();
        String eLoc = this.eLoc;
        int eLocHash = eLoc == null ? 0 : eLoc.hashCode();
        String placeName = this.placeName;
        // Folds type, placeAddress, eLoc and placeName into a running hash with a multiplier of
        // 31, nulls counting as 0, then multiplies by 31 ready for the next field.
        int partialHash = (((((typeHash + placeAddressHash) * 31) + eLocHash) * 31) + (placeName == null ? 0 : placeName.hashCode())) * 31;
        String alternateName = this.alternateName;
        int alternateNameHash = alternateName == null ? 0 : alternateName.hashCode();
        AddressTokens addressTokens = this.addressTokens;
        // Checked for null like the other fields even though the constructor sets it; a null
        // counts as 0.
        int addressTokensHash = (addressTokens == null ? 0 : addressTokens.hashCode());
        Integer orderIndex = this.orderIndex;
        int orderIndexHash = orderIndex == null ? 0 : orderIndex.hashCode();
        String suggester = this.suggester;
        if (suggester != null) {
            i = suggester.hashCode();
        }
        // Example: a fresh instance whose tokens hash to h has partialHash 0, so the result is ((0
        // + 0)·31 + h)·31·31 + 0 = 961·h.
        return ((((((partialHash + alternateNameHash) * 31) + addressTokensHash) * 31) + orderIndexHash) * 31) + i;
    }
}
