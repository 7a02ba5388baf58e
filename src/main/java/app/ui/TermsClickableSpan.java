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

public final class TermsClickableSpan extends ClickableSpan {

    public final LoginFragment fragment;

    public TermsClickableSpan(LoginFragment loginFragment) {
        super();
        fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "rcl_login_view");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        FirebaseAnalytics.getInstance(requireContext).a(bundle, "rcl_tnc_click");

        w8.c_2 analyticsParams = new w8.c_2();
        analyticsParams.a("rcl_login_view", "screen");
        Context requireContext2 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        // Only tracked when a tracker instance is available.
        t9.n_2 tracker = a9.a0_2.c;
        if (tracker != null) {
            androidx.activity.j_2.r(a9.u_2.a, tracker, requireContext2, "rcl_tnc_click", analyticsParams);
        }

        Fragment fragment1 = new TermsFragment();
        FragmentActivity activity = fragment.getActivity();
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        Intrinsics.checkNotNull(supportFragmentManager);

        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        Bundle bundle2 = BundleFactory.bundleOf("url", "https://company.example/terms-of-use");
        bundle2.putString("pageName", fragment.getString(R.string.term_and_conditions));
        fragment1.setArguments(bundle2);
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
        ds.setTypeface(Build.VERSION.SDK_INT >= 28 ? Typeface.create(ResourcesCompat.getFont(fragment.requireContext(), R.font.jost_medium), 500, false) : ResourcesCompat.getFont(fragment.requireContext(), R.font.jost_medium));
    }
}
