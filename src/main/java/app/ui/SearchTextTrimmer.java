/*
 * Text watcher for an AddressBottomSheetFragment that, whenever the edited text starts with a
 * space, writes a copy with leading and trailing whitespace removed into the binding's trimmedText
 * view. Text that does not start with a space leaves that view unchanged, and the before and after
 * callbacks only check their argument for null.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.binding.AddAddressBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextTrimmer implements TextWatcher {

    public final AddressBottomSheetFragment fragment;

    public SearchTextTrimmer(AddressBottomSheetFragment addressBottomSheetFragment) {
        this.fragment = addressBottomSheetFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CharSequence text = charSequence;
        Intrinsics.checkNotNullParameter(text, "s");
        if (StringsKt.startsWith(text, " ", false)) {
            AddressBottomSheetFragment addressBottomSheetFragment = this.fragment;
            AddAddressBinding addAddressBinding = addressBottomSheetFragment.binding;
            Intrinsics.checkNotNull(addAddressBinding);
            TextView textView = addAddressBinding.trimmedText;
            // Strip leading and trailing whitespace
            int end = charSequence.length() - 1;
            int begin = 0;
            boolean startFound = false;
            while (begin <= end) {
                // Characters with code 32 or below, meaning the space and control characters,
                // count as blank. The loop first advances begin to the first non-blank character,
                // then moves end back to the last one.
                boolean isBlank = Intrinsics.compare(text.charAt(!startFound ? begin : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        begin++;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            }
            // Example: "  ab " gives begin 2 and end 3, so "ab" is shown. Text that is all blank
            // pushes begin past end, and an empty string is shown.
            textView.setText(text.subSequence(begin, end + 1));
        }
    }
}
