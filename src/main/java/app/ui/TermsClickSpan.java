/*
 * A clickable span in the onboarding text that draws as underlined black medium text and, when
 * tapped, logs rcl_tnc_click to two analytics trackers and adds a web view fragment with the terms
 * page to the back stack. Context, resources and the fragment manager all come from the owning
 * onboarding fragment, so clicking or drawing needs that fragment attached.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.res.ResourcesCompat;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import android.graphics.Typeface;
import common.BundleFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

public final class TermsClickSpan extends ClickableSpan {

    public final OnBoardingFragment fragment;

    public TermsClickSpan(OnBoardingFragment onBoardingFragment) {
        this.fragment = onBoardingFragment;
    }

    // Logs the click and opens the terms of use in a web view.
    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "rcl_onboarding_view");
        Context requireContext = this.fragment.requireContext();
        FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_tnc_click", bundle);
        Properties analyticsParams = new Properties();
        analyticsParams.addAttribute("screen_name", "rcl_onboarding_view");
        Context requireContext2 = this.fragment.requireContext();
        // The second tracker reports only when a default SDK instance exists; otherwise just the
        // Firebase event is logged.
        SdkInstance analyticsTracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (analyticsTracker != null) {
            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, analyticsTracker, requireContext2, "rcl_tnc_click", analyticsParams);
        }
        WebViewFragment webViewFragment = new WebViewFragment();
        FragmentActivity activity = this.fragment.getActivity();
        FragmentManager fragmentManager;
        if (activity == null) {
            fragmentManager = null;
        } else {
            fragmentManager = activity.getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The web view receives its url and a pageName taken from a string resource.
        Bundle arguments = BundleFactory.bundleOf("url", "https://diagnostics.example/terms-of-use");
        arguments.putString("pageName", this.fragment.getString(R.string.term_and_conditions));
        webViewFragment.setArguments(arguments);
        // Added over flFragment rather than replacing its content, with an empty tag; the back
        // stack entry lets Back remove it.
        transaction.add(R.id.flFragment, webViewFragment, "");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(this.fragment.getResources().getColor(R.color.black));
        textPaint.setUnderlineText(true);
        // From API 28 the font is recreated at weight 500 and non-italic; earlier versions use the
        // font resource as it is.
        textPaint.setTypeface(Build.VERSION.SDK_INT >= 28
                ? Typeface.create(ResourcesCompat.getFont(this.fragment.requireContext(), R.font.jost_medium), 500, false)
                : ResourcesCompat.getFont(this.fragment.requireContext(), R.font.jost_medium));
    }
}
