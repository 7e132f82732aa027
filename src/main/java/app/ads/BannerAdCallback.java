/*
 * Listens to the Google banner that BannerManager loads. A successful load attaches the manager's
 * bannerAd to its container. A failed load starts a Facebook banner with the manager's secondary
 * unit ID, and BannerListener handles that banner's outcome.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdCallback extends AdListener {

    public final BannerManager manager;

    public BannerAdCallback(BannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("QWESR", error.getMessage());

        // Fall back to a Facebook banner when the primary banner fails to load
        AdView adView = new AdView(manager.context, manager.secondaryAdUnitId, AdSize.BANNER_HEIGHT_50);
        // Stored on the manager because BannerListener.onAdLoaded attaches manager.adView, not
        // this local.
        manager.adView = adView;
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerListener(manager)).build());

    }

    @Override
    public void onAdLoaded() {
        manager.container.addView(manager.bannerAd);
    }

}
