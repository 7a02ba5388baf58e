package com.jallelia.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.jallelia.R;

import app.activity.DialogDismissListener;
import app.activity.ResetDialogDismissListener;

// The heart-rate check (from the profile): the fingertip-on-camera measure. The dialog it shows is static, so the
// app/activity dismiss listeners close it; status is the last reading ("000": none)
public final class HeartRateActivity extends BaseActivity {
    public static Dialog dialog;
    public static String status = "000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_start).setOnClickListener(v -> startMeasure());
        showStatus();
    }

    // No camera here to read the pulse from: the dialog says so, with a retry that resets the reading
    private void startMeasure() {
        Dialog measureDialog = new Dialog(this);
        measureDialog.setContentView(R.layout.dialog_heart_rate);
        ((TextView) measureDialog.findViewById(R.id.tv_message)).setText(R.string.heart_rate_no_camera);
        measureDialog.findViewById(R.id.btn_ok).setOnClickListener(new DialogDismissListener(0));
        measureDialog.findViewById(R.id.btn_retry).setOnClickListener(new ResetDialogDismissListener());
        measureDialog.setOnDismissListener(d -> showStatus());
        dialog = measureDialog;
        measureDialog.show();
    }

    private void showStatus() {
        ((TextView) findViewById(R.id.tv_heart_rate)).setText("000".equals(status) ? "--" : status + " BPM");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
