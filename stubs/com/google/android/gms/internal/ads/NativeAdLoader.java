// Stand-in for the Google Mobile Ads SDK's native ad loader, which is not rebuilt here: loadAd
// reports no fill to the ad listener through the main looper, or a loaded ad to the loaded listener
// when a test has called MobileAdsSettingManager.setTestFill(true).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class NativeAdLoader {
    private final NativeAdListeners target;

    public NativeAdLoader(NativeAdListeners target) {
        this.target = target;
    }

    public void loadAd(RequestParams request) throws RemoteException {
        MainThread.handler.post(new Runnable() {
            @Override
            public void run() {
                if (MobileAdsSettingManager.testFill()) {
                    if (target.loaded != null) target.loaded.listener.onNativeAdLoaded(new LoadedNativeAd());
                } else if (target.events != null) {
                    target.events.listener.onAdFailedToLoad(LoadAdError.NO_FILL);
                }
            }
        });
    }
}
