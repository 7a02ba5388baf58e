package app.listener;

/**
 * A sheet that changed the cart tells the screen under it. A name the caller uses passes on to the name a screen takes
 * the same event under.
 */
public interface CartSelectionListener {
    default void onCartChanged() {
        onSheetChanged();
    }

    default void onSheetChanged() {
        onRetry();
    }

    default void onRetry() {
    }
}
