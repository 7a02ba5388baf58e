package app.listener;

/**
 * A sheet opened by a screen reports that it closed or finished, so the screen can refresh its cart. A name the caller
 * uses passes on to the name a screen takes the same event under.
 */
public interface BottomSheetCallback extends SheetCallback {
    default void onSheetClose() {
        onDeleteDismissed();
    }

    default void onDeleteDismissed() {
        onCartItemRemoved();
    }

    @Override
    default void onCartItemRemoved() {
        onCartUpdated();
    }

    default void onCartUpdated() {
        onClose();
    }

    default void onClose() {
    }

    default void onComplete() {
        onCartRefreshed();
    }

    default void onCartRefreshed() {
        onCartUpdated();
    }
}
