/*
 * Holds the views of the booking-cancellation reason sheet: ten radio buttons, their RadioGroup, a
 * confirm layout, a back button and a label. The constructor stores each view as passed and also
 * stores the root a second time as the public rlPatientView. rootView itself stays private and is
 * reached through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Binding of fragment_booking_delete_purpose_bottom_sheet: the reasons offered when a booking is cancelled (BookingDeletePurposeSheet). */
public final class BookingDeletePurposeBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RadioButton rbEight;

    @NonNull
    public final RadioButton rbFive;

    @NonNull
    public final RadioButton rbFour;

    @NonNull
    public final RadioButton rbNine;

    @NonNull
    public final RadioButton rbOne;

    @NonNull
    public final RadioButton rbSeven;

    @NonNull
    public final RadioButton rbSix;

    @NonNull
    public final RadioButton rbTen;

    @NonNull
    public final RadioButton rbThree;

    @NonNull
    public final RadioButton rbTwo;

    @NonNull
    public final RadioGroup rdGroup;

    @NonNull
    public final RelativeLayout confirmLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView labelCity;

    @NonNull
    public final View view7;

    /** The sheet's root, the snackbar anchor. */
    @NonNull
    public final RelativeLayout rlPatientView;

    /**
     * The ten RadioButtons are passed in alphabetical order of name, rbEight first and rbTwo last,
     * not in numeric order. A caller passing them by number would compile and silently swap
     * options.
     */
    public BookingDeletePurposeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
                                       @NonNull RadioButton rbEight, @NonNull RadioButton rbFive,
                                       @NonNull RadioButton rbFour, @NonNull RadioButton rbNine,
                                       @NonNull RadioButton rbOne, @NonNull RadioButton rbSeven,
                                       @NonNull RadioButton rbSix, @NonNull RadioButton rbTen,
                                       @NonNull RadioButton rbThree, @NonNull RadioButton rbTwo,
                                       @NonNull RadioGroup rdGroup, @NonNull RelativeLayout confirmLayout,
                                       @NonNull RelativeLayout rootLayout, @NonNull TextView labelCity,
                                       @NonNull View view7) {
        this.rootView = rootView;
        // rlPatientView and rootView are one object, while rootLayout is a separate RelativeLayout
        // supplied in its own argument.
        this.rlPatientView = rootView;
        this.backButton = backButton;
        this.rbEight = rbEight;
        this.rbFive = rbFive;
        this.rbFour = rbFour;
        this.rbNine = rbNine;
        this.rbOne = rbOne;
        this.rbSeven = rbSeven;
        this.rbSix = rbSix;
        this.rbTen = rbTen;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
        this.rdGroup = rdGroup;
        this.confirmLayout = confirmLayout;
        this.rootLayout = rootLayout;
        this.labelCity = labelCity;
        this.view7 = view7;
    }

    /**
     * Returns the same object as rlPatientView.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
