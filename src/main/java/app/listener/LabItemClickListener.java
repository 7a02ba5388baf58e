package app.listener;

import app.model.LabsLocationResults;

/**
 * The labs list: directions to a lab (by latitude and longitude, or by its maps link), a call to the helpline.
 */
public interface LabItemClickListener {
    void openDirections(String latitude, String longitude, String mapsUrl);

    void dialHelpline();

    default void onLabLocationClick(String latitude, String longitude, String mapsUrl) {
        openDirections(latitude, longitude, mapsUrl);
    }

    default void onLabsCall() {
        dialHelpline();
    }

    default void onShowMap(LabsLocationResults lab) {
    }

    default void onLocationClick() {
    }
}
