package listeners;

/**
 * A screen asked to reload (after a sheet changed the cart or members). A name the caller uses passes on to the name a
 * screen takes the same event under.
 */
public interface RefreshListener {
    default void onRefresh() {
        onRefreshRequested();
    }

    default void onRefreshRequested() {
    }
}
