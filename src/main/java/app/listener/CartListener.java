package app.listener;

import models.CartData;

public interface CartListener {
    default void onCartChanged() {
    }

    /** New cart totals (count of tests, amount) to show in the host's cart strip. */
    default void updateCart(CartData cart) {
        onCartChanged();
    }
}
