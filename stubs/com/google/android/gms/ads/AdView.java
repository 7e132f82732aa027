// Stand-in for the Google Mobile Ads SDK's banner AdView: an empty view. loadAd reports no fill to
// the listener (onAdFailedToLoad) through the main looper, or a load (onAdLoaded) when a test has
// called MobileAdsSettingManager.setTestFill(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.MainThread;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        final AdListener target = listener;
        MainThread.handler.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) return;
                if (MobileAdsSettingManager.testFill()) target.onAdLoaded();
                else target.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }
}
