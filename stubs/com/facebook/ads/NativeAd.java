// Stand-in for Facebook Audience Network's NativeAd. A load reports no fill to its listener unless
// AudienceNetworkAds.setTestFill(true); a filled ad carries plain sample texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Returns fixed sample texts instead of the loaded ad's, and registerViewForInteraction and
 * unregisterView do nothing, unlike Audience Network, which binds clicks and impressions to
 * registered views.
 */
public class NativeAd implements Ad {
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        AudienceNetworkAds.report(this, config.listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdBodyText() {
        return "Ad body";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public void destroy() {
        loaded = false;
    }

    public class LoadAdConfig {
        NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
