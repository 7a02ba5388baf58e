package app.listener;

/**
 * The answer of a confirmation dialog, given with the purpose the dialog was shown for. Dialogs call onDialogAction;
 * screens take it under their own name, so each name passes the answer on to the next until a screen's own method
 * takes it.
 */
public interface ActionListener extends BottomSheetListener {
    @Override
    default void onDialogAction(String purpose) {
        onActionConfirmed(purpose);
    }

    default void onActionConfirmed(String purpose) {
        handleAction(purpose);
    }

    default void handleAction(String purpose) {
        onDialogResult(purpose);
    }

    default void onDialogResult(String purpose) {
        onConfirmDelete(purpose);
    }

    default void onConfirmDelete(String purpose) {
        deletePackage(purpose);
    }

    default void deletePackage(String purpose) {
        removePackageFromCart(purpose);
    }

    default void removePackageFromCart(String purpose) {
        onCartPurpose(purpose);
    }

    default void onCartPurpose(String purpose) {
        onPurposeChanged(purpose);
    }

    default void onPurposeChanged(String purpose) {
        onDismissRequested(purpose);
    }

    default void onDismissRequested(String purpose) {
        dismissIfShowing(purpose);
    }

    default void dismissIfShowing(String purpose) {
        submitEdit(purpose);
    }

    default void submitEdit(String purpose) {
    }
}
