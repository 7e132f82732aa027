/*
 * Two static slots carry state from loadInterstitial to showInterstitial: a Google ad that has
 * arrived, or the Facebook ad taken from InterstitialManager after a Google failure. When a shown
 * Google ad is dismissed, its slot is cleared and the next load starts, so loads chain without the
 * caller. AdConfig.isEnabled turns true on a Google failure and false on a Google load.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Google first: a loaded Google interstitial, then a loaded Facebook one. The loads are
 * InterstitialManager's; the callback runs in every branch, even when nothing is shown.
 */
public class InterstitialAdManager {

    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Taken just after InterstitialManager's load is started, so showInterstitial uses it only
     * once isAdLoaded reports true.
     */
    public static InterstitialAd facebookInterstitial;

    public static void loadInterstitial(Context context) {
        InterstitialManager.loadGoogleInterstitial(context, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
                AdConfig.isEnabled = true;
                Log.e("ADXINTER", "Interstitial ad failed to load: " + error.getMessage());
                // No Google ad: the Facebook load of InterstitialManager, whose ad is kept here too
                InterstitialManager.loadInterstitial(context);
                facebookInterstitial = InterstitialManager.interstitialAdView;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loaded) {
                AdConfig.isEnabled = false;
                interstitialAd = loaded;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissed: cleared, and the next one loaded
                        interstitialAd = null;
                        loadInterstitial(context);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show only clears the slot and starts no load, unlike a
                        // dismissal; the next showInterstitial then finds nothing ready and loads.
                        interstitialAd = null;
                    }
                });
            }
        });
    }

    public static void showInterstitial(Activity activity, InterstitialCallback callback) {
        if (interstitialAd != null) {
            // onProceed runs before show, so the caller's step never waits for the ad to close.
            callback.onProceed();
            interstitialAd.show(activity);
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            callback.onProceed();
            facebookInterstitial.show();
        } else {
            callback.onProceed();
            // The caller has already gone on; this load serves the next call.
            loadInterstitial(activity);
        }
    }

    public interface InterstitialCallback {
        void onProceed();
    }
}
