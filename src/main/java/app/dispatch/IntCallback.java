package app.dispatch;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.functions.Action;

/** OtpFragment's stateless steps: 9 = the last OTP box got its digit, 10 = the SMS Retriever could not start. */
public final class IntCallback implements Action, OnFailureListener {
    public final int id;

    public IntCallback(int id) {
        this.id = id;
    }

    // The filled last box needs nothing more: the watchers on the other boxes move the focus
    @Override
    public void call(Object value) {
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        if (id == 10) {
            Log.w("OtpFragment", "SMS Retriever did not start: the OTP has to be typed", e);
        }
    }
}
