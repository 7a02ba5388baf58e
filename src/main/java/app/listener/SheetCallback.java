package app.listener;

public interface SheetCallback {
    // A package was removed from the cart in the sheet.
    void onCartItemRemoved();
}
