/*
 * Gson body for saving an address. Each form field maps one to one onto an API key; the city is
 * sent as its id, and the coordinates are sent as strings.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class AddressRequest {

    // the locality typed or picked in the form
    @SerializedName("address_line1")
    private String locality;

    @SerializedName("house_number")
    private String houseNumber;

    @SerializedName("street_name")
    private String streetName;

    @SerializedName("customer_pincode")
    private String pincode;

    @SerializedName("email")
    private String email;

    @SerializedName("city")
    private Integer cityId;

    /**
     * The coordinates go as text, so the caller decides their format and precision; Gson writes
     * them as quoted strings.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("is_active")
    private Boolean isActive;

    // Address label: Home, Others, Spouse, Parent's
    @SerializedName("booking_for")
    private String bookingFor;

    /**
     * The arguments follow the field order, and most of them are Strings, so two swapped arguments
     * still compile. By Gson's default a null argument leaves its key out of the body.
     */
    public AddressRequest(String locality, String houseNumber, String streetName, String pincode, String email, Integer cityId, String latitude, String longitude, String mobile, Boolean isActive, String bookingFor) {
        this.locality = locality;
        this.houseNumber = houseNumber;
        this.streetName = streetName;
        this.pincode = pincode;
        this.email = email;
        this.cityId = cityId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mobile = mobile;
        this.isActive = isActive;
        this.bookingFor = bookingFor;
    }
}
