/*
 * Clickable text span on the login screen. A click logs a terms click event to Firebase Analytics,
 * and also to the MoEngage tracker when a default SDK instance exists. It then opens TermsFragment
 * over R.id.flFragment and adds a back stack entry. updateDrawState draws the span as underlined
 * black text in the jost_medium font. Both clicks and draws call requireContext on the
 * LoginFragment, so it must be attached.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

import kotlin.jvm.internal.Intrinsics;
import common.BundleFactory;
import android.graphics.Typeface;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;

public final class TermsClickableSpan extends ClickableSpan {

    public final LoginFragment fragment;

    public TermsClickableSpan(LoginFragment loginFragment) {
        super();
        fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The Firebase event parameters mark the login view as the screen where the click
        // happened.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "rcl_login_view");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_tnc_click", bundle);

        Properties analyticsParams = new Properties();
        analyticsParams.addAttribute("screen", "rcl_login_view");
        Context requireContext2 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        // Only tracked when a tracker instance is available.
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (tracker != null) {
            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, requireContext2, "rcl_tnc_click", analyticsParams);
        }

        Fragment fragment1 = new TermsFragment();
        FragmentActivity activity = fragment.getActivity();
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        // Throws if the login fragment has no activity at click time, so a click after detach
        // fails here instead of being ignored.
        Intrinsics.checkNotNull(supportFragmentManager);

        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // TermsFragment receives the terms page URL and a title read from the term_and_conditions
        // string resource.
        Bundle bundle2 = BundleFactory.bundleOf("url", "https://company.example/terms-of-use");
        bundle2.putString("pageName", fragment.getString(R.string.term_and_conditions));
        fragment1.setArguments(bundle2);
        // Using add instead of replace keeps the login fragment underneath, and the back stack
        // entry lets the back button remove the terms page and show login again.
        fragmentTransaction.add(R.id.flFragment, fragment1, "");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setColor(fragment.getResources().getColor(R.color.black));
        ds.setUnderlineText(true);
        // On API 28 and above, Typeface.create with weight 500 and no italic forces a medium
        // weight; older versions use the font exactly as loaded.
        ds.setTypeface(Build.VERSION.SDK_INT >= 28 ? Typeface.create(ResourcesCompat.getFont(fragment.requireContext(), R.font.jost_medium), 500, false) : ResourcesCompat.getFont(fragment.requireContext(), R.font.jost_medium));
    }
}
