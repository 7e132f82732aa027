/*
 * LiveCamera's camera error callback: it logs the error code under the tag "error", then has the
 * activity release its camera.
 */
package data;

import android.hardware.Camera;
import android.util.Log;

import com.welsanix.myvideohd.prankvideo.LiveCamera;

/**
 * LiveCamera's camera error callback: a camera error releases the camera.
 */
public class CameraErrorCallback implements Camera.ErrorCallback {
    public final LiveCamera activity;

    public CameraErrorCallback(LiveCamera activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int error, Camera camera) {
        Log.e("error", "camera error " + error);
        activity.releaseCamera();
    }
}
