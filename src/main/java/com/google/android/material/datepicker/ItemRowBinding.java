/*
 * Holds the views of one inflated layout; which layout it is comes from the last constructor
 * argument, kept in a. Every field is final and set only in the constructor.
 */
package com.google.android.material.datepicker;

import android.view.View;

// A ViewBinding that R8 merged across three screen/row layouts
public final class ItemRowBinding {
    public final int a;
    public final View b;
    public final View c;
    public final Object d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    /**
     * The root view is stored in b, and the layout number is stored in a.
     */
    public ItemRowBinding(View root, View c, Object d, View e, View f, View g, View h, View i, int layout) {
        this.a = layout;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
