package app.ads;

import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.welsanix.myvideohd.R;

/**
 * Listener for the fallback banner created in BannerAdCallback.onAdFailedToLoad; each outcome
 * either attaches a view or logs.
 */
public class BannerListener implements AdListener {

    public final BannerManager manager;

    public BannerListener(BannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Static image banner shown when the Facebook banner fails too
        ImageView imageView = new ImageView(manager.context);
        imageView.setImageResource(R.drawable.banner5);
        imageView.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        imageView.setOnClickListener(new BannerImageClickListener(manager));
        // The static image is attached only when houseBannerFlag is "1"; otherwise the container
        // stays empty after both banners fail.
        if (AdConfig.houseBannerFlag.equalsIgnoreCase("1")) {
            manager.container.addView(imageView);
        }
        Log.e("FDFDFDF", adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // manager.adView was assigned before loadAd, so it is the view this listener was built
        // for.
        manager.container.addView(manager.adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
