/*
 * Receives the result of a Google interstitial load and publishes it through InterstitialManager's
 * static fields. It also sets the AdConfig.isEnabled flag, which is false after a load and true
 * after a failure.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        InterstitialManager.interstitialAd = null;

        AdConfig.isEnabled = true;
        Log.e("saugre", "SpeedInter adx: " + error.getCode() + " message: " + error.getMessage());

    }

    @Override
    public void onAdLoaded(InterstitialAd interAd) {
        Log.e("QWERT", "FB_native1 adx LOAD");
        // Incremented on every successful load; loadGoogleInterstitial requests only while this
        // stays at or below AdConfig.showLimit.
        InterstitialManager.loadFailCount++;
        AdConfig.isEnabled = false;
        InterstitialManager.interstitialAd = interAd;
        interAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
