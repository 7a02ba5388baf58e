/*
 * Forwards each text change to the adapter's filter with the full current text, so suggestions
 * follow what is typed; the before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.AddressAutoCompleteAdapter2;

public final class SearchTextWatcher implements TextWatcher {
    public final AddressAutoCompleteAdapter2 adapter;

    public SearchTextWatcher(AddressAutoCompleteAdapter2 addressAutoCompleteAdapter2) {
        this.adapter = addressAutoCompleteAdapter2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Called on every edit, including deletion down to empty text.
        this.adapter.filter.filter(charSequence);
    }
}
