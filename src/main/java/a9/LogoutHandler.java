package a9;

import android.content.Context;

import app.analytics.UserAttributes;
import com.moengage.core.internal.CoreController;

// The analytics SDK's logout: forgets the user attributes recorded for the signed-in user.
public final class LogoutHandler {
    public final CoreController controller;

    public LogoutHandler(CoreController controller) {
        this.controller = controller;
    }

    public void handleLogout(Context context, boolean forced) {
        UserAttributes.attributes.clear();
    }
}
