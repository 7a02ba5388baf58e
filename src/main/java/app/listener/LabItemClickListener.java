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

    // A lab's maps link when it has one (its "admin"), else its position
    default void onShowMap(LabsLocationResults lab) {
        String link = lab.getAdmin();
        if (link != null && !link.isEmpty()) {
            onLabLocationClick("", "", link);
        } else if (lab.getLatitude() != null && !lab.getLatitude().isEmpty()
                || lab.getLongitude() != null && !lab.getLongitude().isEmpty()) {
            onLabLocationClick(lab.getLatitude() == null ? "" : lab.getLatitude(),
                    lab.getLongitude() == null ? "" : lab.getLongitude(), "");
        }
    }

    default void onLocationClick() {
    }
}
