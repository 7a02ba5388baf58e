package app.text;

import kotlin.text.StringsKt;

// Kotlin's CharSequence.trim() for Java callers.
public final class TextHelper {
    private TextHelper() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
