/*
 * Holds one bookable time slot as Gson decodes it from JSON: its id, its start and end times, a
 * second pair of times under the start_time1hr and end_time1hr keys, the count of free slots and
 * several cost figures. Every field starts null, and no code here assigns one after construction,
 * so values arrive by Gson writing the fields through the implicit no-argument constructor.
 * equals, hashCode and toString each walk the same ten fields in declaration order and have to be
 * kept in step when a field is added.
 */
package app.model;

import common.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TimeSlots {
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("start_time")
    private String startTime = null;
    @SerializedName("end_time")
    private String endTime = null;
    @SerializedName("available_slots")
    private Integer availableSlots = null;
    /**
     * This field is declared as Object, unlike end_time1hr, so Gson stores whatever JSON value
     * arrives. That can be a string, a number as a Double, a boolean, or a map or list.
     */
    @SerializedName("start_time1hr")
    private Object startTime1hr = null;
    @SerializedName("end_time1hr")
    private String endTime1hr = null;
    /**
     * The costs are boxed so an absent key stays null rather than 0; Gson rejects a fractional
     * number for these Integer fields.
     */
    @SerializedName("minimum_amount_phlebo_cost")
    private Integer minimumAmountPhleboCost = null;
    @SerializedName("phlebo_cost")
    private Integer phleboCost = null;
    @SerializedName("diagnostic_cost_main_member")
    private Integer diagnosticCostMainMember = null;
    /**
     * This annotation binds to the field declared after the blank line, so that field is read from
     * the diagnostic_cost_additional_member key.
     */
    @SerializedName("diagnostic_cost_additional_member")

    private Integer diagnosticCostAdditionalMember = null;

    /**
     * Prints label and value for all ten fields in declaration order, with null shown as the text
     * null. startTime1hr prints through its own toString, so a decoded map or list shows its
     * contents.
     */
    @Override
    public String toString() {
        /*  Returns a string representation of this object.  */
        StringBuilder builder = BundleFactory.newBuilder("TimeSlots(id=");
        builder.append(this.id);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", availableSlots=");
        builder.append(this.availableSlots);
        builder.append(", startTime1hr=");
        builder.append(this.startTime1hr);
        builder.append(", endTime1hr=");
        builder.append(this.endTime1hr);
        builder.append(", minimumAmountPhleboCost=");
        builder.append(this.minimumAmountPhleboCost);
        builder.append(", phleboCost=");
        builder.append(this.phleboCost);
        builder.append(", daignosticCostMainMember=");
        builder.append(this.diagnosticCostMainMember);
        builder.append(", daignosticCostAdditionalMember=");

        return BundleFactory.appendAndClose(builder, this.diagnosticCostAdditionalMember, ')');
    }

    public final Integer getAvailableSlots() {
        /*  Returns The available_slots property from the object    */
        return this.availableSlots;
    }

    public final Integer getDiagnosticCostAdditionalMember() {
        return this.diagnosticCostAdditionalMember;
    }

    public final Integer getDiagnosticCostMainMember() {
        return this.diagnosticCostMainMember;
    }

    public final String getEndTime1hr() {
        /*  Returns The end_time1hr property from the object  */
        return this.endTime1hr;
    }

    public final Integer getId() {
        /*  Returns The id property from the object   */
        return this.id;
    }

    /**
     * Two slots are equal only when all ten fields match under Intrinsics.areEqual, where two
     * nulls count as equal. For example, a startTime1hr decoded as the number 10, stored as a
     * Double, does not equal one decoded as the string "10".
     */
    @Override
    public boolean equals(Object obj) {
        /*  Compares equality of this object to another  */
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof TimeSlots)) {
                return false;
            }
            TimeSlots timeSlots = (TimeSlots) obj;
            if (!Intrinsics.areEqual(this.id, timeSlots.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTime, timeSlots.startTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endTime, timeSlots.endTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.availableSlots, timeSlots.availableSlots)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTime1hr, timeSlots.startTime1hr)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endTime1hr, timeSlots.endTime1hr)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minimumAmountPhleboCost, timeSlots.minimumAmountPhleboCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phleboCost, timeSlots.phleboCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.diagnosticCostMainMember, timeSlots.diagnosticCostMainMember)) {
                return false;
            } else if (!Intrinsics.areEqual(this.diagnosticCostAdditionalMember, timeSlots.diagnosticCostAdditionalMember)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final Integer getPhleboCost() {
        /*  Returns The phlebo_cost property from the object */
        return this.phleboCost;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final String getStartTime() {
        /*  Returns The start_time property from the object   */
        return this.startTime;
    }

    /**
     * The return type is Object, so a caller must test the runtime type before treating the value
     * as a time string.
     */
    public final Object getStartTime1hr() {
        /*  Returns The start_time1hr property from the object    */
        return this.startTime1hr;
    }

    /**
     * Uses the same multiply-by-31 fold in equals' field order, with null adding 0 and overflow
     * wrapping. For example, with only id set to 7, the eight following steps each multiply by 31,
     * so the result is 7 times 31 to the 9th power, wrapped to 32 bits.
     */
    @Override
    public int hashCode() {
        /*  Returns the hash code of this object */
        Integer id = this.id;
        int additionalMemberHash = 0;
        int afterId = (id == null ? 0 : id.hashCode()) * 31;
        String startTime = this.startTime;
        int afterStartTime = (afterId + (startTime == null ? 0 : startTime.hashCode())) * 31;
        String endTime = this.endTime;
        int afterEndTime = (afterStartTime + (endTime == null ? 0 : endTime.hashCode())) * 31;
        Integer availableSlots = this.availableSlots;
        int afterAvailableSlots = (afterEndTime + (availableSlots == null ? 0 : availableSlots.hashCode())) * 31;
        Object startTime1hr = this.startTime1hr;
        int afterStartTime1hr = (afterAvailableSlots + (startTime1hr == null ? 0 : startTime1hr.hashCode())) * 31;
        String endTime1hr = this.endTime1hr;
        int afterEndTime1hr = (afterStartTime1hr + (endTime1hr == null ? 0 : endTime1hr.hashCode())) * 31;
        Integer minimumAmountPhleboCost = this.minimumAmountPhleboCost;
        int afterMinimumAmount = (afterEndTime1hr + (minimumAmountPhleboCost == null ? 0 : minimumAmountPhleboCost.hashCode())) * 31;
        Integer phleboCost = this.phleboCost;
        int afterPhleboCost = (afterMinimumAmount + (phleboCost == null ? 0 : phleboCost.hashCode())) * 31;
        Integer diagnosticCostMainMember = this.diagnosticCostMainMember;
        int afterMainMember = (afterPhleboCost + (diagnosticCostMainMember == null ? 0 : diagnosticCostMainMember.hashCode())) * 31;
        Integer diagnosticCostAdditionalMember = this.diagnosticCostAdditionalMember;
        // The last field joins without a multiply, and additionalMemberHash stays 0 when the field
        // is null.
        if (diagnosticCostAdditionalMember != null) {
            additionalMemberHash = diagnosticCostAdditionalMember.hashCode();
        }
        return afterMainMember + additionalMemberHash;
    }

}
