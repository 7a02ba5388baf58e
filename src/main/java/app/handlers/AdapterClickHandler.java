package app.handlers;

import android.view.View;
import app.activity.ClickListener;

/**
 * A click handled by the case of app.activity.ClickListener that the action selects, on the adapter held in target.
 */
public final class AdapterClickHandler implements View.OnClickListener {
    public final Object target;
    public final int action;

    public AdapterClickHandler(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        new ClickListener(target, action).onClick(view);
    }
}
