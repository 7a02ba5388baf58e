package app.handlers;

import android.view.View;
import app.activity.ClickDispatcher;

/**
 * A click handled by the case of app.activity.ClickDispatcher that the action selects, on the adapter held in target.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ViewClickHandler(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        new ClickDispatcher(target, action).onClick(view);
    }
}
