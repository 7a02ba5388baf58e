/*
 * Holds the six views of the delete confirmation sheet so callers reach them through fields
 * instead of by id. There is no bind or inflate method here. Whoever builds it must already have
 * found each view and pass all six to the constructor, which stores them unchanged. getRoot hands
 * back the layout that was passed as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Binding of fragment_patient_delete_confirmation_bottom_sheet: the yes/no question before a patient is deleted. */
public final class DeleteConfirmationBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RelativeLayout btnNo;

    @NonNull
    public final RelativeLayout btnYes;

    @NonNull
    public final TextView tvLabelCity;

    @NonNull
    public final View view7;

    public DeleteConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
                                     @NonNull RelativeLayout btnNo, @NonNull RelativeLayout btnYes,
                                     @NonNull TextView tvLabelCity, @NonNull View view7) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvLabelCity = tvLabelCity;
        this.view7 = view7;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
