// Stand-in for Facebook Audience Network's InterstitialAd. A load reports no fill to its listener
// unless AudienceNetworkAds.setTestFill(true); show() then reports the display.
package com.facebook.ads;

import android.content.Context;

/**
 * Ignores its context and placement ID and loads without any request, unlike Audience Network,
 * which requests an ad for that placement.
 */
public class InterstitialAd implements Ad {
    private boolean loaded;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        AudienceNetworkAds.report(this, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        loaded = false;
    }

    public class LoadAdConfig {
        InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
