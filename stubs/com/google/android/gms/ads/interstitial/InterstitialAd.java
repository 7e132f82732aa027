// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which is not rebuilt here. load reports
// no fill to the load callback through the main looper, or a loaded ad when a test has called
// MobileAdsSettingManager.setTestFill(true). show(activity) shows the ad
// (onAdShowedFullScreenContent).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.MainThread;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        MainThread.handler.post(new Runnable() {
            @Override
            public void run() {
                if (MobileAdsSettingManager.testFill()) loadCallback.onAdLoaded(new InterstitialAd());
                else loadCallback.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) callback.onAdShowedFullScreenContent();
    }
}
