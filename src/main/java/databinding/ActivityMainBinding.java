/*
 * Holds the main screen's views as final references handed in through the constructor, which does
 * no lookup or checking of its own; getRoot returns the drawer layout that is the screen's root.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.binding.BottomNavBinding;
import layouts.CartStripBinding;

/**
 * The main screen (layout activity_main, looked up by MainActivity): the drawer with its navigation menu, the
 * fragment container, the bottom navigation and the cart strip.
 */
public final class ActivityMainBinding {
    @NonNull
    public final DrawerLayout root;

    @NonNull
    public final BottomNavBinding bottomNav;

    @NonNull
    public final CartStripBinding cartStrip;

    @NonNull
    public final FrameLayout flFragment;

    /**
     * Kept apart from root even though both are DrawerLayout; MainScreenNavigator closes the
     * drawers through this field.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navigationDrawer;

    public ActivityMainBinding(@NonNull DrawerLayout root, @NonNull BottomNavBinding bottomNav,
                               @NonNull CartStripBinding cartStrip, @NonNull FrameLayout flFragment,
                               @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navigationDrawer) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.cartStrip = cartStrip;
        this.flFragment = flFragment;
        this.drawerLayout = drawerLayout;
        this.navigationDrawer = navigationDrawer;
    }

    @NonNull
    public DrawerLayout getRoot() {
        return root;
    }
}
