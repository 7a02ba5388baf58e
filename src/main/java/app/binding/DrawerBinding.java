/*
 * Holds the views of several inflated layouts in one class, and the variant number tells them
 * apart. The first constructor fixes variant 0 around a DrawerLayout root and its navigation
 * parts. The second constructor takes any variant from the caller and also copies its generic
 * views into the row fields. getRoot reads variant to decide whether to cast the stored root, so
 * the variant passed in must match the root's real type.
 */
package app.binding;

import android.widget.TextView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import booking.BookingActionsBinding;

public final class DrawerBinding extends databinding.ItemCartPackageBinding {
    public final View drawerContent;
    public final Object toolbarView;
    public final Object navigationPane;
    public final View frameContent;
    public final View navigationHost;
    public final ViewGroup rootLayout;
    public final int variant;

    /**
     * Variants 1 and 2 cast the root to RelativeLayout, so a binding built with variant 2 around a
     * LinearLayout root throws ClassCastException here. Every other variant returns the root
     * uncast.
     */
    public final ViewGroup getRoot() {
        switch (variant) {
            case 1:
                return (RelativeLayout) rootLayout;
            case 2:
                return (RelativeLayout) rootLayout;
            default:
                return rootLayout;
        }
    }

    // For type 0
    public DrawerBinding(DrawerLayout rootLayout, BottomNavBinding navigationPane,
                          BookingActionsBinding toolbarView, FrameLayout frameContent,
                          DrawerLayout drawerContent, NavigationView navigationHost) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.navigationPane = navigationPane;
        this.toolbarView = toolbarView;
        this.frameContent = frameContent;
        this.drawerContent = drawerContent;
        // Also fills the checkBox field inherited from the superclass with the same DrawerLayout.
        // The row fields declared below stay null for variant 0.
        this.checkBox = drawerContent;
        this.navigationHost = navigationHost;
    }

    /** Row names (profile menu 4, cart package 2): the row, its icon, its title, its divider, the package name. */
    public View rowLayout;
    public View iconView;
    public View titleView;
    public View divider;
    public TextView tvPackageName;

    // For the other types, given by the caller
    public DrawerBinding(ViewGroup rootLayout, View drawerContent, View navigationPane,
                          View toolbarView, View frameContent, View navigationHost, int variant) {
        this.variant = variant;
        // Each generic argument is stored twice, once under its row name here and once under its
        // positional field below.
        this.rowLayout = toolbarView;
        this.iconView = drawerContent;
        this.titleView = frameContent;
        this.divider = navigationHost;
        // tvPackageName is null unless frameContent is a TextView, so callers must check it before
        // use.
        this.tvPackageName = frameContent instanceof TextView ? (TextView) frameContent : null;
        this.rootLayout = rootLayout;
        this.drawerContent = drawerContent;
        this.navigationPane = navigationPane;
        this.toolbarView = toolbarView;
        this.frameContent = frameContent;
        this.navigationHost = navigationHost;
    }
}
