/*
 * Receives a chosen member by id and name. The other choices (row, address, prescription) do
 * nothing by default.
 */
package app.listener;

public interface DialogActionListener {
    void onMemberSelected(Integer memberId, String memberName);

    default void onDialogClick(int position, String memberName) {
    }

    default void onAddAddressClick(int position) {
    }

    default void onPrescriptionSelected(Integer prescriptionId, Integer memberId) {
    }
}
