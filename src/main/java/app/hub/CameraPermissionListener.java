/*
 * Receives Dexter's result for the camera permission and writes it back into CameraP. On a grant
 * it sets the activity's permissionGranted flag, replaces the status text and colours the Continue
 * view black. A denial leaves everything unchanged.
 */
package app.hub;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.welsanix.myvideohd.R;
import com.welsanix.myvideohd.activity.CameraP;

/**
 * Dexter's answer to CameraP's camera request: a grant unlocks Continue there.
 */
public class CameraPermissionListener implements PermissionListener {
    public final CameraP activity;
    public CameraPermissionListener(CameraP activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        activity.permissionGranted = true;
        activity.statusText.setText("Camera Permission is Given.\n Please Click CONTINUE button.");
        activity.continueView.setTextColor(activity.getResources().getColor(R.color.black));
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing instead of cancelling keeps the request going past the rationale step to the
        // system prompt.
        token.continuePermissionRequest();
    }
}
