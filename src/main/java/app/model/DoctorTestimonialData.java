/*
 * Holds a doctor testimonial's id and nested attributes as bound from JSON by Gson, with equals,
 * hashCode and toString built on those two fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorTestimonialData {

    @SerializedName("attributes")
    private DoctorTestimonialAttributes attributes;
    @SerializedName("id")
    private Integer id;

    /**
     * id starts null while attributes starts as a DoctorTestimonialAttributes built with null, so
     * a payload without "attributes" leaves that object in place.
     */
    public DoctorTestimonialData() {
        DoctorTestimonialAttributes doctorTestimonialAttributes = new DoctorTestimonialAttributes(null);
        this.id = null;
        this.attributes = doctorTestimonialAttributes;
    }

    @Override
    public final String toString() {
        return "DoctorTestimonialData(id=" + this.id + ", attributes=" + this.attributes + ')';
    }



    public final DoctorTestimonialAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoctorTestimonialData)) {
            return false;
        }
        DoctorTestimonialData other = (DoctorTestimonialData) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.attributes, other.attributes);
    }

    /**
     * Computes idHash * 31 + attributesHash, using 0 for a null; id 2 with null attributes gives
     * 62.
     */
    @Override
    public final int hashCode() {
        Integer num = this.id;
        return ((num == null ? 0 : num.hashCode()) * 31) + (this.attributes != null ? this.attributes.hashCode() : 0);
    }
}
