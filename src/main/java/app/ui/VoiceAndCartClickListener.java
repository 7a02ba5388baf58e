/*
 * Handles two clicks on the search screen, chosen by type: starting voice input through the
 * platform speech recognizer, or opening the cart. Both branches use the owning SearchFragment to
 * launch an activity. Each then reports a click event to Firebase Analytics and, when a default
 * SDK instance exists, to the com.moengage tracker with the same screen name and class.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.activities.CartActivity;

import java.util.Locale;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceAndCartClickListener implements View.OnClickListener {

    // 0 = microphone button, anything else = cart strip
    public final int type;

    /**
     * Must not be null; each branch checks it first and throws otherwise.
     */
    public final SearchFragment fragment;

    public VoiceAndCartClickListener(SearchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SearchFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The recognizer gets a free-form model, the device's default locale and a spoken
                // prompt; its result returns to the fragment under voiceRequestCode.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                intent.putExtra("android.speech.extra.PROMPT", "Speak to text");
                // When no activity can handle speech recognition, the exception is caught and its
                // message shown in a short toast instead of propagating.
                try {
                    fragment.startActivityForResult(intent, fragment.voiceRequestCode);
                } catch (Exception e) {
                    Toast.makeText(fragment.requireContext(), Intrinsics.stringPlus(e.getMessage(), " "), 0).show();
                }
                // Analytics events are sent after the launch attempt, whether it succeeded or not.
                Bundle bundle = androidx.activity.ViewInflater.bundleOf("screen_name", "rcl_search_view", "screen_class",
                        "SearchFragment");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                FirebaseAnalytics.getInstance(context).logEvent("rcl_mic_click", bundle);
                Properties params = new Properties();
                params.addAttribute("screen_name", "rcl_search_view");
                params.addAttribute("screen_class", "SearchFragment");
                Context trackerContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(trackerContext, "requireContext()");
                // Without a default instance the tracker call is skipped; the Firebase event has
                // already been logged by then.
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (tracker != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackerContext, "rcl_mic_click", params);
                }
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws if the fragment is detached, before any event is logged.
                fragment.startActivity(new Intent(fragment.requireActivity(), CartActivity.class));
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_search_view");
                bundle.putString("screen_class", "SearchFragment");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The returned Properties object gets the screen class added and is then passed to
                // the tracker under the same event name.
                Properties params = androidx.activity.ViewInflater.logEvent(FirebaseAnalytics.getInstance(context), bundle,
                        "rcl_cart_strip_click", "rcl_search_view", "screen_name");
                params.addAttribute("screen_class", "SearchFragment");
                Context trackerContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(trackerContext, "requireContext()");
                SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (tracker != null) {
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackerContext, "rcl_cart_strip_click",
                            params);
                }
                return;
            }
        }
    }
}
