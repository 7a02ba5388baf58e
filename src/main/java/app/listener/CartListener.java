package app.listener;

public interface CartListener {
    default void onCartChanged() {
    }
}
