/*
 * Callback asking to remove a package from the cart, given a purpose string.
 */
package app.listener;

public interface RemovePackageListener {
    void removePackageFromCart(String purpose);
}
