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

import analytics.AnalyticsParams;
import common.AnalyticsConfig;
import common.AnalyticsEvents;
import android.graphics.Typeface;
import tracking.AnalyticsTracker;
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
        FirebaseAnalytics.getInstance(requireContext).a(bundle, "rcl_tnc_click");
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("rcl_onboarding_view", "screen_name");
        Context requireContext2 = this.fragment.requireContext();
        AnalyticsTracker analyticsTracker = AnalyticsConfig.tracker;
        if (analyticsTracker != null) {
            androidx.activity.j_2.r(AnalyticsEvents.INSTANCE, analyticsTracker, requireContext2, "rcl_tnc_click", analyticsParams);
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
        Bundle arguments = BundleFactory.bundleOf("url", "https://diagnostics.example/terms-of-use");
        arguments.putString("pageName", this.fragment.getString(R.string.term_and_conditions));
        webViewFragment.setArguments(arguments);
        transaction.add(R.id.flFragment, webViewFragment, "");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(this.fragment.getResources().getColor(R.color.black));
        textPaint.setUnderlineText(true);
        textPaint.setTypeface(Build.VERSION.SDK_INT >= 28
                ? Typeface.create(ResourcesCompat.getFont(this.fragment.requireContext(), R.font.jost_medium), 500, false)
                : ResourcesCompat.getFont(this.fragment.requireContext(), R.font.jost_medium));
    }
}
