/*
 * Turns SMS Retriever broadcasts into OtpListener calls. onReceive ignores any action other than
 * SMS_RETRIEVED_ACTION and any broadcast without a Status extra, then branches on the status code.
 * On success the text is searched for the first run of exactly four digits. A timeout calls
 * onOtpTimeout, and any other code reports an error. The listener field must be set before a
 * broadcast arrives, or the broadcast is dropped.
 */
package helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Receives the OTP SMS that the SMS Retriever delivers and hands the listener the 4-digit code, the timeout or the error.
public final class SmsReceiver extends BroadcastReceiver {
    /**
     * The lookbehind and lookahead reject digits on either side. "Code 48213" therefore matches
     * nothing, while "OTP 4821." gives 4821 in group 1.
     */
    private static final Pattern OTP = Pattern.compile("(?<!\\d)(\\d{4})(?!\\d)");

    public interface OtpListener {
        void onOtpReceived(String otp);

        void onOtpError(String error);

        void onOtpTimeout();
    }

    public OtpListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Object value = extras == null ? null : extras.get(SmsRetriever.EXTRA_STATUS);
        if (!(value instanceof Status)) {
            return;
        }
        Status status = (Status) value;
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS: {
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                // A null body is replaced so the matcher can still run. It finds no code and leads
                // to onOtpError.
                Matcher matcher = OTP.matcher(message == null ? "" : message);
                if (matcher.find()) {
                    listener.onOtpReceived(matcher.group(1));
                } else {
                    listener.onOtpError("No OTP found in the message");
                }
                return;
            }
            case CommonStatusCodes.TIMEOUT:
                listener.onOtpTimeout();
                return;
            default:
                // Falls back to a fixed text when the Status carries no message.
                listener.onOtpError(status.getStatusMessage() != null ? status.getStatusMessage() : "Could not read the OTP");
        }
    }
}
