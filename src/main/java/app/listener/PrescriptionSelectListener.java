package app.listener;

/**
 * Prescription pictures: a source chosen to add one from ("camera" or "gallery"), or one removed.
 */
public interface PrescriptionSelectListener {
    default void onSourceSelected(String source) {
        selectImage(source);
    }

    default void selectImage(String source) {
        launchPicker(source);
    }

    default void launchPicker(String source) {
    }

    default void onImageRemoved(String source) {
        onPrescriptionsUpdated(source);
    }

    default void onPrescriptionsUpdated(String source) {
    }
}
