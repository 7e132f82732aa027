/*
 * Keeps one Facebook and one Google interstitial in static fields and decides which to show.
 * loadInterstitial requests the next Facebook unit, and its failure falls through to
 * loadGoogleInterstitial, whose callback fills interstitialAd. A dismissal of either ad starts
 * loadInterstitial again. showInterstitial prefers a loaded Facebook ad, then a Google one, and
 * otherwise starts a load. All state is static, so every caller shares the same ads and rotation
 * indexes.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welsanix.myvideohd.R;

import app.hub.InterstitialDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialManager {

    /**
     * Rotation index into AdConfig.facebookInterstitialIds, where -1 means no ID has been picked
     * yet.
     */
    public static int adIndex = -1;
    public static int fallbackIndex = -1;
    public static String adUnitId = "0";
    public static String fallbackAdUnitId = "0";
    /**
     * Raised by InterstitialLoadCallback on each Google load and compared with AdConfig.showLimit
     * before each Google request.
     */
    public static int loadFailCount = 0;
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public static InterstitialAd interstitialAdView;

    /**
     * An outside touch cannot close the dialog; its Close button dismisses it through the
     * DialogHolder set here.
     */
    public static void showLoadingDialog(Context context) {

        InterstitialDialog dialog = new InterstitialDialog(context, R.style.AppTheme_FullScreenDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.animateExit = true;
        dialog.dismissListener = new DialogHolder(dialog);
        dialog.show();
    }

    public static void loadInterstitial(Context context) {

        // Round robin over facebookInterstitialIds, as in BannerManager. Each call, including the
        // reload after a dismissal, moves to the next ID.
        if (adIndex >= AdConfig.facebookInterstitialIds.size() - 1) adIndex = 0;
        else adIndex++;
        try {
            adUnitId = AdConfig.facebookInterstitialIds.get(adIndex);
        } catch (Exception e) {
            adUnitId = "0";
        }

        // A negative showLimit skips the Facebook load entirely, though the index above still
        // advances.
        if (AdConfig.showLimit >= 0) {
            // The ad it replaces, still loading or failed, is destroyed first.
            if (interstitialAdView != null) interstitialAdView.destroy();
            interstitialAdView = new InterstitialAd(context, adUnitId);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("FBINTER", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e("FBINTER", "Interstitial ad dismissed.");
                    if (interstitialAdView != null) interstitialAdView.destroy();
                    // Reloads the next unit right after dismissal so a fresh ad is ready for the
                    // next showInterstitial.
                    loadInterstitial(context);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("FBINTER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    // Each Facebook failure triggers one Google load with a fresh callback;
                    // nothing retries Facebook from here.
                    loadGoogleInterstitial(context, new InterstitialLoadCallback(context));
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    AdConfig.isEnabled = false;
                    Log.d("FBINTER", "Interstitial ad is loaded and ready to be displayed!");

                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("FBINTER", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("FBINTER", "Interstitial ad impression logged!");
                }
            };
            interstitialAdView.loadAd(interstitialAdView.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }
    }

    // The Google load: InterstitialManager's fallback, InterstitialAdManager's first choice
    public static void loadGoogleInterstitial(Context context, InterstitialAdLoadCallback callback) {
        // The fallback index rotates over googleInterstitialIds independently of adIndex.
        if (fallbackIndex >= AdConfig.googleInterstitialIds.size() - 1) fallbackIndex = 0;
        else fallbackIndex = fallbackIndex + 1;

        try {
            fallbackAdUnitId = AdConfig.googleInterstitialIds.get(fallbackIndex);
        } catch (Exception ignored) {
            fallbackAdUnitId = "0";
        }

        // With showLimit 2 the Google load runs while loadFailCount is 0, 1 or 2, allowing three
        // successful loads. After that the fallback index still rotates, but no request is made.
        if (loadFailCount <= AdConfig.showLimit) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, fallbackAdUnitId, adRequest, callback);

        }
    }

    public static void showInterstitial(Activity activity, ShowCallback callback) {
        // isAdLoaded keeps a Facebook ad that is still loading or has failed from being shown.
        if (interstitialAdView != null && interstitialAdView.isAdLoaded()) {
            callback.onBeforeShow();
            interstitialAdView.show();
            Log.e("RERERERD", "if inter");
        } else if (interstitialAd != null) {
            callback.onBeforeShow();
            interstitialAd.show(activity);
            Log.e("RERERERD", "else if inter");
        } else {
            // Neither ad is ready, yet onBeforeShow still runs, so the caller is told before any
            // show. This branch only starts a Facebook load for a later call.
            Log.e("RERERERD", "else inter");
            callback.onBeforeShow();
            loadInterstitial(activity);
        }
    }

    /**
     * Called just before showInterstitial either shows an ad or, with none ready, starts a load.
     */
    public interface ShowCallback {
        void onBeforeShow();
    }
}
