/*
 * Case-sensitive substring test: the third argument is ignoreCase set to false, so "Abc" does not
 * contain "ab".
 */
package app.text;

import kotlin.text.StringsKt;

// Kotlin's CharSequence.contains(other) for Java callers.
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
