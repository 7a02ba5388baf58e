package app.listeners;

// The host that owns the navigation drawer; the Home screen's menu icon asks it to open the drawer.
public interface DrawerListener {
    void openDrawer();
}
