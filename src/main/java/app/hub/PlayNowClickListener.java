package app.hub;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.AdConfig;
import app.ads.AesCipher;

/**
 * Play now on the house interstitial: opens the click URL.
 */
public class PlayNowClickListener implements View.OnClickListener {
    public final InterstitialDialog dialog;
    public PlayNowClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AesCipher.decrypt(AdConfig.clickUrl)));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialog.context.startActivity(i);
    }
}
