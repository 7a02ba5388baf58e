/*
 * Forwards createIntent and parseResult unchanged to one StartIntentSenderForResult instance.
 * Launching with an IntentSenderRequest therefore yields the framework's usual ActivityResult,
 * which holds the result code and the returned data intent.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

// Starts an IntentSender (the phone-number hint picker) for a result, as ActivityResultContracts.StartIntentSenderForResult.
public final class StartActivityContract extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    private final ActivityResultContracts.StartIntentSenderForResult contract =
            new ActivityResultContracts.StartIntentSenderForResult();

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // The result code is passed through as it came, so the callers check for RESULT_OK
        // themselves.
        return contract.parseResult(resultCode, intent);
    }
}
