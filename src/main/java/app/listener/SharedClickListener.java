package app.listener;

import android.view.View;
import app.activity.ClickDispatcher;

/**
 * A click handled by the case of app.activity.ClickDispatcher that the action selects, on the screen held in target.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public SharedClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        new ClickDispatcher(target, action).onClick(view);
    }
}
