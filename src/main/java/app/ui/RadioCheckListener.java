/*
 * Handles radio-group changes for two different sheets, chosen by `type`. Type 0 treats `owner` as
 * a delete-confirmation sheet: it stores "yes" or "no" and retints both buttons. Any other type
 * treats `owner` as a purpose sheet and copies the text of the checked reason button into
 * `selectedReason`. Each sheet's binding must be set before a check change fires.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jallelia.R;
import app.binding.BookingDeletePurposeBinding;
import app.binding.BookingStatusBinding;
import kotlin.jvm.internal.Intrinsics;
import base.OwnerFragment;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * `owner` must be the sheet class that matches `type`, or the cast in `onCheckedChanged`
     * throws a `ClassCastException`.
     */
    public RadioCheckListener(OwnerFragment ownerFragment, int type) {
        this.owner = ownerFragment;
        this.type = type;
    }

    public final OwnerFragment owner;
    /**
     * Only 0 is a separate case; every other value selects the reason-sheet behaviour.
     */
    public final int type;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (type) {
            case 0: {
                // yes/no choice: the checked button turns white, the other grey
                DeleteConfirmationSheet deleteConfirmationSheet = (DeleteConfirmationSheet) owner;
                // This checks the cast owner for null before any of its fields are used.
                Intrinsics.checkNotNullParameter(deleteConfirmationSheet, "this$0");
                // IDs other than the two buttons, such as the group's cleared state, leave both
                // the reason and the tints unchanged.
                switch (checkedId) {
                    case R.id.rb_no: {
                        // The stored answer is a plain lowercase string that the sheet reads
                        // later.
                        deleteConfirmationSheet.cancelReason = "no";
                        BookingStatusBinding binding = deleteConfirmationSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        ((RadioButton) binding.rbNo)
                                .setButtonTintList(ColorStateList.valueOf(deleteConfirmationSheet.getResources().getColor(R.color.white, null)));
                        // Both buttons are retinted on every change, so only the currently checked
                        // one is white.
                        BookingStatusBinding currentBinding = deleteConfirmationSheet.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        ((RadioButton) currentBinding.rbYes)
                                .setButtonTintList(ColorStateList.valueOf(deleteConfirmationSheet.getResources().getColor(R.color.black_grey, null)));
                        break;
                    }
                    case R.id.rb_yes: {
                        deleteConfirmationSheet.cancelReason = "yes";
                        BookingStatusBinding binding = deleteConfirmationSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        ((RadioButton) binding.rbYes)
                                .setButtonTintList(ColorStateList.valueOf(deleteConfirmationSheet.getResources().getColor(R.color.white, null)));
                        BookingStatusBinding currentBinding = deleteConfirmationSheet.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        ((RadioButton) currentBinding.rbNo)
                                .setButtonTintList(ColorStateList.valueOf(deleteConfirmationSheet.getResources().getColor(R.color.black_grey, null)));
                        break;
                    }
                    // Unknown IDs fall out of the inner switch and then break out of the outer
                    // one.
                    default:
                }
                break;
            }
            default: {
                // reason choice: the checked button's text becomes the selected reason
                BookingDeletePurposeSheet bookingDeletePurposeSheet = (BookingDeletePurposeSheet) owner;
                Intrinsics.checkNotNullParameter(bookingDeletePurposeSheet, "this$0");
                TextView selected;
                // The ten reason buttons map one-to-one to binding fields; only the button object
                // is chosen here.
                switch (checkedId) {
                    case R.id.rb_eight: {
                        BookingDeletePurposeBinding binding = bookingDeletePurposeSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.rbEight;
                        break;
                    }
                    case R.id.rb_five: {
                        BookingDeletePurposeBinding binding = bookingDeletePurposeSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.rbFive;
                        break;
                    }
                    case R.id.rb_four: {
                        BookingDeletePurposeBinding binding = bookingDeletePurposeSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.rbFour;
                        break;
                    }
                    case R.id.rb_nine: {
                        BookingDeletePurposeBinding binding = bookingDeletePurposeSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.rbNine;
                        break;
                    }
                    case R.id.rb_one: {
                        BookingDeletePurposeBinding binding = bookingDeletePurposeSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.rbOne;
                        break;
                    }
                    case R.id.rb_seven: {
                        BookingDeletePurposeBinding binding = bookingDeletePurposeSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.rbSeven;
                        break;
                    }
                    case R.id.rb_six: {
                        BookingDeletePurposeBinding binding = bookingDeletePurposeSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.rbSix;
                        break;
                    }
                    case R.id.rb_ten: {
                        BookingDeletePurposeBinding binding = bookingDeletePurposeSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.rbTen;
                        break;
                    }
                    case R.id.rb_three: {
                        BookingDeletePurposeBinding binding = bookingDeletePurposeSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.rbThree;
                        break;
                    }
                    case R.id.rb_two: {
                        BookingDeletePurposeBinding binding = bookingDeletePurposeSheet.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.rbTwo;
                        break;
                    }
                    default:
                        // An unrecognised ID returns early, so `selectedReason` keeps its previous
                        // value.
                        return;
                }
                // The stored reason is the button's visible label text, so changing a label
                // changes the value the sheet receives.
                bookingDeletePurposeSheet.selectedReason = selected.getText().toString();
            }
        }
    }
}
