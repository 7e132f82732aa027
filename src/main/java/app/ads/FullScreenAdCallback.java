package app.ads;

import android.util.Log;

import i3.a_2;
import i3.j_2;

public class FullScreenAdCallback extends j_2 {

    public final InterstitialLoadCallback loader;

    public FullScreenAdCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void a() {
        // Cleared before the reload so that showInterstitial stops taking the dismissed ad.
        InterstitialManager.interstitialAd = null;
        InterstitialManager.loadInterstitial(loader.context);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {
        // Cleared without a reload, so nothing new is loaded here.
        InterstitialManager.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }
}
