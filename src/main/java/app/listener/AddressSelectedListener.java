/*
 * Receives the location picked from a list of suggested locations.
 */
package app.listener;

import app.model.SuggestedLocations;

public interface AddressSelectedListener {
    void onAddressSelected(SuggestedLocations location);
}
