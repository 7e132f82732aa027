// Stand-in for the Google Mobile Ads SDK's banner AdView: an empty view. loadAd reports no fill to
// the listener (onAdFailedToLoad) through the main looper, or a load (onAdLoaded) when a test has
// called c0_2.setTestFill(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.c0_2;

import m4.f30;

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
        f30.b.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) return;
                if (c0_2.testFill()) target.onAdLoaded();
                else target.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }
}
