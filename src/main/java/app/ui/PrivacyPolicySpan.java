/*
 * A clickable text span for the login screen. On click it logs a privacy-policy event to Firebase
 * Analytics, and to the MoEngage SDK when a default instance exists, then adds a WebViewFragment
 * above the current screen. It also draws the link as underlined black text in the jost_medium
 * font.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.res.ResourcesCompat;

import common.BundleFactory;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final LoginFragment fragment;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The Firebase event and the MoEngage event share the same event name and the same
        // screen_name value.
        Bundle bundle2 = new Bundle();
        bundle2.putString("screen_name", "rcl_login_view");
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_privacy_policy_click", bundle2);
        Properties analyticsParams = new Properties();
        analyticsParams.addAttribute("screen_name", "rcl_login_view");
        Context requireContext2 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        // With no default SDK instance, the MoEngage event is skipped without error; the Firebase
        // event has already been sent.
        if (analyticsTracker != null) {
            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext2, "rcl_privacy_policy_click", analyticsParams);
        }
        WebViewFragment webViewFragment = new WebViewFragment();
        FragmentActivity activity = this.fragment.getActivity();
        FragmentManager supportFragmentManager;
        if (activity == null) {
            supportFragmentManager = null;
        } else {
            supportFragmentManager = activity.getSupportFragmentManager();
        }
        // Throws if the fragment has no activity. By that point both analytics events have already
        // been logged.
        Intrinsics.checkNotNull(supportFragmentManager);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Bundle bundle = BundleFactory.bundleOf("url", "https://diagnostics.example/privacy-policy");
        bundle.putString("pageName", this.fragment.getString(R.string.privacy_policy));
        // The WebViewFragment receives the page address under url and the localised title under
        // pageName.
        webViewFragment.setArguments(bundle);
        // Using add rather than replace keeps the login screen under the web page in flFragment.
        // addToBackStack lets Back remove the web page again.
        transaction.add(R.id.flFragment, webViewFragment, "");
        transaction.addToBackStack(null);
        // commit runs asynchronously and throws IllegalStateException if the activity has already
        // saved its state.
        transaction.commit();
    }

    public PrivacyPolicySpan(LoginFragment loginFragment) {
        super();
        this.fragment = loginFragment;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Typeface typeface;
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        textPaint.setColor(this.fragment.getResources().getColor(R.color.black));
        textPaint.setUnderlineText(true);
        // Typeface.create with an explicit weight needs API 28. Older devices use the loaded font
        // as it is, without the 500 weight.
        if (Build.VERSION.SDK_INT >= 28) {
            typeface = Typeface.create(ResourcesCompat.getFont(this.fragment.requireContext(), R.font.jost_medium), 500, false);
        } else {
            typeface = ResourcesCompat.getFont(this.fragment.requireContext(), R.font.jost_medium);
        }
        textPaint.setTypeface(typeface);
    }
}
