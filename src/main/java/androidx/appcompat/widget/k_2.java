package androidx.appcompat.widget;

import android.view.View;

// A ViewBinding that R8 merged; here the discriminator comes first
public final class k_2 {
    public final int a;
    public final View b;
    public final View c;

    public k_2(int layout, View root, View c) {
        this.a = layout;
        this.b = root;
        this.c = c;
    }
}
