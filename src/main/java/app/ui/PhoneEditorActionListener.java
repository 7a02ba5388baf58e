package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

// The phone field's keyboard action on the onboarding screen: "done" ticks the terms box (DoneActionListener).
public final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    public final OnBoardingFragment fragment;

    public PhoneEditorActionListener(OnBoardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return new DoneActionListener(fragment).onEditorAction(view, actionId, event);
    }
}
