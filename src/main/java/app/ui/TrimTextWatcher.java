/*
 * Text watcher for the address sheet's input field that strips whitespace from both ends whenever
 * the text begins with a space; the before and after callbacks only check their argument.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.binding.AddAddressBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrimTextWatcher implements TextWatcher {
    public final AddressBottomSheetFragment field;

    public TrimTextWatcher(AddressBottomSheetFragment addressBottomSheetFragment) {
        this.field = addressBottomSheetFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        // Only a leading space triggers trimming; text with only trailing whitespace is left
        // alone.
        if (StringsKt.startsWith(charSequence, " ", false)) {
            AddAddressBinding addAddressBinding = this.field.binding;
            Intrinsics.checkNotNull(addAddressBinding);
            TextView textView = addAddressBinding.inputField;
            int length = charSequence.length() - 1;
            int i4 = 0;
            boolean z2 = false;
            // Trim leading and trailing whitespace
            while (i4 <= length) {
                // Characters up to code 32 count as whitespace. For "  ab " the start stops at 2
                // and the end at 3, leaving "ab"; text made only of spaces ends up empty.
                boolean z3 = Intrinsics.compare(charSequence.charAt(!z2 ? i4 : length), 32) <= 0;
                if (z2) {
                    if (!z3) {
                        break;
                    } else {
                        length--;
                    }
                } else if (z3) {
                    i4++;
                } else {
                    z2 = true;
                }
            }
            // Setting the text fires this watcher again, but the trimmed text no longer starts
            // with a space, so it stops there.
            textView.setText(charSequence.subSequence(i4, length + 1));
        }
    }
}
