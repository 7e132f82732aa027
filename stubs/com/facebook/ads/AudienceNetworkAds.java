// Stand-in for Facebook Audience Network's AudienceNetworkAds, the SDK start-up, which is not
// rebuilt here. As on a device that gets no ad fill, every Facebook load fails unless a test calls
// setTestFill(true).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    static boolean fill;

    public static void initialize(Context context) {
    }

    public static void setTestFill(boolean fill) {
        AudienceNetworkAds.fill = fill;
    }

    // Reports a load's outcome to its listener through the main looper.
    static void report(final Ad ad, final AdListener listener, final Runnable onFill) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (fill) {
                    onFill.run();
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, AdError.NO_FILL);
                }
            }
        });
    }
}
