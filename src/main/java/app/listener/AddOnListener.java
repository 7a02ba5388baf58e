/*
 * Receives a package chosen to be added to the cart.
 */
package app.listener;

import app.model.BestPackageResults;

public interface AddOnListener {
    void addPackageToCart(BestPackageResults bestPackageResults);
}
