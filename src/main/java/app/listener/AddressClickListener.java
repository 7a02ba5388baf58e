package app.listener;

import app.model.AddressResults;

/**
 * Address lists and the address form report to their screen. A name the caller uses passes on to the name a screen
 * takes the same event under.
 */
public interface AddressClickListener {
    // An address saved from the form.
    default void onAddressSelected(AddressResults address) {
        onAddressAdded(address);
    }

    default void onAddressAdded(AddressResults address) {
        onAddressChanged(address);
    }

    default void onAddressChanged(AddressResults address) {
        onAddressUpdated(address);
    }

    default void onAddressUpdated(AddressResults address) {
    }

    // The result the address sheet passes on to the screen that opened it: 0 = the address was deleted there (no row position).
    default void onAddressResult(int actionType, AddressResults address) {
        if (actionType == 0) {
            onDeleteAddress(-1, address);
        } else {
            onAddressChanged(address);
        }
    }

    // A row of the list tapped.
    default void onAddressClick(int position, AddressResults address) {
        onAddressSelected(position, address);
    }

    default void onAddressSelected(int position, AddressResults address) {
    }

    // The edit icon of a row.
    default void onAddressClick(AddressResults address) {
        onEditAddress(address);
    }

    default void onEditAddress(AddressResults address) {
        showAddressSheet(address);
    }

    default void showAddressSheet(AddressResults address) {
    }

    // An address deleted.
    default void onDeleteAddress(int position, AddressResults address) {
        onAddressRemoved(address);
    }

    default void onAddressRemoved(AddressResults address) {
        onAddressDeleted(address);
    }

    default void onAddressDeleted(AddressResults address) {
    }
}
