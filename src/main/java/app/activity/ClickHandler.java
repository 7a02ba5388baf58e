package app.activity;

import android.view.View;

/**
 * A click handled by the case of ClickDispatcher2 that the action selects, on the screen held in target. Made with
 * an action only (no target), it takes the click and does nothing more: the prescription pictures of the carousel.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ClickHandler(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    public ClickHandler(int action) {
        this(null, action);
    }

    @Override
    public void onClick(View view) {
        if (target != null) {
            new ClickDispatcher2(target, action).onClick(view);
        }
    }
}
