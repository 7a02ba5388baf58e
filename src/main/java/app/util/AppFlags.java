package app.util;

// Flags a deep link leaves for the screen it opened
public final class AppFlags {
    // Back from that screen goes to the main screen (read and cleared by the screen)
    public static boolean openMainOnBack;

    private AppFlags() {
    }
}
