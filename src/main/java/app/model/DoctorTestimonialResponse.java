/*
 * Gson wrapper for the data array of doctor testimonials. The list starts empty, so a missing data
 * key yields no items rather than null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class DoctorTestimonialResponse {

    @SerializedName("data")
    private ArrayList<DoctorTestimonialData> data = new ArrayList<>();

    public final ArrayList<DoctorTestimonialData> getData() {
        return this.data;
    }
}
