package listeners;

import app.listeners.DrawerListener;

// Navigation asked for by a screen: MainActivity opens its drawer; a web page's button names where to go (onNavigate).
public interface NavigationListener extends DrawerListener {
    default void onNavigate(String destination) {
    }

    @Override
    default void openDrawer() {
    }
}
