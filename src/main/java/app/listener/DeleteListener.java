package app.listener;

import java.util.ArrayList;

/**
 * A member's prescriptions: upload for a member, open or upload a file, delete.
 */
public interface DeleteListener {
    default void onDeleteClicked(Integer memberId) {
    }

    // The prescription's "need help" row: the helpline
    default void onUpload() {
        callHelpline();
    }

    // A prescription tapped, with its files: they are shown
    default void onUploadClick(ArrayList<String> fileUrls) {
        viewPrescription(fileUrls);
    }

    default void onPrescriptionClick(String imageUrl) {
    }

    default void viewPrescription(ArrayList<String> prescriptionItems) {
    }

    default void onItemsSelected(ArrayList<String> items) {
    }

    default void onDeleteSuccess(Integer id) {
    }

    default void onDeleteCancel() {
    }

    default void callHelpline() {
    }
}
