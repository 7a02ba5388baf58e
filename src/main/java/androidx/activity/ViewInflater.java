package androidx.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.moengage.core.Properties;
import com.moengage.core.internal.CoreInstanceProvider;
import com.moengage.core.internal.model.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

// Code that R8 outlined from many call sites, one static method per repeated sequence
public final class ViewInflater {
    /**
     * Not meant to be instantiated: every member is static.
     */
    private ViewInflater() {
    }

    // bundleOf(key1 to value1, key2 to value2)
    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        // Both keys are put as strings; if key1 equals key2, value2 replaces value1.
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    // An adapter's onCreateViewHolder: inflate the row layout into the parent
    public static View inflate(ViewGroup parent, String parameterName, int layout, ViewGroup root, boolean attach) {
        // Throws a null-pointer exception naming parameterName when parent is null, before any
        // inflation.
        Intrinsics.checkNotNullParameter(parent, parameterName);
        // With attach false the row is sized by root's layout params but is not added to it.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static String appendTail(String value, String expression, StringBuilder builder, String tail) {
        // Value is only null-checked, naming expression in the exception; it is never appended.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        builder.append(tail);
        return builder.toString();
    }

    // Logs a Firebase event, and returns the MoEngage properties {key: screen}. The callers assign the result
    // to several alias types, hence T. Kotlin callers pass the type: ViewInflater.logEvent<Any>(...)
    @SuppressWarnings("unchecked")
    public static <T> T logEvent(FirebaseAnalytics analytics, Bundle bundle, String event, String screen, String key) {
        // The Firebase event is logged before the properties are built, so it is sent even if a
        // later cast fails.
        analytics.logEvent(event, bundle);
        Properties properties = new Properties();
        properties.addAttribute(key, screen);
        // Unchecked cast: T must be a supertype of Properties at the call site, or the caller gets
        // a ClassCastException.
        return (T) properties;
    }

    public static void setPrefixedText(int value, String prefix, TextView view) {
        // For example, prefix "Qty: " and value 3 show "Qty: 3".
        view.setText(prefix + value);
    }

    // MoEAnalyticsHelper.trackEvent with the body inlined. The provider, SDK instance and properties arrive as
    // several alias types.
    public static void trackEvent(Object provider, Object sdkInstance, Context context, String event, Object properties) {
        // Acts as a null check: a null provider throws here, before anything is tracked.
        provider.getClass();
        // Throws ClassCastException unless sdkInstance is an SdkInstance and properties is a
        // Properties.
        CoreInstanceProvider.INSTANCE.getControllerForInstance((SdkInstance) sdkInstance)
                .trackEvent(context, event, (Properties) properties);
    }

    public static void setTextColor(Fragment fragment, int colorRes, TextView view) {
        // requireContext throws if the fragment is not attached.
        view.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
