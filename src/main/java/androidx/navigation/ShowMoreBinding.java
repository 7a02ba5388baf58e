/*
 * Keeps a row's root view, two child views and a layout number; the three-argument constructor
 * fills that number with -1.
 */
package androidx.navigation;

import android.view.View;

// A ViewBinding that R8 merged across several small row layouts
public final class ShowMoreBinding {
    public final int a;
    public final View b;
    public final View c;
    public final View d_3;

    public ShowMoreBinding(View root, View c, View d_3, int layout) {
        this.a = layout;
        this.b = root;
        this.c = c;
        this.d_3 = d_3;
    }

    public ShowMoreBinding(View root, View c, View d_3) {
        this(root, c, d_3, -1);
    }

    /**
     * Hands back the view passed as root, stored in b.
     */
    public View getRoot() {
        return b;
    }
}
