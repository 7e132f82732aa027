/*
 * Reacts to an app-open ad's full-screen lifecycle on behalf of its manager. When the ad is
 * dismissed or fails to show, it clears the ad held by the manager's outer object, resets the
 * manager's isShowing flag and asks the manager to load a fresh ad for the stored activity. The
 * shown event only logs. Both closing paths run the same steps in the same order, so the manager
 * always starts the next load with no ad stored and showing off.
 */
package com.welsanix.myvideohd.activity;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final ChatApp.AppOpenAdManager appOpenManager;
    public final ChatApp.AdPlaceholder callback;
    public final Activity activity;

    public AppOpenFullScreenCallback(ChatApp.AppOpenAdManager appOpenManager,
                              ChatApp.AdPlaceholder callback, Activity activity) {
        this.appOpenManager = appOpenManager;
        this.callback = callback;
        this.activity = activity;
    }

    // Full-screen ad dismissed: clear it and load the next one
    @Override
    public void onAdDismissedFullScreenContent() {
        // The spent ad is dropped and isShowing reset before loadAd runs, so the manager's state
        // already reads as no ad on screen when the new request begins.
        appOpenManager.getOuter().appOpenAd = null;
        appOpenManager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // Throws NullPointerException here if no placeholder was supplied, so loadAd is never
        // reached in that case.
        Objects.requireNonNull(callback);
        appOpenManager.loadAd(activity);
    }

    // Full-screen ad failed to show: clear it and load the next one
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The failure path repeats the dismissal steps, so a failed show still triggers a reload
        // instead of leaving the manager stuck as showing.
        appOpenManager.getOuter().appOpenAd = null;
        appOpenManager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.getMessage());
        Objects.requireNonNull(callback);
        appOpenManager.loadAd(activity);
    }

    // Full-screen ad shown
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
