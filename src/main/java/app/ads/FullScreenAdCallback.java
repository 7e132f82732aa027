/*
 * Reacts to a shown Google interstitial. Either way the stored ad is cleared so showInterstitial
 * no longer offers it, and only a dismissal starts the next load, through the Facebook path in
 * InterstitialManager.loadInterstitial.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback loader;

    public FullScreenAdCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialManager.interstitialAd = null;
        InterstitialManager.loadInterstitial(loader.context);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialManager.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }
}
