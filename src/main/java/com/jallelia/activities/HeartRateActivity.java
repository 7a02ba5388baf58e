package com.jallelia.activities;

import android.Manifest;
import android.app.Dialog;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.widget.TextView;

import com.jallelia.R;

import java.io.IOException;
import java.util.Locale;

import app.activity.DialogDismissListener;
import app.activity.ResetDialogDismissListener;
import app.permission.PermissionRequest;

// The heart-rate check (from the profile): the pulse read from the camera with a fingertip over the lens and its
// light. Each preview frame's average red rises and falls with the blood in the fingertip; a beat is the red dropping
// below the mean of the frames just before; the beats over a fixed window give the rate. The dialog it shows is
// static, so the app/activity dismiss listeners close it; status is the last reading ("000": none)
@SuppressWarnings("deprecation") // android.hardware.Camera: preview frames and the torch, on every API level
public final class HeartRateActivity extends BaseActivity {
    public static Dialog dialog;
    public static String status = "000";

    static final long WINDOW_MILLIS = 10_000;
    static final int MIN_BPM = 30;
    static final int MAX_BPM = 200;

    public Camera camera;
    private final int[] recent = new int[4];
    private int frames;
    private boolean below;
    private int beats;
    private long start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_start).setOnClickListener(v -> new PermissionRequest(this, Manifest.permission.CAMERA)
                .request((allGranted, granted, denied) -> {
                    if (allGranted) {
                        startMeasure();
                    } else {
                        showDialog(getString(R.string.heart_rate_camera_denied));
                    }
                }));
        showStatus();
    }

    // The back camera with its light on, its preview frames read one by one
    private void startMeasure() {
        stopCamera();
        camera = Camera.open();
        if (camera == null) {
            showDialog(getString(R.string.heart_rate_no_camera));
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        try {
            camera.setPreviewDisplay(((SurfaceView) findViewById(R.id.sv_preview)).getHolder());
        } catch (IOException e) {
            e.printStackTrace();
        }
        frames = 0;
        beats = 0;
        below = false;
        camera.setPreviewCallback(this::onFrame);
        camera.startPreview();
        ((TextView) findViewById(R.id.tv_heart_rate)).setText(R.string.heart_rate_measuring);
    }

    private void onFrame(byte[] data, Camera frameCamera) {
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        int red = redAverage(data, size.width, size.height);
        if (red == 0 || red == 255) {
            return; // no fingertip over the light
        }
        long now = SystemClock.elapsedRealtime();
        if (frames == 0) {
            start = now;
        }
        if (frames >= recent.length) {
            int mean = 0;
            for (int value : recent) {
                mean += value;
            }
            boolean nowBelow = red < mean / recent.length;
            if (nowBelow && !below) {
                beats++;
            }
            below = nowBelow;
        }
        recent[frames++ % recent.length] = red;
        if (now - start >= WINDOW_MILLIS) {
            int bpm = (int) (beats * 60_000L / (now - start));
            stopCamera();
            if (bpm < MIN_BPM || bpm > MAX_BPM) {
                status = "000";
                showDialog(getString(R.string.heart_rate_not_read));
            } else {
                status = String.format(Locale.ENGLISH, "%03d", bpm);
                showDialog(getString(R.string.heart_rate_result, status));
            }
        }
    }

    // The mean red (0-255) of a preview frame in the camera's NV21 (YUV 4:2:0) format
    static int redAverage(byte[] yuv, int width, int height) {
        int frameSize = width * height;
        if (yuv == null || frameSize == 0 || yuv.length < frameSize * 3 / 2) {
            return 0;
        }
        long sum = 0;
        for (int j = 0, yp = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width;
            int v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = Math.max(0, (0xff & yuv[yp]) - 16);
                if ((i & 1) == 0) {
                    v = (0xff & yuv[uvp]) - 128;
                    uvp += 2;
                }
                int r = Math.min(262143, Math.max(0, 1192 * y + 1634 * v));
                sum += r >> 10;
            }
        }
        return (int) (sum / frameSize);
    }

    private void showDialog(String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dialog measureDialog = new Dialog(this);
        measureDialog.setContentView(R.layout.dialog_heart_rate);
        ((TextView) measureDialog.findViewById(R.id.tv_message)).setText(message);
        measureDialog.findViewById(R.id.btn_ok).setOnClickListener(new DialogDismissListener(0));
        measureDialog.findViewById(R.id.btn_retry).setOnClickListener(new ResetDialogDismissListener());
        measureDialog.setOnDismissListener(d -> showStatus());
        dialog = measureDialog;
        measureDialog.show();
    }

    private void showStatus() {
        ((TextView) findViewById(R.id.tv_heart_rate)).setText("000".equals(status) ? "--" : status + " BPM");
    }

    private void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            stopCamera();
            showStatus();
        }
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
