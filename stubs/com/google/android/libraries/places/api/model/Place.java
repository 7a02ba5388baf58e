/* Stand-in for the Places SDK's Place (com.google.android.libraries.places, not served here): a picked place. */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /**
     * Five fields only; the Places SDK's Place.Field also has NAME and others.
     */
    public enum Field { ID, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS, PLUS_CODE }

    private final String id;
    private final String address;
    private final LatLng latLng;

    public Place(String id, String address, LatLng latLng) {
        this.id = id;
        this.address = address;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
