// Stand-in for the Google Mobile Ads SDK's native ad loader: l1(request) reports no fill to the event listener through the main looper, or a loaded ad to the loaded listener when a test has called c0_2.setTestFill(true) (obfuscated m4.on), which is not rebuilt here.
package m4;

import com.google.android.gms.internal.ads.c0_2;

import com.google.android.gms.ads.LoadAdError;

public class on {
    private final pn target;

    public on(pn target) {
        this.target = target;
    }

    public void l1(Object request) {
        f30.b.post(new Runnable() {
            @Override
            public void run() {
                if (c0_2.testFill()) {
                    if (target.loaded != null) target.loaded.a.onNativeAdLoaded(new uy());
                } else if (target.events != null) {
                    target.events.a.onAdFailedToLoad(LoadAdError.NO_FILL);
                }
            }
        });
    }
}
