/*
 * Gson model extending model.DoctorTestimonial with author name, qualification, address,
 * designation, workplace, description and image. Each field starts null and stays null when its
 * key is missing, so code that displays these strings must handle null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

// One doctor's testimonial ("testimonials" of DoctorTestimonialAttributes).
public final class DoctorTestimonials extends model.DoctorTestimonial {

    @SerializedName("author_name")
    private String authorName = null;

    @SerializedName("qualification")
    private String qualification = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("designation")
    private String designation = null;

    @SerializedName("working_at")
    private String workingAt = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Holds the string from the image key as sent; nothing here checks it or builds a URL from it.
     */
    @SerializedName("image")
    private String image = null;

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getQualification() {
        return this.qualification;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getWorkingAt() {
        return this.workingAt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImage() {
        return this.image;
    }
}
