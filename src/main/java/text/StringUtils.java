// String helpers the screens share: equality with optional case folding (Kotlin's String.equals(other, ignoreCase)) and status labels.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    /** Whether both strings are equal, ignoring case when asked; two nulls are equal. */
    public static boolean matches(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean matchesIgnoreCase(String a, String b, boolean ignoreCase) {
        return matches(a, b, ignoreCase);
    }

    /** A status label with each word capitalised ("report sent" -> "Report Sent"). */
    public static String formatLabel(String label) {
        if (label == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(label.length());
        boolean startOfWord = true;
        for (char c : label.toCharArray()) {
            sb.append(startOfWord ? Character.toUpperCase(c) : c);
            startOfWord = Character.isWhitespace(c);
        }
        return sb.toString();
    }
}
