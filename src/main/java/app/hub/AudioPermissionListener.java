/*
 * Receives Dexter's result for the microphone permission and writes it back into CameraMicro. On a
 * grant it sets the activity's permissionGranted flag, updates the status text and turns the
 * Continue view white. A denial changes nothing here, so the flag keeps its earlier value.
 */
package app.hub;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.welsanix.myvideohd.R;
import com.welsanix.myvideohd.activity.CameraMicro;

/**
 * Dexter's answer to CameraMicro's microphone request: a grant unlocks Continue there.
 */
public class AudioPermissionListener implements PermissionListener {
    public final CameraMicro activity;
    public AudioPermissionListener(CameraMicro activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        activity.permissionGranted = true;
        activity.statusText.setText("Microphone Permission Given Please Click CONTINUE button.");
        activity.continueView.setTextColor(activity.getResources().getColor(R.color.white));
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Dexter expects the rationale step to either continue or cancel the request; continuing
        // goes on to the system prompt.
        token.continuePermissionRequest();
    }
}
