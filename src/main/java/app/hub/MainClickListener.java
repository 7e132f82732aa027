/*
 * Click handler for the main area of the house interstitial dialog. It builds an ACTION_VIEW
 * intent from the click URL after AesCipher.decrypt and starts it from the dialog's context.
 */
package app.hub;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.AdConfig;
import app.ads.AesCipher;

/**
 * The main area of the house interstitial: opens the click URL.
 */
public class MainClickListener implements View.OnClickListener {
    public final InterstitialDialog dialog;
    public MainClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AesCipher.decrypt(AdConfig.clickUrl)));
        // The dialog's context need not be an Activity, and a new task is required to start an
        // activity from any other kind of context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialog.context.startActivity(intent);
    }
}
