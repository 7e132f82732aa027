/*
 * Picks the next Google and Facebook banner unit IDs from AdConfig in turn, then builds and starts
 * loading a Google banner sized to the screen width, with BannerAdCallback handling the result.
 * The two static indexes are shared by every instance, so each new manager advances both
 * rotations. The Facebook ID is only stored here and is used later by the fallback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.facebook.ads.AdView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class BannerManager {

    /**
     * Static, and it starts at -1 so the first manager picks index 0.
     */
    public static int secondaryIndex = -1;
    public static int primaryIndex = -1;
    public Context context;
    public com.google.android.gms.ads.AdView bannerAd;
    public FrameLayout container;
    public AdView adView;
    public String primaryAdUnitId = "0", secondaryAdUnitId = "0";

    public BannerManager(Context context, FrameLayout container) {
        this.context = context;
        this.container = container;

        // Wraps to 0 after the last ID: with three IDs the picks run 0, 1, 2, 0. With an empty
        // list, -1 >= -1 also picks 0, get throws, and the ID falls back to "0".
        if (primaryIndex >= AdConfig.googleBannerIds.size() - 1) primaryIndex = 0;
        else primaryIndex++;
        try {
            primaryAdUnitId = AdConfig.googleBannerIds.get(primaryIndex);
        } catch (Exception e) {
            primaryAdUnitId = "0";
        }
        if (secondaryIndex >= AdConfig.facebookBannerIds.size() - 1) secondaryIndex = 0;
        else secondaryIndex++;
        try {
            secondaryAdUnitId = AdConfig.facebookBannerIds.get(secondaryIndex);
        } catch (Exception e) {
            secondaryAdUnitId = "0";
        }
            bannerAd = new com.google.android.gms.ads.AdView(this.context);
            bannerAd.setAdUnitId(primaryAdUnitId);
            bannerAd.setAdListener(new BannerAdCallback(this));

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);

            // The context must be an Activity, or this cast throws.
            Display display = ((Activity) this.context).getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Width in dp, truncated: 1080 px at density 2.75 gives 392.
            int adWidth = (int) (widthPixels / density);

            // Screen height in dp, or -1 when it cannot be read
            Resources resources;
            DisplayMetrics screenMetrics;
            int screenHeightDp;
            if (this.context != null && (resources = (this.context.getApplicationContext() != null ? this.context.getApplicationContext() : this.context)
                    .getResources()) != null && (screenMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
            } else {
                screenHeightDp = -1;
            }

            // Adaptive banner size: height follows the width, capped at 15% of the screen height (max 90), at least 50
            AdSize adSize;
            if (screenHeightDp == -1) {
                adSize = AdSize.BANNER;
            } else {
                int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                int height;
                if (adWidth > 655) {
                    height = Math.round(adWidth / 728.0F * 90.0F);
                } else if (adWidth > 632) {
                    height = 81;
                } else if (adWidth > 526) {
                    height = Math.round(adWidth / 468.0F * 60.0F);
                } else if (adWidth > 432) {
                    height = 68;
                } else {
                    height = Math.round(adWidth / 320.0F * 50.0F);
                }
                // Continuing with 392 dp wide on an 851 dp tall screen: the cap is min(90, 128) =
                // 90, width 392 falls in the last branch for round(61.25) = 61, and clamping keeps
                // 61.
                int adHeight = Math.max(Math.min(height, maxHeight), 50);
                adSize = new AdSize(adWidth, adHeight);
            }

            adSize.adaptive = true;
            bannerAd.setAdSize(adSize);

            // Loading starts here in the constructor, and the banner is added to the container
            // only later, by BannerAdCallback.onAdLoaded.
            bannerAd.loadAd(adRequest);

    }

}
