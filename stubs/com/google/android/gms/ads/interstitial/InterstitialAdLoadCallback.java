// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(InterstitialAd ad);
}
