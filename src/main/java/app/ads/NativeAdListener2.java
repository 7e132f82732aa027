package app.ads;

import android.util.Log;

import v3.b_2;

public class NativeAdListener2 implements b_2.c_2 {
    @Override
    public void a(b_2 googleNativeAds) {
        Log.e("QWERT","ADX Native");
        // Replaces any earlier ad. NativeAdCallback.c clears it on failure.
        NativeAdManager.googleNativeAd = googleNativeAds;
    }
}
