/* Stand-in for Google Maps' GoogleMap (play-services-maps is not served here): no map is drawn; it keeps the camera
   position, and a camera move tells the listeners that it started and that the camera is idle again, as the map does. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2.0f);
    private OnCameraIdleListener idleListener;
    private OnCameraMoveStartedListener moveStartedListener;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        move(update, REASON_DEVELOPER_ANIMATION);
    }

    private void move(CameraUpdate update, int reason) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(reason);
        }
        cameraPosition = update.position;
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }
}
