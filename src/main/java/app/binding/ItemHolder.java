package app.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder {
    public final int getRootView;
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout getContainer() {
        switch (getRootView) {
            case 0:
                return contentLayout;
            default:
                return contentLayout;
        }
    }

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView titleText;

    public ItemHolder(@NonNull RelativeLayout contentLayout,
            @NonNull ProgressBar progress,
            @NonNull RelativeLayout footerLayout,
            @NonNull RecyclerView recycler,
            @NonNull TextView titleText,
            int rootId) {
        this.getRootView=rootId;
        this.contentLayout = contentLayout;
        this.progress = progress;
        this.footerLayout = footerLayout;
        this.recycler = recycler;
        this.titleText = titleText;
    }
}
