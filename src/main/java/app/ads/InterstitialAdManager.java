package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

import i3.j_2;
import i3.k_2;
import r3.a_2;
import r3.b_2;

/**
 * Google first: a loaded Google interstitial, then a loaded Facebook one. The loads are
 * InterstitialManager's; the callback runs in every branch, even when nothing is shown.
 */
public class InterstitialAdManager {

    public static a_2 interstitialAd;
    public static InterstitialAd facebookInterstitial;

    public static void loadInterstitial(Context context) {
        InterstitialManager.loadGoogleInterstitial(context, new b_2() {
            @Override
            public void a(k_2 error) {
                interstitialAd = null;
                AdConfig.isEnabled = true;
                Log.e("ADXINTER", "Interstitial ad failed to load: " + error.b);
                // No Google ad: the Facebook load of InterstitialManager, whose ad is kept here too
                InterstitialManager.loadInterstitial(context);
                facebookInterstitial = InterstitialManager.interstitialAdView;
            }

            @Override
            public void b(Object loaded) {
                AdConfig.isEnabled = false;
                interstitialAd = (a_2) loaded;
                interstitialAd.b(new j_2() {
                    @Override
                    public void a() {
                        // Dismissed: cleared, and the next one loaded
                        interstitialAd = null;
                        loadInterstitial(context);
                    }

                    @Override
                    public void b(i3.a_2 adError) {
                        interstitialAd = null;
                    }
                });
            }
        });
    }

    public static void showInterstitial(Activity activity, InterstitialCallback callback) {
        if (interstitialAd != null) {
            callback.onProceed();
            interstitialAd.show(activity);
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            callback.onProceed();
            facebookInterstitial.show();
        } else {
            callback.onProceed();
            // Nothing is shown on this call; the load only prepares an ad for a later one.
            loadInterstitial(activity);
        }
    }

    public interface InterstitialCallback {
        void onProceed();
    }
}
