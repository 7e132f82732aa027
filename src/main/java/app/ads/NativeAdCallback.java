package app.ads;

import android.util.Log;

import i3.b_2;
import i3.k_2;

public class NativeAdCallback extends b_2 {

    @Override
    public void c(k_2 error) {

        // Cleared so that a failed load leaves no ad from an earlier load in place.
        NativeAdManager.googleNativeAd = null;
        Log.e("QWERT","SpeedNative ADX: Failed: " + error.b);

    }

    @Override
    public void d() {
        Log.e("QEWESDDD","ADS Impression");
    }

    @Override
    public void r() {
        Log.e("QEWESDDD","ADS CLicker");
    }

}
