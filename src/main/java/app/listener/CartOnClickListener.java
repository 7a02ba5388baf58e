package app.listener;

/**
 * The cart's steps (tests, patients, address and slot, payment) as the cart activity moves between them.
 */
public interface CartOnClickListener {
    void onCartStep(int step);

    default void openStep(int step) {
        onCartStep(step);
    }

    default void moveToStep(int step) {
        onCartStep(step);
    }

    default void onCartSelected(int step) {
        onCartStep(step);
    }

    // The cart's packages changed (the step given, or -1 for the one shown).
    void onCartUpdated(int step);

    // A payment that did not complete at once: its id, amount and order id.
    void onCartAction(int paymentId, int amount, String orderId);
}
