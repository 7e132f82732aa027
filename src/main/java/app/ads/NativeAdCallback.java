/*
 * Handles Google native ad load events. A failure clears NativeAdManager.googleNativeAd, which
 * NativeAdListener2 sets on success, and impressions and clicks are only logged.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdCallback extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        NativeAdManager.googleNativeAd = null;
        Log.e("QWERT","SpeedNative ADX: Failed: " + error.getMessage());

    }

    @Override
    public void onAdImpression() {
        Log.e("QEWESDDD","ADS Impression");
    }

    @Override
    public void onAdClicked() {
        Log.e("QEWESDDD","ADS CLicker");
    }

}
