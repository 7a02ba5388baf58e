/*
 * Runs one round of runtime permission checks with at most two follow-up steps. request resets the
 * state, and ask adds a headless RequestFragment for the permissions not yet granted. Its result
 * comes back through onAnswer, which finishes, hands the denied list once to reasonCallback, or
 * moves to forwardOrFinish, which hands it once to the settings callback. The dialog helpers are
 * how those callbacks carry the flow on: their buttons call ask, forwardOrFinish or finish. finish
 * rechecks grants with the system and fires resultCallback at most once per request.
 */
package app.permission;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A runtime-permission request (as PermissionX's builder): request(callback) asks for the permissions not yet granted
 * through an invisible fragment and hands the callback the outcome. When some are denied, the reason callback may
 * explain and ask again (showRequestReasonDialog); then the settings callback may send the user to the app's settings
 * (showForwardToSettingsDialog). The colours tint the dialogs' buttons.
 */
public class PermissionRequest {
    // Called with the request and the denied permissions; it may show one of the request's dialogs
    public interface DeniedCallback {
        /**
         * Neither onAnswer nor forwardOrFinish calls finish after handing off, so the result
         * reaches resultCallback only through what this callback goes on to do, such as one of the
         * dialogs.
         */
        void onDenied(PermissionRequest request, List<String> deniedList);
    }

    /**
     * The invisible fragment is added under this tag, so a leftover one from an earlier ask can be
     * found and removed.
     */
    private static final String TAG = "app.permission.PermissionRequest";

    public final FragmentActivity activity;
    // The fragment asking, or null when an activity asks; its child fragment manager hosts the request
    public final Fragment fragment;
    /**
     * The outcome reports on all of these, including ones granted before the request asked for
     * anything.
     */
    public final List<String> permissions;
    /**
     * Fallback button colours, used only while positiveColor or negativeColor is 0.
     */
    public int primaryColor = Color.BLACK;
    public int secondaryColor = Color.GRAY;
    public int positiveColor;
    public int negativeColor;
    public DeniedCallback reasonCallback;
    /**
     * successCallback takes precedence over callback as the settings step; only one of them runs
     * per request.
     */
    public DeniedCallback successCallback;
    public DeniedCallback callback;

    private PermissionCallbacks resultCallback;
    /**
     * These flags keep each follow-up step to a single run per request; request clears both.
     */
    private boolean reasonShown;
    private boolean settingsShown;

    public PermissionRequest(FragmentActivity activity, Fragment fragment, List<String> permissions) {
        this.activity = activity;
        this.fragment = fragment;
        // Copied, so later changes to the caller's list don't alter this request.
        this.permissions = new ArrayList<>(permissions);
    }

    public PermissionRequest(FragmentActivity activity, String... permissions) {
        this(activity, null, Arrays.asList(permissions));
    }

    public PermissionRequest(Fragment fragment, String... permissions) {
        // requireActivity throws when the fragment is not attached, so this form needs an attached
        // fragment.
        this(fragment.requireActivity(), fragment, Arrays.asList(permissions));
    }

    public void setResultHandler(PermissionCallbacks handler) {
        request(handler);
    }

    public void request(PermissionCallbacks callback) {
        resultCallback = callback;
        reasonShown = false;
        settingsShown = false;
        // ask may finish at once when everything is already granted, so the callback and flags
        // must be set first.
        ask(permissions);
    }

    private void ask(List<String> wanted) {
        List<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            // Only missing permissions go to the system: with CAMERA granted and LOCATION not,
            // only LOCATION is asked for.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            finish();
            return;
        }
        // The fragment's child manager is used only while it is attached; otherwise the activity's
        // manager hosts the request.
        FragmentManager manager = fragment != null && fragment.isAdded()
                ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        Fragment old = manager.findFragmentByTag(TAG);
        if (old != null) {
            // A fragment left from an earlier ask is removed synchronously first, so two never
            // share the tag.
            manager.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        RequestFragment fragment = new RequestFragment();
        // The request and list live on the instance, not in arguments, so a fragment the system
        // recreates has neither; onCreate handles that case.
        fragment.request = this;
        fragment.wanted = missing.toArray(new String[0]);
        // commitNowAllowingStateLoss adds the fragment synchronously and still runs after the
        // host's state was saved.
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /**
     * Denial is judged by checking the system again over every permission, not from the answer
     * map.
     */
    void onAnswer(Map<String, Boolean> answer) {
        List<String> denied = deniedList();
        if (denied.isEmpty()) {
            finish();
        } else if (reasonCallback != null && !reasonShown) {
            reasonShown = true;
            reasonCallback.onDenied(this, denied);
        } else {
            forwardOrFinish(denied);
        }
    }

    private void forwardOrFinish(List<String> denied) {
        DeniedCallback settings = successCallback != null ? successCallback : callback;
        if (settings != null && !settingsShown) {
            settingsShown = true;
            settings.onDenied(this, denied);
        } else {
            finish();
        }
    }

    // "OK" asks again for the permissions, "Cancel" ends the request with them denied
    public void showRequestReasonDialog(List<String> deniedList, String message, String positiveText, String negativeText) {
        // The positive button re-asks only the denied ones; the negative one moves on to the
        // settings step, or finishes if that step has run or has no callback.
        showDialog(message, positiveText, negativeText, () -> ask(deniedList), () -> forwardOrFinish(deniedList));
    }

    // "OK" opens the app's settings page, where the user may grant them; the request ends either way
    public void showForwardToSettingsDialog(List<String> deniedList, String message, String positiveText, String negativeText) {
        showDialog(message, positiveText, negativeText, () -> {
            // Opens this app's details page in system settings, addressed by its package name.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no screen handles the intent, the trace is printed and the request still
                // finishes.
                e.printStackTrace();
            }
            // finish runs right after the launch, so the result reports the grants as they stand
            // before the user changes anything in settings.
            finish();
        }, this::finish);
    }

    private void showDialog(String message, String positiveText, String negativeText, Runnable onPositive, Runnable onNegative) {
        // No dialog is shown on a finishing or destroyed activity; the request ends with the
        // current grants instead.
        if (activity.isFinishing() || activity.isDestroyed()) {
            finish();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> onPositive.run());
        // Without negative text there is only the positive button, so the negative path cannot be
        // taken.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> onNegative.run());
        }
        AlertDialog dialog = builder.show();
        // Buttons exist only after show, so tinting comes after it; a colour of 0 falls back to
        // primaryColor or secondaryColor.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveColor != 0 ? positiveColor : primaryColor);
        if (negativeText != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(negativeColor != 0 ? negativeColor : secondaryColor);
        }
    }

    private List<String> deniedList() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void finish() {
        ArrayList<String> granted = new ArrayList<>();
        // Example: with CAMERA and LOCATION requested and LOCATION denied, the callback gets
        // false, granted [CAMERA], denied [LOCATION].
        ArrayList<String> denied = new ArrayList<>(deniedList());
        for (String permission : permissions) {
            if (!denied.contains(permission)) {
                granted.add(permission);
            }
        }
        // Cleared before the call, so a second finish for the same request does nothing.
        PermissionCallbacks callback = resultCallback;
        resultCallback = null;
        if (callback != null) {
            callback.onPermissionsResult(denied.isEmpty(), granted, denied);
        }
    }

    // Invisible fragment that asks the system and hears its answer
    public static final class RequestFragment extends Fragment {
        PermissionRequest request;
        String[] wanted;
        /**
         * registerForActivityResult must run before the fragment is created, so it is called as
         * the instance is constructed.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Recreated by the system without its request: nothing to ask
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Each ask adds a new fragment, so the launch from onCreate happens once per ask.
            launcher.launch(wanted);
        }

        private void onResult(Map<String, Boolean> answer) {
            PermissionRequest owner = request;
            // Cleared first so that a repeated result reaches onAnswer at most once.
            request = null;
            if (isAdded()) {
                // The fragment removes itself once answered, and only while attached, since
                // getParentFragmentManager throws otherwise.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            // A recreated fragment whose request was lost ends here without reporting anything.
            if (owner != null) {
                owner.onAnswer(answer);
            }
        }
    }
}
