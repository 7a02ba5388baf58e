/*
 * Pairs a time slot id with its zone data under the JSON keys "id" and "zone_data". Gson creates
 * it through the implicit no-argument constructor, so id starts null and zoneData starts as a
 * ZoneData built with a null argument. equals and hashCode compare id and then zoneData, each
 * null-safe.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotResults {
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("zone_data")
    private ZoneData zoneData = new ZoneData(null);

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TimeSlotResults)) {
            return false;
        } else {
            TimeSlotResults timeSlotResults = (TimeSlotResults) object;
            if (!Intrinsics.areEqual(this.id, timeSlotResults.id)) {
                return false;
            } else
                return Intrinsics.areEqual(this.zoneData, timeSlotResults.zoneData);
        }
    }

    public final int hashCode() {
        Integer num = this.id;
        int i = 0;
        // A null id contributes 0, so with id null the result is just zoneData's hash, or 0 when
        // zoneData is null.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        ZoneData zoneData = this.zoneData;
        if (zoneData != null) {
            i = zoneData.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("TimeSlotResults(id=");
        sb.append(this.id);
        sb.append(", zoneData=");
        sb.append(this.zoneData);
        sb.append(')');
        return sb.toString();
    }

    public final ZoneData getZoneData() {
        return this.zoneData;
    }
}
