package listeners;

// The host of the home screen (MainActivity): reloads HomeFragment's data, e.g. after the city changes
public interface HomeRefreshListener {
    void refreshHomeFragment();
}
