package app.listener;

import java.util.ArrayList;

/**
 * A member's prescriptions: upload for a member, open or upload a file, delete.
 */
public interface DeleteListener {
    default void onDeleteClicked(Integer memberId) {
    }

    default void onUpload() {
    }

    default void onUploadClick(String fileUrl) {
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
