package app.ads;

import android.util.Log;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import i3.b_2;
import i3.k_2;

public class BannerAdCallback extends b_2 {

    public final BannerManager manager;

    public BannerAdCallback(BannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void b() {
    }

    @Override
    public void c(k_2 error) {
        Log.e("QWESR", error.b);

        // Fall back to a Facebook banner when the primary banner fails to load
        AdView adView = new AdView(manager.context, manager.secondaryAdUnitId, AdSize.BANNER_HEIGHT_50);
        manager.adView = adView;
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerListener(manager)).build());

    }

    @Override
    public void e() {
        // The primary banner is added to the container only here, so it stays detached until this
        // callback runs.
        manager.container.addView(manager.bannerAd);
    }

}
