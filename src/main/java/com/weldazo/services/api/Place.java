/*
 * Holds the parts of a picked place as unchanging strings, each returned as stored by its getter;
 * the coordinates are strings too, so numeric use needs parsing.
 */
package com.weldazo.services.api;

// A place the user picked on the address map (a MapmyIndia suggestion): what the new address form starts from
public final class Place {
    private final String area;
    private final String pincode;
    private final String city;
    private final String houseNumber;
    private final String locality;
    private final String formattedAddress;
    private final String lat;
    private final String lng;

    /**
     * Takes eight String parameters in a fixed order, area through lng; swapping two still
     * compiles, so callers must keep the order. Nulls are stored as given.
     */
    public Place(String area, String pincode, String city, String houseNumber, String locality, String formattedAddress,
                 String lat, String lng) {
        this.area = area;
        this.pincode = pincode;
        this.city = city;
        this.houseNumber = houseNumber;
        this.locality = locality;
        this.formattedAddress = formattedAddress;
        this.lat = lat;
        this.lng = lng;
    }

    public String getArea() { return area; }
    public String getPincode() { return pincode; }
    public String getCity() { return city; }
    public String getHouseNumber() { return houseNumber; }
    public String getLocality() { return locality; }
    public String getFormattedAddress() { return formattedAddress; }
    public String getLat() { return lat; }
    public String getLng() { return lng; }
}
