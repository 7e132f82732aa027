// Stand-in for the Google Mobile Ads SDK's AppOpenAd, which is not rebuilt here. load reports no
// fill to the load callback through the main looper, or a loaded ad when a test has called
// MobileAdsSettingManager.setTestFill(true). show(activity) shows the ad
// (onAdShowedFullScreenContent) and dismiss() stands for the user closing it
// (onAdDismissedFullScreenContent).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.MainThread;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, final AppOpenAdLoadCallback loadCallback) {
        MainThread.handler.post(new Runnable() {
            @Override
            public void run() {
                if (MobileAdsSettingManager.testFill()) loadCallback.onAdLoaded(new AppOpenAd());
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

    public void dismiss() {
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(LoadAdError error);

        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
