/*
 * Text watcher for the address sheet that, on an edit containing a space, copies the edited text
 * minus leading and trailing whitespace into the binding's TextView. Only onTextChanged does work;
 * the other two callbacks just reject a null argument.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.binding.AddressFormBinding;
import app.text.TextSearch;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextTrimmer2 implements TextWatcher {

    public final AddressBottomSheetFragment fragment;

    public SearchTextTrimmer2(AddressBottomSheetFragment fragment) {
        this.fragment = fragment;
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
        Intrinsics.checkNotNullParameter(charSequence, "s");
        // Edits for which TextSearch.contains finds no " " leave the TextView as it was.
        if (TextSearch.contains(charSequence, " ")) {
            AddressFormBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            TextView textView = binding.textView;
            // Shows the text without leading and trailing whitespace
            int first = 0;
            int foundStart = 0;
            int length = charSequence.length() - 1;
            while (first <= length) {
                // Any character with a code at or below 32 counts as whitespace; once a
                // non-whitespace character is found at the front, foundStart switches the scan to
                // the back index.
                boolean isWhitespace = Intrinsics.compare(charSequence.charAt(foundStart == 0 ? first : length), 32) <= 0;
                if (foundStart == 0) {
                    if (!isWhitespace) {
                        foundStart = 1;
                    } else {
                        first++;
                    }
                } else {
                    if (!isWhitespace) {
                        break;
                    }
                    length--;
                }
            }
            // For "  ab " the front stops at 2 and the back at 3, giving "ab"; text of only spaces
            // ends with first past length and gives an empty string.
            textView.setText(charSequence.subSequence(first, length + 1));
        }
    }
}
