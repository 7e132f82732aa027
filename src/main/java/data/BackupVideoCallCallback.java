package data;

import app.ads.InterstitialAdManager;

import com.welsanix.myvideohd.prankvideo.Seconds;

/**
 * Seconds' video call on the other ad networks: once the interstitial step is passed, the fake
 * incoming call opens with the contact shown on Seconds, as VideoCallCallback opens it.
 */
public class BackupVideoCallCallback extends VideoCallCallback implements InterstitialAdManager.InterstitialCallback {

    public BackupVideoCallCallback(Seconds activity) {
        super(activity);
    }

    @Override
    public void onProceed() {
        onBeforeShow();
    }
}
