package results;

// The address the map pin points at, as reverse geocoding found it (GoogleMapsAddressActivity.onCameraIdle)
public final class GeoCodeResult {
    public String address;
}
