package app.listener;

// A screen that reloads its cart when a sheet or another screen asks it to.
public interface CartRefreshListener {
    void onRefresh();
}
