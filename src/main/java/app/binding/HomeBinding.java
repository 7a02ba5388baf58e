/*
 * Holds final references to the views of a home screen: header and footer layouts, nested drawer
 * and toolbar bindings, images, tab layouts, overlay views and a ViewPager2. The constructor only
 * stores its arguments and performs no lookup or null checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import header.IncludeHeaderBinding;

/**
 * Carries no behaviour. Each field keeps exactly the reference the constructor was given,
 * including null.
 */
public final class HomeBinding {
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final PackageHeaderViews drawerHolder;
    public final IncludeHeaderBinding toolbarHolder;
    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final ImageView searchImage;
    public final ImageView menuImage;
    public final LinearLayout bookingLayout;
    public final LinearLayout packageLayout;
    public final LinearLayout dashboardLayout;
    public final LinearLayout profileLayout;
    public final LinearLayout navContainer;
    public final View divider;
    public final View overlayView;
    public final View shadowView;
    public final ViewPager2 viewPager;

    /**
     * Arguments map one-to-one onto fields of the same name, in declaration order.
     */
    public HomeBinding(RelativeLayout headerLayout, RelativeLayout footerLayout, PackageHeaderViews drawerHolder, 
                       IncludeHeaderBinding toolbarHolder, ImageView logoImage, ImageView bannerImage, 
                       ImageView searchImage, ImageView menuImage, LinearLayout bookingLayout, 
                       LinearLayout packageLayout, LinearLayout dashboardLayout, LinearLayout profileLayout, 
                       LinearLayout navContainer, View divider, View overlayView, View shadowView, 
                       ViewPager2 viewPager) {
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.drawerHolder = drawerHolder;
        this.toolbarHolder = toolbarHolder;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.searchImage = searchImage;
        this.menuImage = menuImage;
        this.bookingLayout = bookingLayout;
        this.packageLayout = packageLayout;
        this.dashboardLayout = dashboardLayout;
        this.profileLayout = profileLayout;
        this.navContainer = navContainer;
        this.divider = divider;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.viewPager = viewPager;
    }
}
