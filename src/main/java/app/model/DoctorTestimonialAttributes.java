/*
 * Holds a named group of doctor testimonials with a slug, decoded from JSON, and gives value
 * equality over name, slug and the testimonial list. The two constructors let instances be built
 * with every field at its default: two null strings and an empty list.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorTestimonialAttributes {
    @SerializedName("name")
    private String name = null;
    @SerializedName("slug")
    private String slug = null;
    @SerializedName("testimonials")
    private ArrayList<DoctorTestimonials> testimonials = new ArrayList<>();

    // The argument is ignored; all fields keep their defaults.
    public DoctorTestimonialAttributes(Object obj) {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DoctorTestimonialAttributes)) {
            return false;
        } else {
            DoctorTestimonialAttributes doctorTestimonialAttributes = (DoctorTestimonialAttributes) object;
            if (!Intrinsics.areEqual(this.name, doctorTestimonialAttributes.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slug, doctorTestimonialAttributes.slug)) {
                return false;
            } else
                return Intrinsics.areEqual(this.testimonials, doctorTestimonialAttributes.testimonials);
        }
    }

    public final int hashCode() {
        String name = this.name;
        int i = 0;
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String slug = this.slug;
        if (slug != null) {
            i = slug.hashCode();
        }
        // Name and slug are combined with the 31 multiplier, with null counted as 0, and the
        // list's own hash is added last. With all defaults the result is (0 + 0) * 31 + 1 = 1,
        // since an empty list hashes to 1.
        return this.testimonials.hashCode() + ((hashCode + i) * 31);
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("DoctorTestimonialAttributes(name=");
        sb.append(this.name);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", testimonials=");
        sb.append(this.testimonials);
        sb.append(')');
        return sb.toString();
    }

    public DoctorTestimonialAttributes() {
        // Delegates to the constructor that ignores its argument, so a plain no-argument call also
        // leaves every field at its default.
        this(null);
    }

    /** The testimonials (each a DoctorTestimonials) as the home carousel reads them. */
    @SuppressWarnings("unchecked")
    public final ArrayList<model.DoctorTestimonial> getTestimonials() {
        return (ArrayList<model.DoctorTestimonial>) (ArrayList<?>) this.testimonials;
    }
}
