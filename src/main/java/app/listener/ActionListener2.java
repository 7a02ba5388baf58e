package app.listener;

/** The booking review sheet: the booking confirmed. */
public interface ActionListener2 {
    void onConfirm();

    // An item of the reviewed booking is to be removed: the cart goes back to where its items are edited.
    void removeItem();
}
