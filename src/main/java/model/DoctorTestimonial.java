package model;

/** A doctor's testimonial on the home carousel; the API object is app.model.DoctorTestimonials. */
public abstract class DoctorTestimonial {
}
