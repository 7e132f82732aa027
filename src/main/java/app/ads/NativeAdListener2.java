package app.ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListener2 implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd googleNativeAds) {
        Log.e("QWERT","ADX Native");
        // Replaces any earlier ad. NativeAdCallback.onAdFailedToLoad clears it on failure.
        NativeAdManager.googleNativeAd = googleNativeAds;
    }
}
