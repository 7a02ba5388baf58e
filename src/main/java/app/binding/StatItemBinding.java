package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class StatItemBinding {
    public final int variant;
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    public StatItemBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout contentLayout,
                            @NonNull ImageView iconView, @NonNull TextView titleText,
                            @NonNull TextView subtitleText, @NonNull TextView valueText, int rootId) {
        this.variant = rootId;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
