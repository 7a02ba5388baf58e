package app.functions;

import app.ui.AlertFragment;

// The app's alert popup: an icon and a message, shown by the caller under the tag "AlertFragment"
public final class AlertFragmentFactory {
    private AlertFragmentFactory() {
    }

    public static AlertFragment create(int iconRes, String message) {
        AlertFragment alert = new AlertFragment();
        alert.setIconAndMessage(iconRes, message == null ? "" : message);
        return alert;
    }

    public static AlertFragment newInstance(int iconRes, String message) {
        return create(iconRes, message);
    }

    public static AlertFragment createAlert(int iconRes, String message) {
        return create(iconRes, message);
    }
}
