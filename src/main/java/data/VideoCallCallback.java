package data;

import android.content.Intent;

import app.ads.InterstitialManager;

import com.welsanix.myvideohd.prankvideo.DuplicateRinger;
import com.welsanix.myvideohd.prankvideo.Seconds;

/**
 * Seconds' video call on ad network "0": once the interstitial step is passed, the fake incoming
 * call opens with the contact shown on Seconds.
 */
public class VideoCallCallback implements InterstitialManager.ShowCallback {
    public final Seconds activity;

    public VideoCallCallback(Seconds activity) {
        this.activity = activity;
    }

    @Override
    public void onBeforeShow() {
        Intent intent = new Intent(activity, DuplicateRinger.class);
        intent.putExtra("name", activity.name);
        intent.putExtra("number", activity.number);
        intent.putExtra("path", activity.path);
        intent.putExtra("call", activity.isVideoCall);
        intent.putExtra("position", activity.position);
        intent.putExtra("videoPath", activity.videoPath);
        activity.startActivity(intent);
    }
}
