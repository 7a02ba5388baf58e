/*
 * Lets the keyboard's done action on the onboarding screen toggle the agree checkbox, as if the
 * user had tapped it.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.BannerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final OnBoardingFragment fragment;

    public DoneActionListener(OnBoardingFragment onBoardingFragment) {
        this.fragment = onBoardingFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        OnBoardingFragment onBoardingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(onBoardingFragment, "this$0");
        // 6 is the IME "done" action
        if (actionId == 6) {
            BannerBinding bannerBinding = onBoardingFragment.binding;
            Intrinsics.checkNotNull(bannerBinding);
            // performClick runs the checkbox's click listeners and flips its checked state, the
            // same as a tap.
            bannerBinding.pagerHeader.agreeCheckBox.performClick();
            return true;
        }
        // Other actions return false, so the text field's default handling still runs.
        return false;
    }
}
