package app.binding;

import android.widget.TextView;

/** What the address form's trimming watchers read: the field being typed in (inputField) and the one trimmed (trimmedText). */
public class AddAddressBinding {
    public TextView inputField;
    public TextView trimmedText;
}
