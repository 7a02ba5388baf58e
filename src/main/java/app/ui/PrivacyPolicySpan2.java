/*
 * Clickable privacy-policy link in the onboarding text. A click logs rcl_privacy_policy_click to
 * Firebase Analytics and MoEngage with the onboarding screen name. It then adds a WebViewFragment
 * for the policy page over the current screen. updateDrawState draws the link black, underlined
 * and in Jost Medium.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import androidx.activity.ViewInflater;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import android.graphics.Typeface;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan2 extends ClickableSpan {
    /**
     * Onboarding fragment that supplies the context, resources and strings, plus the activity
     * whose fragment manager hosts the web view.
     */
    public final OnBoardingFragment fragment;

    public PrivacyPolicySpan2(OnBoardingFragment onBoardingFragment) {
        this.fragment = onBoardingFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "rcl_onboarding_view");
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_privacy_policy_click", bundle);
        Properties analyticsParams = new Properties();
        analyticsParams.addAttribute("screen_name", "rcl_onboarding_view");
        Context requireContext2 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        // MoEngage logging is skipped when no default instance exists; navigation still happens.
        SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (analyticsTracker != null) {
            ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext2, "rcl_privacy_policy_click", analyticsParams);
        }
        WebViewFragment webViewFragment = new WebViewFragment();
        FragmentActivity activity = this.fragment.getActivity();
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        // A click after the fragment has left its activity fails here with a NullPointerException,
        // before any transaction starts.
        Intrinsics.checkNotNull(supportFragmentManager);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The web view receives the page URL and the localized privacy-policy title as pageName.
        Bundle e2 = BundleFactory.bundleOf("url", "https://diagnostics.example/privacy-policy");
        e2.putString("pageName", this.fragment.getString(R.string.privacy_policy));
        webViewFragment.setArguments(e2);
        // Using add rather than replace keeps the onboarding fragment under the web view in
        // flFragment.
        transaction.add(R.id.flFragment, webViewFragment, "");
        // Pushing onto the back stack lets Back remove the web view and return to onboarding.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The default span styling is applied first, and the color and typeface set here then
        // override it.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.fragment.getResources().getColor(R.color.black));
        textPaint.setUnderlineText(true);
        // On API 28 and above the font is re-created at weight 500, not italic; older versions use
        // the loaded font as it is.
        textPaint.setTypeface(Build.VERSION.SDK_INT >= 28 ? Typeface.create(ResourcesCompat.getFont(this.fragment.requireContext(), R.font.jost_medium), 500, false) : ResourcesCompat.getFont(this.fragment.requireContext(), R.font.jost_medium));
    }
}
