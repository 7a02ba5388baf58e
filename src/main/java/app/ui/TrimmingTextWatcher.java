/*
 * Watches an input and, when the current text begins with a space, trims it and writes the result
 * into the owner's displayText view. The before and after callbacks only null-check their
 * argument.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.binding.FamilyBottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrimmingTextWatcher implements TextWatcher {
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Text starting with any other whitespace, such as a tab, is left as it is.
        if (StringsKt.startsWith((CharSequence)s, (CharSequence)" ", false)) {
            int startIndex = 0;
            int endIndex = s.length() - 1;
            boolean startFound = false;

            // Skip leading whitespace first, then trailing whitespace
            while(startIndex <= endIndex) {
                int index = startFound ? endIndex : startIndex;
                char current = s.charAt(index);
                // As in String.trim, any character at or below U+0020 counts as whitespace. For
                // example, "  ab " ends with startIndex 2 and endIndex 3, giving "ab". Text made
                // only of spaces pushes startIndex past endIndex and gives an empty result.
                boolean match = Intrinsics.compare(current, 32) <= 0;
                if (startFound) {
                    if (!match) {
                        break;
                    }

                    --endIndex;
                } else if (match) {
                    ++startIndex;
                } else {
                    startFound = true;
                }
            }

            CharSequence trimmed = s.subSequence(startIndex, endIndex + 1);
            FamilyBottomSheetBinding sheetBinding = this.owner.binding;
            Intrinsics.checkNotNull(sheetBinding);
            TextView textView = sheetBinding.displayText;
            // If displayText is the view being watched, the text set here no longer starts with a
            // space, so the re-entered call does nothing.
            textView.setText(trimmed);
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    public TrimmingTextWatcher(PatientBottomSheetFragment owner) {
        this.owner = owner;
    }

    public final PatientBottomSheetFragment owner;
}
