package app.ui;

// Constants of the package selector's requests.
public final class ConstantUtils {
    // Home sample collection (the service the app books)
    public static final String SERVICE_TYPE = "home_collection";

    private ConstantUtils() {
    }
}
