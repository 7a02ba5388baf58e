/*
 * Holds an icon row's image, label and divider; the LinearLayout root passed to the constructor is
 * not kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class IconRowBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * Typed View, so a view of any class can serve as the divider.
     */
    @NonNull
    public final View divider;

    public IconRowBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull TextView label, @NonNull View divider) {
        this.icon = icon;
        this.label = label;
        this.divider = divider;
    }
}
