package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

// The "Privacy Policy" link in the onboarding terms line: opens the policy page (PrivacyPolicySpan2).
public final class PrivacyClickSpan extends ClickableSpan {
    public final PrivacyPolicySpan2 span;

    public PrivacyClickSpan(OnBoardingFragment fragment) {
        this.span = new PrivacyPolicySpan2(fragment);
    }

    @Override
    public void onClick(View view) {
        span.onClick(view);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        span.updateDrawState(paint);
    }
}
