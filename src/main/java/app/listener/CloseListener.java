package app.listener;

/**
 * The compare list: a package code added to or removed from the comparison, or the list closed.
 */
public interface CloseListener {
    void onClose();

    default void addToCompare(String code) {
        onItemAdded(code);
    }

    default void removeFromCompare(String code) {
        onItemRemoved(code);
    }

    default void onItemAdded(String code) {
    }

    default void onItemRemoved(String code) {
    }
}
