/*
 * Drives a pulse reading from the profile row through to the result. The row must start the
 * heart-rate activity, which is then built from that intent after a back camera has been
 * registered. The start button is used twice, in order. First the camera permission is refused,
 * which must show the denial message and leave no camera. Then it is granted, and made-up preview
 * frames are fed in until the activity releases the camera and shows 072, first in its dialog and,
 * after OK, on screen.
 */
package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.benefit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.HeartRateActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

// the profile's Heart Rate Monitor reads the pulse from the camera: the camera refused shows what the screen says
// for it; allowed, the camera opens with its light, and frames of a 72-a-minute pulse give a reading of 072 BPM
@RunWith(RobolectricTestRunner.class)
public class HeartRateTest {
    private static final String PHONE = "9876518030";

    @Test
    public void thePulseIsReadFromTheCameraFrames() throws Exception {
        SignIn.signIn(Backend.start(), PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.li_dashboard));
        until(() -> benefit(main, 3) != null);
        View row = benefit(main, 3);
        assertEquals("Heart Rate Monitor", ((TextView) row.findViewById(R.id.tv_profile_menu)).getText().toString());
        // Earlier started activities are cleared so that the next one read is the one this tap
        // starts.
        shadowOf(main).clearNextStartedActivities();
        tap(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HeartRateActivity.class.getName(), next.getComponent().getClassName());

        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Robolectric reports no cameras unless some are registered, so index 0 is made a
        // back-facing camera before the activity is built.
        ShadowCamera.addCameraInfo(0, back);
        HeartRateActivity screen = Robolectric.buildActivity(HeartRateActivity.class, next).setup().get();
        TextView reading = screen.findViewById(R.id.tv_heart_rate);
        assertEquals("--", reading.getText().toString());

        // The camera refused: the screen says it is needed, and no camera is opened
        tap(screen.findViewById(R.id.btn_start));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        // Robolectric does not answer a permission request by itself, so the refusal is delivered
        // by hand.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.heart_rate_camera_denied), message());
        assertNull(screen.camera);
        tap(HeartRateActivity.dialog.findViewById(R.id.btn_ok));
        shadowOf(Looper.getMainLooper()).idle();

        // Allowed: the back camera with its light; a fingertip whose red rises and falls 72 times a minute
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(screen.findViewById(R.id.btn_start));
        shadowOf(Looper.getMainLooper()).idle();
        Camera camera = screen.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Frames arrive every 40 ms, 25 a second, for at most 12 s, which is about 301 frames; the
        // loop stops earlier once the activity's camera field becomes null.
        for (long t = 0; screen.camera != null && t <= 12_000; t += 40) {
            // Brightness swings between 100 and 140 at 1.2 cycles a second, which is 72 a minute;
            // at t = 0 it is 120, and near t = 208 ms it peaks at 140.
            int luma = (int) Math.round(120 + 20 * Math.sin(2 * Math.PI * 1.2 * t / 1000));
            shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, luma));
            // Advancing the main looper 40 ms with each frame keeps the activity's timers in step
            // with the frame times.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(screen.getString(R.string.heart_rate_result, "072"), message());
        assertEquals("072", HeartRateActivity.status);
        tap(HeartRateActivity.dialog.findViewById(R.id.btn_ok));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("072 BPM", reading.getText().toString());
    }

    // An NV21 preview frame of one brightness, no colour
    private static byte[] frame(int width, int height, int luma) {
        // NV21 holds a full-size luma plane followed by interleaved chroma at half resolution each
        // way, so a 4 × 2 frame takes 12 bytes, 8 of them luma.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) luma);
        // A chroma value of 128 is neutral, so the frame carries brightness only.
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        return frame;
    }

    private static String message() {
        Dialog dialog = HeartRateActivity.dialog;
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }
}
