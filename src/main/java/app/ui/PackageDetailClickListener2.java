/*
 * Handles three kinds of taps on a package detail screen, picked by the action code given at
 * construction. Action 0 opens a chat link when either messaging package is found, otherwise shows
 * a toast, and logs the tap to Firebase Analytics and the tracking SDK. Action 1 opens the cart
 * and logs in the same two places. Any other value toggles a show-more/show-less label and the
 * visibility of a second text view. Each branch reads the host fragment's context or binding, so
 * the host must be attached when a tap arrives.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;
import com.jallelia.activities.CartActivity;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDetailClickListener2 implements View.OnClickListener {
    /**
     * 0 for the chat button, 1 for the cart strip, any other value for the show-more toggle.
     */
    public final int action;
    public final PackageDetailFragment fragment;

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                Fragment host = this.fragment;
                Context context = host.requireContext();
                PackageManager packageManager = context.getPackageManager();
                int businessInstalled = 1;
                int whatsAppInstalled;
                // Without a package manager the app counts as installed and the link opens
                // directly.
                if (packageManager != null) {
                    whatsAppInstalled = 0;
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // which leaves whatsAppInstalled at 0.
                        packageManager.getPackageInfo("com.whatsapp", 1);
                        whatsAppInstalled = 1;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                } else {
                    whatsAppInstalled = 1;
                }
                Intent intent;
                if (whatsAppInstalled != 0) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+910000000000&text=Hi, can you assist me?"));
                    host.startActivity(intent);
                } else {
                    // fall back to WhatsApp Business
                    PackageManager businessPackageManager = host.requireContext().getPackageManager();
                    // The second package is checked only when the first is missing.
                    // businessInstalled starts at 1 and drops to 0 only on NameNotFoundException.
                    if (businessPackageManager != null) {
                        try {
                            businessPackageManager.getPackageInfo("com.whatsapp.w4b", 1);
                        } catch (PackageManager.NameNotFoundException e) {
                            businessInstalled = 0;
                        }
                    }
                    if (businessInstalled == 0) {
                        // Neither package found: only a short toast is shown and no intent starts.
                        Toast.makeText(host.requireContext(), "Whats app not installed on your device", 0).show();
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+910000000000&text=Hi, can you assist me?"));
                        host.startActivity(intent);
                    }
                }
                // Logging runs after every outcome, including the toast, so the event counts taps
                // rather than opened chats.
                Bundle bundle = BundleFactory.bundleOf("screen_name", "rcl_package_detail_view");
                Context analyticsContext = host.requireContext();
                FirebaseAnalytics.getInstance(analyticsContext).logEvent("rcl_whatsapp_click", bundle);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_package_detail_view");
                Context trackerContext = host.requireContext();
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (tracker != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackerContext, "rcl_whatsapp_click", params);
                }
                return;
            }
            case 1: {
                Fragment host = this.fragment;
                // The cart opens before logging. The helper logs to Firebase and returns
                // Properties, which get screen_class added before the tracking call.
                host.startActivity(new Intent(host.requireContext(), CartActivity.class));
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_package_detail_view");
                bundle.putString("screen_class", "PackageDetailFragment");
                Context context = host.requireContext();
                Properties params = androidx.activity.ViewInflater.logEvent(FirebaseAnalytics.getInstance(context), bundle,
                        "rcl_cart_strip_click", "rcl_package_detail_view", "screen_name");
                params.addAttribute("screen_class", "PackageDetailFragment");
                Context trackerContext = host.requireContext();
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                // The tracking event is skipped when no default instance exists; the Firebase
                // event above is still logged.
                if (tracker != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackerContext, "rcl_cart_strip_click", params);
                }
                return;
            }
            default: {
                TextView textView3 = this.fragment.binding.cityText;
                // The branch is picked by comparing the current text with the show_more string
                // resource. Repeated taps alternate only if that resource matches the "Show more"
                // literal set below.
                if (Intrinsics.areEqual((textView3 == null ? null : textView3.getText()).toString(), this.fragment.getString(R.string.show_more))) {
                    TextView textView2 = this.fragment.binding.cityText;
                    if (textView2 != null) {
                        textView2.setText("Show less");
                    }
                    TextView textView4 = this.fragment.binding.cityText;
                    // OR-ing flag 8, Paint.UNDERLINE_TEXT_FLAG, keeps the label underlined in both
                    // states.
                    textView4.setPaintFlags(textView4.getPaintFlags() | 8);
                    // 0 is View.VISIBLE, so expanding shows nameText; the 8 below is View.GONE and
                    // hides it again.
                    this.fragment.binding.nameText.setVisibility(0);
                } else {
                    TextView textView = this.fragment.binding.cityText;
                    if (textView != null) {
                        textView.setText("Show more");
                    }
                    TextView textView5 = this.fragment.binding.cityText;
                    textView5.setPaintFlags(textView5.getPaintFlags() | 8);
                    this.fragment.binding.nameText.setVisibility(8);
                }
                return;
            }
        }
    }

    public PackageDetailClickListener2(PackageDetailFragment packageDetailFragment, int action) {
        this.action = action;
        this.fragment = packageDetailFragment;
    }
}
