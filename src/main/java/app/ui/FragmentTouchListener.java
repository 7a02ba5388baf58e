package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

// A touch on a screen's field, handled by the case of DropdownTouchListener the id selects (2: onboarding phone hint).
public final class FragmentTouchListener implements View.OnTouchListener {
    public final DropdownTouchListener delegate;

    public FragmentTouchListener(Fragment fragment, int id) {
        this.delegate = new DropdownTouchListener(fragment, id);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return delegate.onTouch(view, event);
    }
}
