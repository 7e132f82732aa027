// Stand-in for the Google Mobile Ads SDK's AdListener, which is not rebuilt here. Each callback
// does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
