// Stand-in for Facebook Audience Network's banner AdView: an empty view that a container can hold.
// A load reports no fill to its listener unless AudienceNetworkAds.setTestFill(true).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        AudienceNetworkAds.report(this, config.listener, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public class LoadAdConfig {
        AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
